package app.permission.coroutines

/**
 * The result of a location permission and setting request, as LocationSettingViewModel
 * emits it to its settingResults collectors.
 */
sealed interface PermissionResult {

    /** Location is permitted and the location setting is met. */
    object Granted : PermissionResult

    /** The permission was denied or the location setting is not met; reason says which. */
    data class Denied(val reason: Reason) : PermissionResult

    /** The request ended without an answer, e.g. the rationale dialog was dismissed. */
    object Other : PermissionResult

    enum class Reason {
        PERMISSION,
        LOCATION_SETTING,
    }
}
