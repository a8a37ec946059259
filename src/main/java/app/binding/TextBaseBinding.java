/*
 * Abstract binding that exposes a single TextView, with no bound variable and no observable local
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView textView;

  public TextBaseBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
