/*
 * Abstract binding for an edit list screen made of a button, a divider and a RecyclerView, driven
 * by an OriginalRouteEditListViewModel that subclasses attach through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel;

public abstract class OriginalRouteEditListBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final View divider;
    public final RecyclerView recyclerView;
    public OriginalRouteEditListViewModel viewModel;

    public OriginalRouteEditListBinding(Object dataBindingComponent, View view, MaterialButton materialButton, View view2, RecyclerView recyclerView) {
        // The 1 reserves one observable field slot for the subclass to watch.
        super(dataBindingComponent, view, 1);
        this.button = materialButton;
        this.divider = view2;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(OriginalRouteEditListViewModel viewModel);

    /**
     * Java inserts the cast to this class here, through the generic return type. A view whose
     * layout has a different binding class therefore fails with ClassCastException at this point.
     */
    public static OriginalRouteEditListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
