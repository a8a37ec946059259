/*
 * Abstract binding holder that keeps the ButtonStateViewModel a subclass binds through
 * setViewModel. The super call declares five local observed fields, and the holder has no view
 * fields of its own.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import status.model.ButtonStateViewModel;

public abstract class ViewStateBindingBase extends ViewDataBinding {
    public static final int INCLUDES_VIEW_IDS = 0;
    public ButtonStateViewModel viewModel;

    public abstract void setViewModel(ButtonStateViewModel buttonStateViewModel);

    public ViewStateBindingBase(Object obj, View view) {
        super(obj, view, 5);
    }
}
