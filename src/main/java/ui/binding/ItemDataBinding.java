/*
 * Base for a binding driven by a SheetViewModel that reserves four local observable slots in the
 * superclass for its subclass. viewModelVariableId is fixed at 0.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import status.model.SheetViewModel;

public abstract class ItemDataBinding extends ViewDataBinding {

  public static final int viewModelVariableId;

  static {
    viewModelVariableId = 0;
  }

  public SheetViewModel viewModel;

  public abstract void setViewModel(SheetViewModel viewModel);

  public ItemDataBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 4);
  }
}
