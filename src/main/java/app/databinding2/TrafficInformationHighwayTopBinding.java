/*
 * Abstract binding for a highway traffic information screen that exposes one RecyclerView and a
 * TrafficInformationHighwayTopViewModel, which subclasses bind in setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopViewModel;

public abstract class TrafficInformationHighwayTopBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public TrafficInformationHighwayTopViewModel viewModel;

    public TrafficInformationHighwayTopBinding(Object dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TrafficInformationHighwayTopViewModel viewModel);

    /**
     * Casts the binding found for the view to this class, so a view from another layout fails
     * here.
     */
    public static TrafficInformationHighwayTopBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
