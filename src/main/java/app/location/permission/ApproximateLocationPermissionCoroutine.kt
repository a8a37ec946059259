/*
 * Pushes an approximate location permission result into the delegation's
 * alternatePermissionResultFlow rather than permissionResultFlow.
 */
package app.location.permission

import com.sysazo.local.sysazo.delegation.LocationSettingDelegation

/**
 * おおよその位置情報権限の許可結果を通知する
 */
internal suspend fun approximateLocationPermissionCoroutine(
    locationSettingDelegation: LocationSettingDelegation,
    isGranted: Boolean,
) {
    locationSettingDelegation.alternatePermissionResultFlow.emit(isGranted)
}
