/*
 * Holds a single MaterialButton from one layout; it has no variables and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public static final int DEFAULT;

  public final MaterialButton actionButton;

  static {
    DEFAULT = 0;
  }

  public SingleButtonBinding(Object _bindingComponent, View _root, MaterialButton actionButton) {
    // Passes zero local fields, so nothing is observed and the button is only exposed for callers
    // to use.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
