package support

typealias ContextSupport = androidx.core.content.ContextCompat
