/*
 * Abstract binding base that keeps one RecyclerView and the current TimetableBusStopListViewModel;
 * TimetableStopListBinding supplies setViewModel and the rebinding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.timetable.search.TimetableBusStopListViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Base for a layout holding one RecyclerView, bound to TimetableBusStopListViewModel.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public TimetableBusStopListViewModel viewModel;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerView
    ) {
        // Declares no observable local fields, and the subclass's onFieldChange likewise observes
        // none.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Set the value of viewModel.
     */
    public abstract void setViewModel(TimetableBusStopListViewModel ViewModel);

    public static RecyclerListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
