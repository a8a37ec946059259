/*
 * Declares the abstract binding for a summary screen with one RecyclerView, holding a
 * BeforeAfterRouteSummaryViewModel field with an abstract setState setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.route.summary.BeforeAfterRouteSummaryViewModel;

public abstract class RouteFragmentBeforeAfterSummaryBinding extends ViewDataBinding {

    public RouteFragmentBeforeAfterSummaryBinding(Object bindingComponent, View root, RecyclerView list) {
        // One local observed field is reserved for the subclass.
        super(bindingComponent, root, 1);
        this.mList = list;
    }

    public final RecyclerView mList;

    public BeforeAfterRouteSummaryViewModel mItem;

    public abstract void setState(BeforeAfterRouteSummaryViewModel item);

}
