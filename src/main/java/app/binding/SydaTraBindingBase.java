package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.poi.result.SydaTraListItem;

/**
 * Base for the binding of poi_my_visit_daily_visiting_list_item, one visiting row of the daily
 * folder. The subclass keeps the dirty flags and copies item into these views when bindings run.
 */
public abstract class SydaTraBindingBase extends ViewDataBinding {

  public final TextView addressText;

  public final TextView categoryBadge;

  public final TextView distanceText;

  public final TextView nameText;

  public final TextView openNowIcon;

  public final TextView subtitleText;

  public final TextView visitingIcon;

  public final PoiMyVisitVisitingLabelBinding visitingLabel;

  /** The row shown, set through setViewState. */
  protected SydaTraListItem item;

  public SydaTraBindingBase(Object _bindingComponent, View _root, TextView addressText,
      TextView categoryBadge, TextView distanceText, TextView nameText, TextView openNowIcon,
      TextView subtitleText, TextView visitingIcon, PoiMyVisitVisitingLabelBinding visitingLabel) {
    // The 1 is the count of locally observed fields: field 0 is the included visiting label.
    super(_bindingComponent, _root, 1);
    this.addressText = addressText;
    this.categoryBadge = categoryBadge;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.openNowIcon = openNowIcon;
    this.subtitleText = subtitleText;
    this.visitingIcon = visitingIcon;
    this.visitingLabel = visitingLabel;
  }

  /** Stores the row and schedules a rebind; views change on the next bindings pass. */
  public abstract void setViewState(SydaTraListItem item);
}
