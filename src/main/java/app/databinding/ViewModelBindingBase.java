/*
 * Abstract parent for bindings of a detail actions item: it holds the item model field and the
 * ViewStateBindingBase it is given, and tells ViewDataBinding to reserve one local observed field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.contents.DraveTiaDetailActionsItemUiModel;
import ui.binding.ViewStateBindingBase;

public abstract class ViewModelBindingBase extends ViewDataBinding  {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public DraveTiaDetailActionsItemUiModel viewModel;

    public final ViewStateBindingBase uiHolder;

    public ViewModelBindingBase(Object bindingComponent, View root, ViewStateBindingBase uiHolder) {
        super(bindingComponent, root, 1);
        this.uiHolder = uiHolder;
    }

    public abstract void setViewModel(DraveTiaDetailActionsItemUiModel viewModel);
}
