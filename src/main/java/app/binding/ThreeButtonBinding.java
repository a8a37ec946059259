package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import poi.detail.summary.SnsAccountsUiModel;

/**
 * Abstract binding base for a layout of three included button bindings and an SnsAccountsUiModel
 * item; the concrete subclass maps item fields to the buttons.
 */
public abstract class ThreeButtonBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final ItemBaseBinding firstButton;
    public final ItemBaseBinding secondButton;
    public final ItemBaseBinding thirdButton;
    public SnsAccountsUiModel item;

    public ThreeButtonBinding(Object bindingComponent, View view, ItemBaseBinding firstButton, ItemBaseBinding secondButton, ItemBaseBinding thirdBtn) {
        // The 3 local fields are the three included button bindings, which onFieldChange in the
        // subclass maps to ids 0 to 2.
        super(bindingComponent, view, 3);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdBtn;
    }

    public abstract void setItem(SnsAccountsUiModel item);
}
