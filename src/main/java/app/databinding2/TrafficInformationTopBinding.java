/*
 * Abstract binding for the traffic information top screen, holding an included error text binding
 * and a RecyclerView, paired with a TrafficInformationTopViewModel that subclasses accept through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.top.TrafficInformationTopViewModel;

import ui.binding.ToolbarBaseBinding;

public abstract class TrafficInformationTopBinding extends ViewDataBinding {
    public TrafficInformationTopViewModel mViewModel;
    public final ToolbarBaseBinding errorTextBinding;
    public final RecyclerView recyclerView;

    public TrafficInformationTopBinding(Object _bindingComponent, View _root
        , ToolbarBaseBinding errorTextBinding
        , RecyclerView recyclerView
    ) {
        // Three local field ids are reserved, so a subclass can observe up to three sources, with
        // ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.errorTextBinding = errorTextBinding;
        this.recyclerView = recyclerView;
    }


    /**
     * Sets the variable '{@code viewModel}'.
     *
     * @param viewModel the variable value to set
     */
    public abstract void setViewModel(TrafficInformationTopViewModel viewModel);

    /**
     * Delegates to DataBindingUtil.bind; the result is cast to this type.
     */
    public static TrafficInformationTopBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
