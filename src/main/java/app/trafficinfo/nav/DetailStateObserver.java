package app.trafficinfo.nav;

import androidx.lifecycle.s0_2;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.domain.RequestHeader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a result stored in the saved state under key and passes it on to the detail fragment's
 * view model.
 */
public final class DetailStateObserver extends Lambda implements Function1 {
    public final s0_2 savedStateHandle;
    public final String key;
    public final TrafficInformationDetailFragment fragment;

    public DetailStateObserver(s0_2 savedStateHandle, String str, TrafficInformationDetailFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Intrinsics.checkNotNullParameter(result, "t");
        s0_2 savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            // Clear the delivered result so it is handled only once.
            savedStateHandle.c(key, null);
        }
        // Any result that is not a RequestHeader throws ClassCastException here. In that case the
        // saved-state entry has already been cleared.
        RequestHeader requestHeader = (RequestHeader) result;
        fragment.getViewModel().onRequestHeaderResult(requestHeader);
        return Unit.INSTANCE;
    }
}
