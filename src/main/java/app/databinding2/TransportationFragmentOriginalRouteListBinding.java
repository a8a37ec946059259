/*
 * Holds the views of an original route list screen, including a divider, an empty text and an
 * included listState layout, along with its view model. A subclass supplies setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel;
import ui.binding.TextButtonBinding;

public abstract class TransportationFragmentOriginalRouteListBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final View divider;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    /**
     * The binding of an included layout rather than a plain view.
     */
    public final TextButtonBinding listState;
    public OriginalRouteListViewModel mViewModel;

    public TransportationFragmentOriginalRouteListBinding(Object _bindingComponent, View _root, MaterialButton button, View divider, TextView emptyText, RecyclerView recyclerView, TextButtonBinding listState) {
        // Reserves three local field slots for observed data.
        super(_bindingComponent, _root, 3);
        this.button = button;
        this.divider = divider;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.listState = listState;
    }

    public abstract void setViewModel(OriginalRouteListViewModel viewModel);

    /**
     * Binds an already inflated view of this layout. A view from another layout fails the cast.
     */
    public static TransportationFragmentOriginalRouteListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
