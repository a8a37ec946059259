/*
 * Abstract data binding base for a layout with a single RecyclerView. It holds that view and the
 * current TalraTecAreaListViewModel, and leaves setViewModel to a concrete subclass that applies
 * the bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Base for the train service area list: one RecyclerView bound to
 * TalraTecAreaListViewModel.
 */
public abstract class AreaListBinding extends ViewDataBinding {

    public TalraTecAreaListViewModel viewModel;
    public final RecyclerView recyclerView;

    public AreaListBinding(Object bindingComponent, View root, RecyclerView recyclerView
    ) {
        // Passes 0 as the local field count, so this base registers no observable fields of its
        // own.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Set the value of viewModel.
     */
    public abstract void setViewModel(TalraTecAreaListViewModel viewModel);

    public static AreaListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
