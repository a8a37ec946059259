/*
 * Turns location requests from a shared view model into Android permission prompts, explanation
 * dialogs and a device location-settings check, and reports each outcome back to that view model
 * as an integer event. The lifecycle observer subscribes to the view model's requests in onCreate.
 * A foreground request may first show a rationale dialog, then asks for fine and coarse permission
 * through one of two launchers, waits on the matching shared flow for the answer and runs
 * checkLocationSettings. A background request either sends the user to the app's system settings
 * page, whose return re-checks the permission, or goes straight to the settings check. Outcomes
 * end in dispatchEvent, which posts the result code and clears the foreground flag.
 */
package com.sysazo.local.sysazo.delegation

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.combine.observeInActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.lifecycle.LifecycleOwner

/**
 * Must be constructed before the activity reaches STARTED, for example as a field or in onCreate,
 * because its property initializers call registerForActivityResult, which AndroidX rejects after
 * that point.
 */
class LocationSettingDelegation(
    activity: AppCompatActivity,
) {

    /**
     * Resolves the activity-scoped view model lazily, so this delegation and other activity-scoped
     * callers share one instance of its requests and results.
     */
    val viewModel by activity.viewModels<LocationSettingViewModel>()

    /**
     * Carries the foreground permission answer from the launcher callback to
     * requestLocationPermission. It has no replay, so a value emitted while nothing collects is
     * dropped; the collector must subscribe before the launcher starts.
     */
    val permissionResultFlow = MutableSharedFlow<Boolean>()

    /**
     * Reduces the grant map to one Boolean that is true if any requested permission was granted:
     * fine denied but coarse granted gives true, and an empty map from a cancelled request gives
     * false. The emit runs in a new coroutine because this callback cannot suspend.
     */
    val locationPermissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        { map ->
            map.values.any { permissionGranted -> permissionGranted }
                .let { activity.lifecycleScope.launch { permissionResultFlow.emit(it) } }
        },
    )

    /**
     * Reports a result code to the view model, then clears the foreground flag that
     * checkLocationSettings raises. Codes used here: 0 when the rationale dialog is declined or
     * dismissed; 1 when permission is missing, the settings check fails or the background prompt
     * is declined; 2 when the settings check succeeds.
     */
    private fun dispatchEvent(
        eventType: Int,
    ) {
        viewModel.emitSettingResult(eventType)
        viewModel.emitForeGroundState(isForeGround = false)
    }

    /**
     * Same role as permissionResultFlow, but fed only by backgroundPermissionLauncher, so the two
     * request paths never consume each other's answer.
     */
    val alternatePermissionResultFlow = MutableSharedFlow<Boolean>()

    /**
     * Asks for the same fine and coarse permissions as locationPermissionLauncher and applies the
     * same any-granted reduction; requestLocationPermission uses it when requestPrecise is false.
     */
    val backgroundPermissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        { map ->
            map.values.any { permissionGranted -> permissionGranted }
                .let { activity.lifecycleScope.launch { alternatePermissionResultFlow.emit(it) } }
        },
    )

    /**
     * On return from this launcher the background permission is checked again. If it is held the
     * flow continues to the settings check, otherwise event 1 is reported.
     */
    val appSettingsLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        {
            // The settings screen returns no grant data, so the result code is ignored and the
            // permission is read directly, reflecting whatever the user did there.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                activity.lifecycleScope.launch {
                    // requestPrecise is passed as true so the settings check is not
                    // short-circuited into event 1.
                    checkLocationSettings(
                        locationSettingDelegation = this@LocationSettingDelegation,
                        activity = activity,
                        requestPrecise = true,
                        isEssential = false,
                    )
                }
            } else {
                dispatchEvent(eventType = 1)
            }
        },
    )

    init {
        // Adding an observer replays lifecycle events up to the current state, so onCreate still
        // fires when the delegation is built inside the activity's own onCreate.
        activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                override fun onCreate(owner: LifecycleOwner) {
                    // Each request from the view model selects one of two paths: foreground
                    // permission or background permission.
                    viewModel.requests.observeInActivity(activity) { request ->
                        when (request) {
                            is LocationSettingViewModel.LocationRequest.RequestLocation -> {
                                val (
                                    isEssential: Boolean,
                                    requestPrecise: Boolean,
                                ) = request

                                // Only the permission matching the requested precision is checked:
                                // fine when precise, otherwise coarse.
                                val preciseLocationGranted =
                                    if (requestPrecise) {
                                        ContextCompat.checkSelfPermission(
                                            activity,
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                        ) == PackageManager.PERMISSION_GRANTED
                                    } else {
                                        ContextCompat.checkSelfPermission(
                                            activity,
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                        ) == PackageManager.PERMISSION_GRANTED
                                    }

                                // Only an essential request lacking the permission gets the
                                // explanation dialog; anything else goes straight to the system
                                // prompt, which reports an existing grant without showing a
                                // dialog.
                                if (isEssential && !preciseLocationGranted) {
                                    // 引き止め説明フロー有効
                                    MaterialAlertDialogBuilder(
                                        activity,
                                        0,
                                    ).apply {
                                        setMessage(
                                            if (requestPrecise &&
                                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                            ) {
                                                // From API 31 users can grant approximate location
                                                // only, so the precise-specific message is used just
                                                // there.
                                                R.string.error_location_message_explicit_rationale_to_request_precise_permission
                                            } else {
                                                R.string.error_location_message_explicit_rationale_to_request_permission
                                            },
                                        )
                                        setPositiveButton(
                                            R.string.ok,
                                            DialogInterface.OnClickListener { _, _ ->
                                                requestLocationPermission(
                                                    activity = activity,
                                                    requestPrecise = requestPrecise,
                                                    locationSettingDelegation = this@LocationSettingDelegation,
                                                    isEssential = isEssential,
                                                )
                                            },
                                        )
                                        setNegativeButton(
                                            R.string.cancel,
                                            DialogInterface.OnClickListener { _, _ ->
                                                dispatchEvent(eventType = 0)
                                            },
                                        )
                                        // Back press or tapping outside is treated like Cancel, so
                                        // the view model still receives event 0.
                                        setOnCancelListener {
                                            dispatchEvent(eventType = 0)
                                        }
                                    }.show()
                                } else {
                                    // 引き止め説明フロー無効
                                    requestLocationPermission(
                                        activity = activity,
                                        requestPrecise = requestPrecise,
                                        locationSettingDelegation = this@LocationSettingDelegation,
                                        isEssential = isEssential,
                                    )
                                }
                            }

                            is LocationSettingViewModel.LocationRequest.RequestBackgroundLocation -> {
                                val (messageId) = request

                                // Background location is a separate permission from API 29; below
                                // that, this branch shows nothing and dispatches no event.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (ContextCompat.checkSelfPermission(
                                            activity,
                                            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // 設定を促すダイアログを表示する
                                        MaterialAlertDialogBuilder(
                                            activity,
                                            0,
                                        ).apply {
                                            // messageId comes from the request, so the caller
                                            // chooses the wording of this prompt.
                                            setMessage(messageId)
                                            // OK opens the app's system settings page; what
                                            // happens next is decided in appSettingsLauncher's
                                            // callback.
                                            setPositiveButton(
                                                R.string.ok,
                                                DialogInterface.OnClickListener { _, _ ->
                                                    openAppSettings(activity)
                                                },
                                            )
                                            setNegativeButton(
                                                R.string.cancel,
                                                DialogInterface.OnClickListener { _, _ ->
                                                    dispatchEvent(eventType = 1)
                                                },
                                            )
                                            // Dismissing the dialog counts as declining and gives
                                            // event 1.
                                            setOnCancelListener {
                                                dispatchEvent(eventType = 1)
                                            }
                                        }.show()
                                    } else {
                                        // Background permission already held: skip the dialog and
                                        // check device settings with precision forced on.
                                        activity.lifecycleScope.launch {
                                            checkLocationSettings(
                                                locationSettingDelegation = this@LocationSettingDelegation,
                                                activity = activity,
                                                requestPrecise = true,
                                                isEssential = false,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Builds an app-details settings intent with a package: URI for this app and launches it
     * through appSettingsLauncher, so returning from the screen re-checks the background
     * permission.
     */
    fun openAppSettings(
        activity: Activity,
    ) {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.applicationContext.packageName, null)
        }.run(appSettingsLauncher::launch)
    }

    companion object {

        /**
         * Suspends only for the short delay and returns before the settings check completes,
         * because the result arrives through Task listeners. requestPrecise false means permission
         * was not obtained, and the call ends at event 1 without raising the foreground flag.
         */
        suspend fun checkLocationSettings(
            locationSettingDelegation: LocationSettingDelegation,
            activity: AppCompatActivity,
            requestPrecise: Boolean,
            isEssential: Boolean,
        ) {
            if (!requestPrecise) {
                locationSettingDelegation.dispatchEvent(eventType = 1)
                return
            }

            // The foreground flag is raised after this pause and stays raised until a listener
            // below dispatches a result, which clears it.
            delay(50L)
            locationSettingDelegation.viewModel.emitForeGroundState(
                isForeGround = true,
            )

            // Describes high-accuracy updates at one-second intervals; the check fails if current
            // device settings cannot satisfy this request.
            val settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(
                    LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(TimeUnit.SECONDS.toMillis(1L))
                        .setFastestInterval(TimeUnit.SECONDS.toMillis(1L)),
                )
                .setAlwaysShow(true)
                .build()

            // Any failure, including one the user could resolve, maps to event 1; success maps to
            // event 2.
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener {
                    locationSettingDelegation.dispatchEvent(eventType = 2)
                }.addOnFailureListener {
                    locationSettingDelegation.dispatchEvent(eventType = 1)
                }
        }

        /**
         * Launches in the activity's lifecycle scope and returns at once; the coroutine suspends
         * until the chosen launcher answers, then passes that Boolean to checkLocationSettings as
         * its requestPrecise argument. Example: fine and coarse both denied gives false, which
         * becomes event 1; coarse alone granted gives true and proceeds to the settings check.
         */
        fun requestLocationPermission(
            activity: AppCompatActivity,
            requestPrecise: Boolean,
            locationSettingDelegation: LocationSettingDelegation,
            isEssential: Boolean,
        ) {
            activity.lifecycleScope.launch {
                when (requestPrecise) {
                    // Subscribes with take(1) before launching, so exactly one answer resumes the
                    // continuation and the collector then ends; resuming a continuation twice
                    // would throw.
                    true -> suspendCoroutine<Boolean> { continuation ->
                        locationSettingDelegation.permissionResultFlow
                            .take(1)
                            .onEach { continuation.resume(it) }
                            .launchIn(activity.lifecycleScope)
                        locationSettingDelegation.locationPermissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            ),
                        )
                    }

                    else -> suspendCoroutine { continuation ->
                        locationSettingDelegation.alternatePermissionResultFlow
                            .take(1)
                            .onEach { continuation.resume(it) }
                            .launchIn(activity.lifecycleScope)
                        locationSettingDelegation.backgroundPermissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            ),
                        )
                    }
                }.run {
                    // this is the permission answer, not the original precision flag.
                    checkLocationSettings(
                        locationSettingDelegation = locationSettingDelegation,
                        activity = activity,
                        requestPrecise = this,
                        isEssential = isEssential,
                    )
                }
            }
        }
    }
}
