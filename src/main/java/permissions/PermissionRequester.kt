package permissions

/** The runtime-permission request the messenger screens call under this name. */
typealias PermissionRequester = androidx.core.app.ActivityCompat
