/*
 * Observer for a result delivered under a key in a SavedStateHandle, such as the value returned
 * from the date-time picker. It clears the stored entry and then passes the value to the summary
 * fragment's HighwaySummaryViewModel. There it becomes the selected date-time, and the traffic map
 * state and the area list are then reloaded for it.
 */
package app.trafficinfo.highway;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwaySummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;



import com.sysazo.local.sysazo.network.request.RequestHeader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewModelStateObserver extends Lambda implements Function1 {

    public final TrafficInformationHighwaySummaryFragment fragment;
    public final String key;
    public final SavedStateHandle savedStateHandle;

    public ViewModelStateObserver(SavedStateHandle savedStateHandle, String key, TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.fragment = trafficInformationHighwaySummaryFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        // A null value is rejected before the saved entry is cleared.
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // The handle may be null. In that case the value is still applied, but nothing is cleared.
        if (savedStateHandle != null) {
            // Clear the delivered result so it is handled only once.
            savedStateHandle.set(this.key, null);
        }
        // The value is cast to RequestHeader, and that type is what the view model's selected
        // date-time holder and both fetch calls take.
        RequestHeader value = (RequestHeader) obj;
        TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = TrafficInformationHighwaySummaryFragment.properties;
        HighwaySummaryViewModel viewModel = trafficInformationHighwaySummaryFragment.viewModel();
        // The selection is stored first, so TrafficDetailNavigationAction later reads the same
        // value that was used for these fetches.
        viewModel.getSelectedDateTime().setValue(value);
        viewModel.fetchTrafficMapState(value);
        viewModel.fetchTrafficAreaList(value);
        return Unit.INSTANCE;
    }
}
