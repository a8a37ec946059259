/*
 * Gates the start of a movement recording on location permission, then confirms the start with a
 * dialog. requestAccumulatePermission attaches a one-shot observer to the location view model's
 * setting results and only then issues the request. The private flow wrappers pass on granted
 * results alone, so after a denial the observer's block never runs. On Android Q and above, a
 * granted foreground result leads to a second round for background location, handled through
 * PermissionRequestLambda. Below Q, the action and the confirm dialog follow the first grant
 * directly.
 */
@file:JvmName("AccumulatePermissionKt")

package app.ui

import android.os.Build
import androidx.fragment.app.Fragment
import app.combine.observeInViewLifecycle
import app.combine.FragmentDialogs
import app.permission.coroutines.PermissionResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/**
 * Shows a dialog with the confirm-start title and message and a single OK button.
 */
internal fun showRecordConfirmStartDialog(fragment: Fragment) {
    val title = UiText.Resource(R.string.route_move_record_confirm_start_dialog_title)
    val message = UiText.Resource(R.string.route_move_record_confirm_start_dialog_message)
    FragmentDialogs.`showCommonDialog$default`(fragment, null, title, null, message, UiText.Resource(R.string.ok), null, null, null, null, null, null, 32741)
}

internal fun Fragment.requestAccumulatePermission(
    locationSettingViewModel: LocationSettingViewModel,
    activityRecognitionPermissionViewModel: ActivityRecognitionPermissionViewModel,
    action: () -> Unit
) {
    // From Q on, background location is a separate permission, so only this branch asks for it
    // after foreground location is granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // take(1) keeps only the first setting result. If that result is not Granted, the filter
        // drops it, the flow completes and the block below never runs.
        locationSettingViewModel.settingResults.take(1).accumulatePermission().observeInViewLifecycle(this) {
            // Once foreground location is granted, background location is requested as well
            locationSettingViewModel.settingResults.take(1).accumulatePermission()
                .observeInViewLifecycle(
                    this@requestAccumulatePermission,
                    PermissionRequestLambda(
                        action,
                        activityRecognitionPermissionViewModel,
                        this@requestAccumulatePermission
                    )
                )
            // A fresh take(1) subscription is attached before this request is made, so the
            // background result goes to PermissionRequestLambda. The string resource is passed as
            // the rationale message.
            locationSettingViewModel.requestBackgroundLocation(R.string.error_location_message_explicit_rationale_to_request_background_permission_on_accumulate)
        }
        // This is issued after the observer is attached, so the first result that follows this
        // request is the one taken.
        locationSettingViewModel.requestLocation()
    } else {
        // Before Q there is no background step, and the same first-result-only, granted-only
        // filtering applies.
        locationSettingViewModel.settingResults.take(1).retryPermission().observeInViewLifecycle(this) {
            action()
            // The action runs before the confirm dialog is shown.
            showRecordConfirmStartDialog(this@requestAccumulatePermission)
        }
        locationSettingViewModel.requestLocation()
    }
}

// Forwards only granted results downstream
private class AccumulatePermissionFlowCollector(private val downstream: FlowCollector<PermissionResult>) : FlowCollector<PermissionResult> {
    /**
     * Non-granted results are swallowed rather than emitted, so downstream sees Granted values
     * only.
     */
    override suspend fun emit(value: PermissionResult) {
        when (value) {
            is PermissionResult.Granted -> downstream.emit(value)
            else -> { }
        }
    }
}

private class AccumulatePermissionFlow(private val upstream: Flow<PermissionResult>) : Flow<PermissionResult> {
    override suspend fun collect(collector: FlowCollector<PermissionResult>) {
        // Each collect wraps the given collector, so the filter applies per subscription and the
        // upstream is collected again each time.
        upstream.collect(AccumulatePermissionFlowCollector(collector))
    }
}

// Forwards only granted results downstream
private class RetryPermissionFlowCollector(private val downstream: FlowCollector<PermissionResult>) : FlowCollector<PermissionResult> {
    override suspend fun emit(value: PermissionResult) {
        when (value) {
            is PermissionResult.Granted -> downstream.emit(value)
            else -> { }
        }
    }
}

private class RetryPermissionFlow(private val upstream: Flow<PermissionResult>) : Flow<PermissionResult> {
    override suspend fun collect(collector: FlowCollector<PermissionResult>) {
        // This behaves the same as AccumulatePermissionFlow: non-granted results never reach the
        // collector.
        upstream.collect(RetryPermissionFlowCollector(collector))
    }
}

private fun Flow<PermissionResult>.accumulatePermission(): Flow<PermissionResult> {
    return AccumulatePermissionFlow(this)
}

private fun Flow<PermissionResult>.retryPermission(): Flow<PermissionResult> {
    return RetryPermissionFlow(this)
}
