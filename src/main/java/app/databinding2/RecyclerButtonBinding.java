/*
 * Abstract base for a layout with a recycler view, a footer button and two divider views.
 * Subclasses pass the mapped views to the constructor and implement setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.timetable.multilink.MultiLinkTimetableLinkSelectViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public final View divider;
    public final View footerDivider;
    public MultiLinkTimetableLinkSelectViewModel viewModel;
    public final MaterialButton button;
    public final RecyclerView recyclerView;

    public RecyclerButtonBinding(Object obj, View view, View divider, RecyclerView recyclerView, MaterialButton button, View footerDivider) {
        // Passes 0 as the count of observable local fields, so nothing is watched at this level.
        super(obj, view, 0);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.button = button;
        this.footerDivider = footerDivider;
    }

    public abstract void setViewModel(MultiLinkTimetableLinkSelectViewModel multiLinkTimetableLinkSelectViewModel);

    public static RecyclerButtonBinding bind(View view) {
        // Delegates to DataBindingUtil.bind; the binding type is taken from this method's return
        // type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
