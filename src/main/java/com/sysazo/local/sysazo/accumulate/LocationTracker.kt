/*
 * Stores device locations while the tracking service runs, as long as the member state passes
 * isPlusOrAbove. startLocationUpdates checks location permission, then registers this object as
 * the fused location callback. Without permission, it polls once a minute in the service's
 * lifecycleScope and calls startLocationUpdates again once permission is granted. Each
 * onLocationResult turns the latest fix into an AccumulateLocation and, in a coroutine, either
 * inserts it or stops tracking. onStop removes the callback from the fused client.
 */
package com.sysazo.local.sysazo.accumulate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateCoordinate
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import usecase.AccumulateDatabaseUseCase
import app.usecase.MemberStateUseCase
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import usecase.accumulate.AccumulateSettingUseCase
import java.util.concurrent.TimeUnit

class LocationTracker(
    private val service: TrackingService,
    private val locationUseCase: AccumulateDatabaseUseCase,
    private val userSession: MemberStateUseCase,
    private val trackingRepository: AccumulateSettingUseCase
) : LocationCallback(), DefaultLifecycleObserver {

    private val context: Context = service.applicationContext
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    @Synchronized
    fun startLocationUpdates() {
        val isGrantedLocationPermission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            else -> ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
        // Every call that reaches this point starts its own polling coroutine.
        if (!isGrantedLocationPermission) {
            waitToStartLocationRequestUntilPermissionGranted()
            return
        }
        // Removing this callback first makes a repeat call replace the earlier request instead of
        // adding a second one that delivers to the same callback.
        fusedLocationClient.removeLocationUpdates(this@LocationTracker)
        val locationRequest = LocationRequest
            .Builder(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, LOCATION_REQUEST_INTERVAL_MILLIS)
            .build()
        // Updates arrive on the calling thread's looper, and on a thread without one the method
        // returns without requesting anything. When called from the polling coroutine,
        // lifecycleScope runs on the main thread, which has a looper.
        val looper = Looper.myLooper() ?: return
        fusedLocationClient.requestLocationUpdates(locationRequest, this@LocationTracker, looper)
    }

    private fun waitToStartLocationRequestUntilPermissionGranted() {
        // Throws IllegalArgumentException with this message if the service is not a
        // LifecycleService.
        val owner = requireNotNull(service as? LifecycleService) {
            "Cast failed ${TrackingService::class.simpleName} to ${LifecycleService::class}"
        }
        owner.lifecycleScope.launch {
            if (!isActive) return@launch
            // The first permission check happens one minute after the call, not immediately.
            delay(TimeUnit.MINUTES.toMillis(1))
            do {
                val isGrantedLocationPermission = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    else -> ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                }
                if (!isGrantedLocationPermission) {
                    if (!isActive) break
                    // delay is cancellable, so when the service lifecycle is destroyed and its
                    // scope cancelled, the loop ends here.
                    delay(TimeUnit.MINUTES.toMillis(1))
                } else {
                    // Calling startLocationUpdates again rechecks the permission on the main
                    // looper and registers the request.
                    startLocationUpdates()
                    break
                }
            } while (isActive)
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        val owner = requireNotNull(service as? LifecycleService) {
            "Cast failed ${TrackingService::class.simpleName} to ${LifecycleService::class}"
        }
        val scope = owner.lifecycleScope
        // Only the most recent fix in a batch is stored; a result with no last location is
        // ignored.
        val location = locationResult.lastLocation ?: return
        // Arguments are passed in the order altitude, latitude, longitude.
        val coordinate = AccumulateCoordinate(location.altitude, location.latitude, location.longitude)
        // The fix time, in epoch milliseconds, is converted to a ZonedDateTime in the device's
        // default zone; the float accuracy is widened to Double.
        val accumulateLocation = AccumulateLocation(
            coord = coordinate,
            accuracy = location.accuracy.toDouble(),
            timeStamp = ZonedDateTime.ofInstant(Instant.ofEpochMilli(location.time), ZoneId.systemDefault())
        )

        scope.launch {
            // Member state is fetched for every fix, so a change in state takes effect at the next
            // location result.
            val memberState = userSession.fetchMemberState()
            if (memberState.isPlusOrAbove()) {
                locationUseCase.insertLocation(accumulateLocation)
            } else {
                // 会員状態が対象外なら計測を止めて無効にする
                TrackingService.stopTrackingService(context)
                // These two settings are written after the service stop is requested, marking
                // tracking as automatically stopped and switched off.
                trackingRepository.updateAutoStopped(true)
                trackingRepository.updateTracking(false)
            }
        }
    }

    /**
     * This stops location delivery only; a permission polling coroutine that is already running
     * continues until lifecycleScope is cancelled.
     */
    override fun onStop(owner: LifecycleOwner) {
        fusedLocationClient.removeLocationUpdates(this@LocationTracker)
    }

    companion object {
        /**
         * Two minutes, or 120000 ms, is the requested interval between location updates.
         */
        private val LOCATION_REQUEST_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(2)
    }

}
