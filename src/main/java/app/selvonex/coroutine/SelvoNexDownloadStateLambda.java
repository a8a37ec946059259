/*
 * Handles an area-select navigation result stored under a saved-state key. It clears the key, then
 * passes the result's areaData and selectType to the host fragment's onAreaSelected.
 */
package app.selvonex.coroutine;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.route.selvonex.SelvoNexAreaSelectNavResult;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoNexDownloadStateLambda extends Lambda implements Function1 {

    /**
     * Holds a SavedStateHandle, which may be null; then the clear is skipped and the result is
     * still handled.
     */
    public final SavedStateHandle dialogManager;

    public final String resultKey;

    public final BaseSelvoNexFragment host;

    public SelvoNexDownloadStateLambda(SavedStateHandle dialogManager, String resultKey, BaseSelvoNexFragment baseSelvoNexFragment) {
        super(1);
        this.dialogManager = dialogManager;
        this.resultKey = resultKey;
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.dialogManager;
        if (savedStateHandle != null) {
            // The key is cleared before the cast, so a payload of the wrong type still leaves it
            // emptied.
            savedStateHandle.set(this.resultKey, null);
        }
        // The cast throws ClassCastException if the payload is anything other than a
        // SelvoNexAreaSelectNavResult.
        SelvoNexAreaSelectNavResult selvoNexAreaSelectNavResult = (SelvoNexAreaSelectNavResult) t;
        // Both fields go to the host unchanged.
        this.host.onAreaSelected(selvoNexAreaSelectNavResult.areaData, selvoNexAreaSelectNavResult.selectType);
        return Unit.INSTANCE;
    }

}
