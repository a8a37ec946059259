/*
 * Handles a POI selection stored under a saved-state key. It first clears that key, then, for a
 * route selection carrying a PoiResult, passes the result with the host to
 * BaseSelvoNexFragment.handlePoiSelectResult. Other PoiSelection kinds are accepted and ignored.
 */
package app.selvonex.coroutine;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.poi.PoiSelection;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSelectDispatchLambda extends Lambda implements Function1 {

    /**
     * Holds a SavedStateHandle, which may be null; then the key is left as it is.
     */
    public final SavedStateHandle dialogManager;

    public final String resultKey;

    public final BaseSelvoNexFragment host;

    public PoiSelectDispatchLambda(SavedStateHandle savedStateHandle, String resultKey, BaseSelvoNexFragment baseSelvoNexFragment) {
        super(1);
        this.dialogManager = savedStateHandle;
        this.resultKey = resultKey;
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Object invoke(Object t) {
        PoiSelectResult.RoutePoiSelectResult.PoiResult poiResult;
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.dialogManager;
        if (savedStateHandle != null) {
            // The clear runs before any type check, so even a payload that later throws leaves the
            // key cleared.
            savedStateHandle.set(this.resultKey, null);
        }
        PoiSelection poiSelection = (PoiSelection) t;
        // Any other PoiSelection falls through and returns Unit without touching the host.
        if (poiSelection instanceof PoiSelection.RoutePoiSelection) {
            BaseSelvoNexFragment host = this.host;
            PoiSelectResult.RoutePoiSelectResult value = ((PoiSelection.RoutePoiSelection) poiSelection).value;
            // A value that is not a PoiResult, including null, becomes null here and triggers the
            // exception below.
            poiResult = (PoiSelectResult.RoutePoiSelectResult.PoiResult) (value instanceof PoiSelectResult.RoutePoiSelectResult.PoiResult ? value : null);
            if (poiResult == null) {
                // For a null value the message reads "Cast failed null to" followed by the target
                // class.
                throw new IllegalArgumentException("Cast failed " + (value != null ? ((ClassReference) Reflection.getOrCreateKotlinClass(value.getClass())).getSimpleName() : null) + " to " + Reflection.getOrCreateKotlinClass(PoiSelectResult.RoutePoiSelectResult.PoiResult.class));
            }
            BaseSelvoNexFragment.handlePoiSelectResult(host, poiResult);
        }
        return Unit.INSTANCE;
    }

}
