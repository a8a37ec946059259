/*
 * Forwards a full location permission result into the delegation's permissionResultFlow,
 * suspending as long as emit does.
 */
package app.location.permission

import com.sysazo.local.sysazo.delegation.LocationSettingDelegation

/**
 * 位置情報権限の許可結果を通知する
 */
internal suspend fun allLocationPermissionCoroutine(
    locationSettingDelegation: LocationSettingDelegation,
    isGranted: Boolean,
) {
    locationSettingDelegation.permissionResultFlow.emit(isGranted)
}
