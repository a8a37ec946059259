/*
 * Clears the result key, then requires the payload itself to be a RoutePoiSelectResult.PoiResult
 * and hands it with the host to BaseSelvoNexFragment.handlePoiSelectResult. Unlike
 * PoiSelectDispatchLambda there is no wrapper type and no path that silently ignores a payload.
 */
package app.selvonex.coroutine;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSelectResultLambda extends Lambda implements Function1 {

    /**
     * Holds a SavedStateHandle, which may be null; then the clear is skipped and handling still
     * goes on.
     */
    public final SavedStateHandle dialogManager;

    public final String resultKey;

    public final BaseSelvoNexFragment host;

    public PoiSelectResultLambda(SavedStateHandle savedStateHandle, String resultKey, BaseSelvoNexFragment baseSelvoNexFragment) {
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
        // A payload of any other type throws ClassCastException here, after the key has already
        // been cleared.
        PoiSelectResult.RoutePoiSelectResult routePoiSelectResult = (PoiSelectResult.RoutePoiSelectResult) t;
        // Any RoutePoiSelectResult other than PoiResult becomes null here and leads to the
        // exception below.
        PoiSelectResult.RoutePoiSelectResult.PoiResult poiResult = (PoiSelectResult.RoutePoiSelectResult.PoiResult) (routePoiSelectResult instanceof PoiSelectResult.RoutePoiSelectResult.PoiResult ? routePoiSelectResult : null);
        if (poiResult == null) {
            // getSimpleName can return null for a class without a simple name, and the message
            // then shows the text null.
            String className = ((ClassReference) Reflection.getOrCreateKotlinClass(routePoiSelectResult.getClass())).getSimpleName();
            throw new IllegalArgumentException("Cast failed " + (className == null ? "null" : className) + " to " + Reflection.getOrCreateKotlinClass(PoiSelectResult.RoutePoiSelectResult.PoiResult.class));
        }
        BaseSelvoNexFragment.handlePoiSelectResult(this.host, poiResult);
        return Unit.INSTANCE;
    }

}
