/*
 * Keeps final references to the card's label, value, subtitle, note and action views, and leaves
 * setState to a subclass that fills mState. No observed-field slots are reserved, DEFAULT_VALUE is
 * a constant 0 set in a static initializer, and no static bind helper is offered.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with five text views bound to a SydeLiaConfirmUiModel state.
 */
public abstract class ViewCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final android.widget.TextView action;
  @NonNull
  public final android.widget.TextView label;
  @NonNull
  public final android.widget.TextView note;
  @NonNull
  public final android.widget.TextView subtitle;
  @NonNull
  public final android.widget.TextView value;
  // variables
  public sydelia.SydeLiaConfirmUiModel mState;

  /**
   * Views must be passed in the order label, value, subtitle, note, action. All five are TextView,
   * so swapped arguments would compile without error.
   */
  public ViewCardBinding(Object _bindingComponent, View _root
      , android.widget.TextView label
      , android.widget.TextView value
      , android.widget.TextView subtitle
      , android.widget.TextView note
      , android.widget.TextView action
  ) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.value = value;
    this.subtitle = subtitle;
    this.note = note;
    this.action = action;
  }

  public abstract void setState(@Nullable sydelia.SydeLiaConfirmUiModel State);
}
