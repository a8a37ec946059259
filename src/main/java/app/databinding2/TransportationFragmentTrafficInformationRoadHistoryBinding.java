/*
 * Abstract data binding base exposing a RecyclerView and the TrafficInformationNordeRixViewModel
 * that subclasses bind in setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixViewModel;

public abstract class TransportationFragmentTrafficInformationRoadHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public TrafficInformationNordeRixViewModel viewModel;

    public abstract void setViewModel(@Nullable TrafficInformationNordeRixViewModel trafficInformationNordeRixViewModel);

    public TransportationFragmentTrafficInformationRoadHistoryBinding(Object obj, View view, RecyclerView recyclerView) {
        // Registers one observable local field; the constructor does nothing beyond storing the
        // recycler.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
    }
}
