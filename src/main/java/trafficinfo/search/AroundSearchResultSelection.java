/*
 * Handles a value delivered under resultKey to the around-search result fragment. It first clears
 * that key in the SavedStateHandle. It then treats the value as a RequestHeader and asks the
 * fragment's view model to fetch nearby traffic information with it.
 */
package trafficinfo.search;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import com.sysazo.local.sysazo.network.request.RequestHeader;
import kotlin.jvm.internal.Intrinsics;

public final class AroundSearchResultSelection extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SavedStateHandle savedStateHandle;
    public final String resultKey;
    public final TrafficInformationAroundSearchResultFragment fragment;

    public AroundSearchResultSelection(SavedStateHandle savedStateHandle, String resultKey, TrafficInformationAroundSearchResultFragment trafficInformationAroundSearchResultFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.resultKey = resultKey;
        this.fragment = trafficInformationAroundSearchResultFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        onResult(obj);
        return Unit.INSTANCE;
    }

    public final void onResult(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        // A null handle skips the clearing, but the fetch still happens. Setting the key to null
        // means the handled value is no longer stored under it.
        final SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            savedStateHandle.set(this.resultKey, null);
        }
        TrafficInformationAroundSearchResultFragment trafficInformationAroundSearchResultFragment = this.fragment;
        KProperty<Object>[] properties = TrafficInformationAroundSearchResultFragment.properties;
        // The cast throws ClassCastException when the delivered value is not a RequestHeader; by
        // that point the key has already been cleared.
        trafficInformationAroundSearchResultFragment.getViewModel().fetchAroundTrafficInfo((RequestHeader) obj);
    }
}
