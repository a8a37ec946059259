package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.moverecord.ui.MoveRecordEditSydeLiaViewModel;

import ui.binding.MultiSectionLayoutBase;
import androidx.databinding.DataBindingUtil;

/**
 * Stop station list of the move record editor: the station recycler and the included loading
 * layout, bound from one MoveRecordEditSydeLiaViewModel.
 */
public abstract class RouteFragmentMoveRecordEditSydeLiaBinding extends ViewDataBinding {
    public final MultiSectionLayoutBase loadingLayout;
    public final RecyclerView recyclerView;
    public MoveRecordEditSydeLiaViewModel mViewModel;

    public RouteFragmentMoveRecordEditSydeLiaBinding(Object bindingComponent, View root, MultiSectionLayoutBase loadingLayout, RecyclerView recyclerView) {
        // One local field: the included loading layout.
        super(bindingComponent, root, 1);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MoveRecordEditSydeLiaViewModel viewModel);

    public static RouteFragmentMoveRecordEditSydeLiaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
