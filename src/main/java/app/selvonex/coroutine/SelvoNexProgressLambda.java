package app.selvonex.coroutine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.obnozo.SelvoNexProgressState;

import app.snackbar.SnackbarMessage;

import app.text.UiText;


import app.combine.SnackbarHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoNexProgressLambda extends Lambda implements Function1 {

    public final SavedStateHandle dialogManager;

    public final BaseSelvoNexFragment fragment;

    public SelvoNexProgressLambda(SavedStateHandle savedStateHandle, BaseSelvoNexFragment baseSelvoNexFragment) {
        super(1);
        this.dialogManager = savedStateHandle;
        this.fragment = baseSelvoNexFragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // Clears the fixed key SelvoNexProgressDialog rather than a caller-supplied key. This
        // happens before the state is examined.
        SavedStateHandle savedStateHandle = this.dialogManager;
        if (savedStateHandle != null) {
            savedStateHandle.set("SelvoNexProgressDialog", null);
        }
        // Expects a Pair of an area and a progress state. Any other payload fails one of these
        // casts.
        Pair pair = (Pair) t;
        SelvoNexAreaData selvoNexAreaData = (SelvoNexAreaData) pair.getFirst();
        // State 0 applies the area, state 1 reports a download error; other states are ignored.
        int ordinal = ((SelvoNexProgressState) pair.getSecond()).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Fragment fragment = this.fragment;
                // requireView throws if the fragment has no view when the error arrives.
                View requireView = fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                SnackbarHelper.showSnackbarSimple(fragment, requireView, new SnackbarMessage(new UiText.Resource(com.sysazo.local.sysazo.R.string.route_selvonex_download_error), null, 0, 6, null));
            }
        } else {
            // Only the success state touches the view model: changeMapArea stores the area as the
            // current one and reloads the map.
            this.fragment.getViewModel().changeMapArea(selvoNexAreaData);
        }
        return Unit.INSTANCE;
    }

}
