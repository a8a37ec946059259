/*
 * Holds the views of a screen with a toolbar, a title, a button, a recycler list and an included
 * item layout, plus the traffic information view model. A subclass supplies setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.traffic.info.TrafficInformationLocalSummaryViewModel;
import com.google.android.material.button.MaterialButton;
import ui.binding.TextBaseBinding;

public abstract class RecyclerToolbarBinding extends ViewDataBinding{
    /**
     * The binding of an included layout, not a view.
     */
    public final TextBaseBinding layoutItem;
    public final MaterialButton button;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public TrafficInformationLocalSummaryViewModel mViewModel;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, TextBaseBinding layoutItem, MaterialButton button, Toolbar toolbar, RecyclerView recyclerView, TextView titleView) {
        // Reserves five local field slots in which subclasses can observe data.
        super(_bindingComponent, _root, 5);
        this.layoutItem = layoutItem;
        this.button = button;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(TrafficInformationLocalSummaryViewModel viewModel);

}
