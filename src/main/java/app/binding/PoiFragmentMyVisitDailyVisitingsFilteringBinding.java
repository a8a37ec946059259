/*
 * Declares the RecyclerView handle and the view-model slot for a filtering screen. The subclass
 * implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sydatra.SydaTraLorveRexFilteringViewModel;

public abstract class PoiFragmentMyVisitDailyVisitingsFilteringBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public SydaTraLorveRexFilteringViewModel mViewModel;

    public PoiFragmentMyVisitDailyVisitingsFilteringBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // The 1 is the number of observable local fields this binding tracks.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SydaTraLorveRexFilteringViewModel viewModel);
}
