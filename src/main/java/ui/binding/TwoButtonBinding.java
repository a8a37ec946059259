/*
 * Abstract data binding base for a layout with two MaterialButtons and a DialogUiModel.
 * ButtonPairBinding implements setItem, wiring the first button to the negative action and the
 * second to the positive one.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import status.model.DialogUiModel;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public DialogUiModel item;

    public TwoButtonBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton
    ) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setItem(DialogUiModel item );
}
