/*
 * Abstract base for the dark-mode sheet binding: it holds the included radio group binding and the
 * sheet's view model.
 */
package app.mypage.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mypage.DarkModeTypeSelectSheetViewModel;

import ui.binding.RadioGroupFormBinding;

public abstract class ViewModelDataBinding extends ViewDataBinding {

    /**
     * The included layout's binding; subclasses forward the selection and lifecycle owner to it.
     */
    public final RadioGroupFormBinding observedState;
    public DarkModeTypeSelectSheetViewModel viewModel;

    public ViewModelDataBinding(Object bindingComponent, View root, RadioGroupFormBinding observedState) {
        // Two slots: 0 for the view model's LiveData and 1 for the included binding.
        super(bindingComponent, root, 2);
        this.observedState = observedState;
    }

    public abstract void setViewModel(DarkModeTypeSelectSheetViewModel viewModel);
}
