/*
 * Abstract data-binding holder for a labelled row with a title, a subtitle and their
 * ConstraintLayout container, keeping the PoiDisplayData it shows; subclasses such as
 * BusStopResultSheetItemBinding copy that data into the texts in setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.poi.result.PoiDisplayData;

public abstract class LabelRowBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final ConstraintLayout container;
  public final TextView subtitleText;
  public final TextView titleText;
  public PoiDisplayData viewModel;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public LabelRowBinding(Object component, View view, TextView titleText, ConstraintLayout container, TextView subtitleText)
  {
    super(component, view, 0);
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
  }
  
  public abstract void setViewModel(PoiDisplayData viewModel);
}
