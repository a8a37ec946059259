package app.trafficinfo.nav;

import androidx.lifecycle.s0_2;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailFragment;

import coroutines.d0_2;

import h20.s_2;

import app.domain.RequestHeader;

/**
 * Handles a result stored in the saved state under key and passes it on to the detail fragment's
 * view model.
 */
public final class DetailStateObserver extends t20.k_2 implements s20.l_2 {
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
        d0_2.S(result, "t");
        s0_2 savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            // Clear the delivered result so it is handled only once.
            savedStateHandle.c(key, null);
        }
        // Any result that is not a RequestHeader throws ClassCastException here. In that case the
        // saved-state entry has already been cleared.
        RequestHeader requestHeader = (RequestHeader) result;
        fragment.getViewModel().onRequestHeaderResult(requestHeader);
        return s_2.a;
    }
}
