/*
 * Abstract binding for a place card. It exposes the card's text views, two MaterialButtons, a
 * divider and an included PoiMyVisitVisitingLabelBinding as final fields. A subclass's setItem
 * stores a SydaTraListItem in mItem and binds it to them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.poi.result.SydaTraListItem;

public abstract class SydaTraCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View dividerView;

  public final TextView durationView;

  public final MaterialButton decideButton;

  public SydaTraListItem mItem;

  public final TextView subtitleView;

  public final TextView labelView;

  public final TextView captionView;

  public final MaterialButton routeButton;

  public final TextView titleView;

  public final TextView guidelineView;

  public final TextView statusView;

  public final PoiMyVisitVisitingLabelBinding visitingLabelBinding;

  public SydaTraCardBaseBinding(Object _bindingComponent, View _root,
      TextView titleView, View dividerView, TextView subtitleView, TextView captionView,
      MaterialButton routeButton, TextView statusView, TextView labelView, TextView durationView,
      TextView guidelineView, MaterialButton decideButton, PoiMyVisitVisitingLabelBinding visitingLabelBinding) {
    // One observable local field is declared. In SydaTraDailyVisitingCardItemBinding, changes from
    // the included visiting-label binding arrive as localFieldId 0.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.routeButton = routeButton;
    this.statusView = statusView;
    this.labelView = labelView;
    this.durationView = durationView;
    this.guidelineView = guidelineView;
    this.decideButton = decideButton;
    // The included binding is stored exactly as given; SydaTraDailyVisitingCardItemBinding
    // registers it as a contained binding.
    this.visitingLabelBinding = visitingLabelBinding;
  }

  public abstract void setItem(SydaTraListItem item);
}
