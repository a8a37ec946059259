package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sydatra.SydaTraLorveRexFilteringViewModel;

/**
 * The 1 passed to super reserves one observed-field slot for data reached through the view model.
 */
public abstract class RecyclerListBinding6 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public SydaTraLorveRexFilteringViewModel mViewModel;

    public RecyclerListBinding6(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SydaTraLorveRexFilteringViewModel viewModel);
}
