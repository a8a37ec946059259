/*
 * Abstract binding for a timetable filter method sheet that reserves one local observable field
 * slot and leaves storing the view model to subclasses; bind asks DataBindingUtil for the binding
 * of an already inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.timetable.detail.TimetableFilterMethodSheetViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ViewModelBindingBase extends ViewDataBinding {

    public TimetableFilterMethodSheetViewModel viewModel;

    public ViewModelBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
    public abstract void setViewModel(TimetableFilterMethodSheetViewModel viewModel);

    public static ViewModelBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
