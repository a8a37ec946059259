/*
 * Abstract data-binding base that holds an IconTextTapUiModel for subclasses to apply in
 * setViewModel; it declares no observable local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import status.model.IconTextTapUiModel;

public abstract class BaseButtonBinding extends ViewDataBinding {
    public IconTextTapUiModel viewModel;

    public BaseButtonBinding(Object component, View rootView) {
        super(component, rootView, 0);
    }

    public abstract void setViewModel(IconTextTapUiModel viewModel);

}
