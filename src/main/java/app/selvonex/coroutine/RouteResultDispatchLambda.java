/*
 * Takes a RouteTimeAndBasis stored under a saved-state key, clears that key, and starts a search
 * on the host's view model through
 * RouteSearchTopViewModel.NavResultHelperCompanion.searchOneBeforeAfter.
 */
package app.selvonex.coroutine;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.route.parameter.RouteTimeAndBasis;

import route.top.RouteSearchTopViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RouteResultDispatchLambda extends Lambda implements Function1 {

    /**
     * Holds a SavedStateHandle, which may be null; then the clear is skipped but the search still
     * runs.
     */
    public final SavedStateHandle dialogManager;

    public final String resultKey;

    public final BaseSelvoNexFragment host;

    public RouteResultDispatchLambda(SavedStateHandle savedStateHandle, String resultKey, BaseSelvoNexFragment baseSelvoNexFragment) {
        super(1);
        this.dialogManager = savedStateHandle;
        this.resultKey = resultKey;
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.dialogManager;
        if (savedStateHandle != null) {
            savedStateHandle.set(this.resultKey, null);
        }
        // The payload is cast without a check, so anything other than a RouteTimeAndBasis throws
        // ClassCastException after the key was cleared. The view model is read from the host at
        // call time.
        RouteSearchTopViewModel.NavResultHelperCompanion.searchOneBeforeAfter(this.host.getViewModel(), (RouteTimeAndBasis) t, null, 2, null);
        return Unit.INSTANCE;
    }

}
