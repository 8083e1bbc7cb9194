package llI

typealias Lil_2 = androidx.core.content.ContextCompat
