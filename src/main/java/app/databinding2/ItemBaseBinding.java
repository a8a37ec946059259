/*
 * Declares an abstract binding with no named child views whose only bound variable is a
 * TimetableListTitleViewModel, applied by a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.timetable.search.TimetableListTitleViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public ItemBaseBinding(Object component, View view) {
        // Zero local fields: nothing is observed, so updates depend on setViewModel triggering a
        // rebind.
        super(component, view, 0x0);
    }

    public static final int sViewsWithIds = 0x0;

    public abstract void setViewModel(TimetableListTitleViewModel timetableListTitleViewModel);

    public TimetableListTitleViewModel viewModel;

    public static ItemBaseBinding bind(View view) {
        // The generic DataBindingUtil result is cast to ItemBaseBinding, so the view must belong
        // to a layout bound by a subclass of it.
        return DataBindingUtil.bind(view);
    }
}
