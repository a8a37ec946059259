/*
 * Declares a single MaterialButton bound to a RouteSummaryListFooterInductionButtonItemUiModel
 * variable, which a concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.route.summary2.RouteSummaryListFooterInductionButtonItemUiModel;

public abstract class ButtonModelBinding extends ViewDataBinding {
  public static final int DEFAULT;

  public RouteSummaryListFooterInductionButtonItemUiModel viewModel;

  public final MaterialButton button;

  static {
    DEFAULT = 0;
  }

  public ButtonModelBinding(Object _bindingComponent, View _root, MaterialButton button) {
    // Passes zero local fields, so this binding registers no LiveData or observables of its own.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public abstract void setViewModel(RouteSummaryListFooterInductionButtonItemUiModel viewModel);
}
