/*
 * Abstract data-binding base that exposes two RecyclerViews, an action button and a divider, bound
 * to an OriginalRouteEditViewModel whose setter the generated subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.originalroute.OriginalRouteEditViewModel;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerPairBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final View dividerView;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public OriginalRouteEditViewModel viewModel;

    public abstract void setViewModel(OriginalRouteEditViewModel originalRouteEditViewModel);

    public RecyclerPairBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, RecyclerView recyclerView2, MaterialButton materialButton, View view) {
        // Two observable slots are reserved, so a subclass can register up to two observed fields
        // through the base ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.actionButton = materialButton;
        this.dividerView = view;
    }

    /**
     * DataBindingUtil returns the binding already tagged on the view or creates one; the result
     * type is inferred from this method's return type.
     */
    public static RecyclerPairBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
