package llI

typealias lIiu4e28I_2 = androidx.core.content.ContextCompat
