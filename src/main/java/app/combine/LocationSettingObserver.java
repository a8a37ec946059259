/*
 * Reacts to a location failure according to its reason. An Unavailable reason makes the lazily
 * created LocationSettingViewModel request location again. Unspecified and Other each show a
 * one-button OK dialog with their own message. Any other reason is ignored.
 */
package app.combine;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import app.result.FailureException;
import app.text.UiText;

import kotlin.Lazy;

import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class LocationSettingObserver extends Lambda implements Function1 {
    public final Fragment fragment;
    public final Lazy<LocationSettingViewModel> viewModel;

    @Override
    public final Object invoke(Object o) {
        FailureException failure = (FailureException) o;
        Intrinsics.checkNotNullParameter(failure, "it");
        FailureException.FailureReason reason = failure.reason;
        if (reason instanceof FailureException.FailureReason.Unavailable) {
            // Reading the lazy value here creates the view model on the first Unavailable failure
            // if it does not exist yet.
            viewModel.getValue().requestLocation(true, true);
        } else if (Intrinsics.areEqual(reason, FailureException.FailureReason.Unspecified.INSTANCE)) {
            // Mask 2041 sets every bit from 1 to 1024 except 2 and 4. Only the message and the OK
            // text survive, every callback is null, and the dialog is cancelable.
            FragmentDialogs.showSysazoDialog$default(fragment, null,
                    new UiText.Resource(
                            com.sysazo.local.sysazo.R.string.error_location_message_no_location),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), null, null, null, null, null,
                    null, 2041);
        } else if (Intrinsics.areEqual(reason, FailureException.FailureReason.Other.INSTANCE)) {
            FragmentDialogs.showSysazoDialog$default(fragment, null,
                    new UiText.Resource(
                            com.sysazo.local.sysazo.R.string.error_location_message_timeout),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), null, null, null, null, null,
                    null, 2041);
        }
        return Unit.INSTANCE;
    }

    public LocationSettingObserver(Fragment fragment, Lazy<LocationSettingViewModel> viewModel) {
        super(1);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
