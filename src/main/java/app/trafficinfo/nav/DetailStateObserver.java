/*
 * Reacts to a result delivered through a saved-state handle: it clears the stored entry under its
 * key, then starts a traffic detail search in the fragment's view model with the result as the
 * request header.
 */
package app.trafficinfo.nav;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.sysazo.local.sysazo.network.request.RequestHeader;
import kotlin.jvm.internal.Lambda;

public final class DetailStateObserver extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final TrafficInformationDetailFragment fragment;

    public DetailStateObserver(SavedStateHandle savedStateHandle, String str, TrafficInformationDetailFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // A null result fails here, before the handle is touched.
        Intrinsics.checkNotNullParameter(result, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            // Clear the delivered result so it is handled only once.
            savedStateHandle.set(key, null);
        }
        // The result must be a RequestHeader; any other type throws ClassCastException after the
        // entry has already been cleared.
        RequestHeader requestHeader = (RequestHeader) result;
        fragment.viewModel().searchTrafficDetail(requestHeader);
        return Unit.INSTANCE;
    }
}
