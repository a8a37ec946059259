/*
 * Handles a route POI select result read from saved state. It sets the entry under its key back to
 * null and checks, through a cast, that the value is a RoutePoiSelectResult.
 */
package maptop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoutePoiSelectResultHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;

    public RoutePoiSelectResultHandler(SavedStateHandle $savedStateHandle, String $key) {
        super(1);
        this.savedStateHandle = $savedStateHandle;
        this.key = $key;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Without a handle nothing is cleared, but the cast and the return still run.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }

        // A value of any other type throws ClassCastException after its key has already been
        // cleared.
        var result = (PoiSelectResult.RoutePoiSelectResult) t;
        return Unit.INSTANCE;
    }
}
