/*
 * Result callback for the local summary fragment. When a value arrives, it clears the entry stored
 * under its key in the saved state, then passes the value, as a RequestHeader, to the view model's
 * changeSummaryType.
 */
package app.traffic.info;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalSummaryFragment;

import com.sysazo.local.sysazo.network.request.RequestHeader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;



import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SummaryResultHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedState;
    public final String key;
    public final TrafficInformationLocalSummaryFragment fragment;

    public SummaryResultHandler(SavedStateHandle savedState, String key, TrafficInformationLocalSummaryFragment fragment) {
        super(1);
        this.savedState = savedState;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedState = this.savedState;
        // The saved state may be absent; in that case nothing is cleared, but the value is still
        // applied.
        if (savedState != null) {
            savedState.set(this.key, null);
        }
        // A value of any other type throws ClassCastException here, after the key has already been
        // cleared.
        RequestHeader requestHeader = (RequestHeader) t;
        TrafficInformationLocalSummaryFragment fragment = this.fragment;
        KProperty[] properties = TrafficInformationLocalSummaryFragment.bindingProperties;
        fragment.getViewModel().changeSummaryType(requestHeader);
        return Unit.INSTANCE;
    }
}
