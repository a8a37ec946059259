/*
 * Abstract binding for the move-record station-selection screen. It keeps its RecyclerView and its
 * LinearLayout list container, and carries a MoveRecordEditSelectStationViewModel whose setter is
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.moverecord.ui.MoveRecordEditSelectStationViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RouteFragmentMoveRecordEditSelectStationBinding extends ViewDataBinding {
    public MoveRecordEditSelectStationViewModel viewModel;
    public final RecyclerView recyclerView;
    public final LinearLayout listContainer;

    public RouteFragmentMoveRecordEditSelectStationBinding(Object obj, View view, RecyclerView recyclerView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.listContainer = linearLayout;
    }

    public abstract void setViewModel(MoveRecordEditSelectStationViewModel moveRecordEditSelectStationViewModel);

    /**
     * DataBindingUtil.bind returns the binding for a view inflated from a data-binding layout,
     * creating one if the view has none yet.
     */
    public static RouteFragmentMoveRecordEditSelectStationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
