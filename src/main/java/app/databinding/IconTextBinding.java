/*
 * Holds an icon and a text view from one layout; it has no variables and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public static final int DEFAULT;

  public final ImageView icon;

  public final TextView text;

  static {
    DEFAULT = 0;
  }

  public IconTextBinding(Object _bindingComponent, View _root, ImageView icon, TextView text) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.text = text;
  }
}
