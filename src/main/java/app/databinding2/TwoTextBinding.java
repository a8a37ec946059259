/*
 * Holds two text views, first and second, for a layout with no bound variables. DEFAULT_VALUE is a
 * public constant 0 from a static initializer, and bind returns the binding attached to an already
 * inflated root view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TwoTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final android.widget.TextView firstText;
  @NonNull
  public final android.widget.TextView secondText;

  public TwoTextBinding(Object _bindingComponent, View _root
      , android.widget.TextView firstText
      , android.widget.TextView secondText
  ) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

    public static TwoTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
