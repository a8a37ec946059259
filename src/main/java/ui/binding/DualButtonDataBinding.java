/*
 * Base for a binding with an accept button and a cancel button driven by a
 * DialogFooterButtonViewModel. A subclass supplies setViewModel, and the 0 passed to the
 * superclass reserves no local observable slots.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import status.model.DialogFooterButtonViewModel;

public abstract class DualButtonDataBinding extends ViewDataBinding {

  public final MaterialButton acceptButton;

  public final MaterialButton cancelButton;

  public DialogFooterButtonViewModel viewModel;

  public abstract void setViewModel(DialogFooterButtonViewModel viewModel);

  public DualButtonDataBinding(Object _bindingComponent, View _root, MaterialButton acceptButton,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
  }
}
