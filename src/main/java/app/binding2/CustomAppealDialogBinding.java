/*
 * Abstract binding base for the appeal dialog layout. It keeps two MaterialButtons and an
 * ImageView passed in by a subclass, plus the viewModel field that the subclass's setViewModel()
 * fills. bind() passes a view to DataBindingUtil.bind() and returns the binding for its layout,
 * typed as this class.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.di.CustomAppealDialogViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class CustomAppealDialogBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ImageView iconView;
    public CustomAppealDialogViewModel viewModel;

    public CustomAppealDialogBinding(Object _bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, ImageView iconView) {
        super(_bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
    }

    public abstract void setViewModel(CustomAppealDialogViewModel viewModel);

    public static CustomAppealDialogBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
