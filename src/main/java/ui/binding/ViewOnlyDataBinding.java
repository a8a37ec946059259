/*
 * Base for a binding that exposes a single anchor view, has no variable setter and reserves no
 * local observable slots. viewModelVariableId is fixed at 0.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyDataBinding extends ViewDataBinding {

  public static final int viewModelVariableId;

  static {
    viewModelVariableId = 0;
  }

  public final View anchorView;

  public ViewOnlyDataBinding(Object _bindingComponent, View _root, View anchorView) {
    super(_bindingComponent, _root, 0);
    this.anchorView = anchorView;
  }
}
