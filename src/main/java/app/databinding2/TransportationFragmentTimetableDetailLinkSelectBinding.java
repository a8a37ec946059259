/*
 * Abstract binding base that holds one RecyclerView and a TimetableDetailLinkSelectViewModel
 * variable, which is set through the subclass's setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.timetable.detail.TimetableDetailLinkSelectViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class TransportationFragmentTimetableDetailLinkSelectBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public TimetableDetailLinkSelectViewModel viewModel;

    public abstract void setViewModel(TimetableDetailLinkSelectViewModel timetableDetailLinkSelectViewModel);

    public TransportationFragmentTimetableDetailLinkSelectBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2) {
        // Zero observable slots are reserved for change tracking.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
    }

    /**
     * Finds or creates the binding for the view through DataBindingUtil; the type comes from this
     * method's return type.
     */
    public static TransportationFragmentTimetableDetailLinkSelectBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
