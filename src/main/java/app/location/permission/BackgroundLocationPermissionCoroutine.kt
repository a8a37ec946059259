/*
 * Requests background location permission, then passes the outcome to the settings check as a
 * non-essential requirement. A one-shot collector on permissionResultFlow, launched in the
 * activity's lifecycle scope, resumes the suspended call with that result.
 */
package app.location.permission

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sysazo.local.sysazo.delegation.LocationSettingDelegation
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun LocationSettingDelegation.backgroundLocationPermissionCoroutine(activity: AppCompatActivity) {
    val backgroundEnable = suspendCoroutine<Boolean> { continuation ->
        // 現在値を読み飛ばし、次の権限要求結果を待つ
        permissionResultFlow
            .drop(1)
            .take(1)
            .onEach { continuation.resume(it) }
            .launchIn(activity.lifecycleScope)
        // The collector is registered before the launcher fires, so the result emitted for this
        // request is not missed.
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        )
    }
    // The result goes on to the settings check, as on the path where background permission is held.
    LocationSettingDelegation.checkLocationSettings(this, activity, backgroundEnable, isEssential = false)
}
