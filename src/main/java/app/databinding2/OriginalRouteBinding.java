/*
 * Exposes a title text, a body text and a horizontal scroll view for one original-route item, with
 * an OriginalRouteListItemUiModel slot whose setter subclasses implement. DEFAULT_VALUE is a
 * public constant 0 set in a static initializer. bind returns the binding already attached to an
 * inflated root view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class OriginalRouteBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final android.widget.TextView bodyText;
  @NonNull
  public final android.widget.HorizontalScrollView scrollView;
  @NonNull
  public final android.widget.TextView titleText;
  // variables
  public transportation.originalroute.ui.OriginalRouteListItemUiModel mViewModel;

  public OriginalRouteBinding(Object _bindingComponent, View _root
      , android.widget.TextView bodyText
      , android.widget.HorizontalScrollView scrollView
      , android.widget.TextView titleText
  ) {
    // No observed-field slots are reserved, so changes inside the ui model are not tracked by this
    // base.
    super(_bindingComponent, _root, 0);
    this.bodyText = bodyText;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable transportation.originalroute.ui.OriginalRouteListItemUiModel ViewModel);

    public static OriginalRouteBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
