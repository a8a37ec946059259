/*
 * Abstract binding for a header made of a title TextView, a divider View and a RecyclerView,
 * driven by an OriginalRouteSectionSelectViewModel that subclasses receive through setViewModel
 * and keep in the viewModel field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.originalroute.OriginalRouteSectionSelectViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public ListHeaderBinding(Object obj, View root, TextView titleText, View divider, RecyclerView recyclerView) {
        // Zero local field slots, so the view model is held as a plain variable and changes inside
        // it are not observed.
        super(obj, root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(OriginalRouteSectionSelectViewModel viewModel);

    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public OriginalRouteSectionSelectViewModel viewModel;
}
