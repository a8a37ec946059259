package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.route.summary.BeforeAfterRouteSummaryViewModel;

/**
 * Base binding for a RecyclerView list driven by a BeforeAfterRouteSummaryViewModel.
 */
public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public RecyclerListBinding3(Object bindingComponent, View root, RecyclerView list) {
        // Reserves one observable local field for the subclass.
        super(bindingComponent, root, 1);
        this.mList = list;
    }

    public final RecyclerView mList;

    public BeforeAfterRouteSummaryViewModel mItem;

    public abstract void setState(BeforeAfterRouteSummaryViewModel item);

}
