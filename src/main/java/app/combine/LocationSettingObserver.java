package app.combine;

import androidx.fragment.app.Fragment;

import app.result.FailureException;
import app.text.UiText;

import basics.Lazy;
import basics.Unit;

import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import coroutines.Intrinsics;

import functions.Function1;

import jvminternal.Lambda;

import textres.UiTextResources;

/**
 * Maps a location failure to a reaction. Unavailable goes to the view model; NoLocation and
 * Timeout show a message dialog; any other reason does nothing.
 */
public final class LocationSettingObserver extends Lambda implements Function1 {
    public final Fragment fragment;
    public final Lazy<LocationSettingViewModel> viewModel;

    @Override
    public final Object invoke(Object o) {
        FailureException failure = (FailureException) o;
        Intrinsics.checkNotNullParameter(failure, "it");
        FailureException.Reason reason = failure.reason;
        if (reason instanceof FailureException.Reason.Unavailable) {
            LocationSettingViewModel.emitUnavailable$default(viewModel.getValue(), 3);
        } else if (Intrinsics.areEqual(reason, FailureException.Reason.NoLocation.INSTANCE)) {
            // 2041 = 1024 + 512 + 256 + 128 + 64 + 32 + 16 + 8 + 1: cancelable, no title, message
            // and OK text kept, no callbacks and no other buttons.
            FragmentDialogs.showSysazoDialog$default(fragment, null,
                    UiTextResources.fromResource(UiText.Companion,
                            com.sysazo.local.sysazo.R.string.error_location_message_no_location),
                    new UiText.ResourceText(com.sysazo.local.sysazo.R.string.ok), null, null, null, null, null,
                    null, 2041);
        } else if (Intrinsics.areEqual(reason, FailureException.Reason.Timeout.INSTANCE)) {
            // Same mask as above; only the message differs.
            FragmentDialogs.showSysazoDialog$default(fragment, null,
                    UiTextResources.fromResource(UiText.Companion,
                            com.sysazo.local.sysazo.R.string.error_location_message_timeout),
                    new UiText.ResourceText(com.sysazo.local.sysazo.R.string.ok), null, null, null, null, null,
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
