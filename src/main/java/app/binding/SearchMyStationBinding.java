/*
 * Abstract binding for a my-station search screen: an included toolbar binding, an empty-state
 * TextView and a RecyclerView, driven by a SearchMyStationViewModel set through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel;
import ui.binding.ToolbarBaseBinding;

public abstract class SearchMyStationBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, which is kept as its own binding object.
     */
    public final ToolbarBaseBinding headerBinding;

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public SearchMyStationViewModel viewModel;

    public SearchMyStationBinding(Object bindingComponent, View view, ToolbarBaseBinding baseBinding, RecyclerView recyclerView, TextView emptyText) {
        // The 2 is the count of observed local fields the concrete binding registers.
        super(bindingComponent, view, 2);
        this.headerBinding = baseBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SearchMyStationViewModel viewModel);

    public static SearchMyStationBinding bind(View view) {
        // Looks up, through DataBindingUtil, the binding attached to a view from this data-binding
        // layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
