/*
 * Abstract data-binding holder for a row with a title, a subtitle and a MaterialButton, keeping
 * the PoiDisplayState it shows, while subclasses define setViewModel to copy that state into the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.poi.result.PoiDisplayState;

public abstract class ButtonDetailBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final MaterialButton actionButton;
  public final TextView subtitleText;
  public final TextView titleText;
  public PoiDisplayState viewModel;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public ButtonDetailBinding(Object component, View view, TextView titleText, MaterialButton actionButton, TextView subtitleText)
  {
    // Zero observed fields, so this base tracks no LiveData by itself.
    super(component, view, 0);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
  }
  
  public abstract void setViewModel(PoiDisplayState viewModel);
}
