/*
 * Declares the view fields and two variables of a fare move item row; a concrete subclass supplies
 * the two setters and decides how the values reach the views. The constructor receives each of the
 * fifteen views already looked up and stores it in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.route.fare.TrainChargeSelectListener;
import app.route.ui.RouteTransportFareMoveItemUiModel;

/**
 * Binding for a row with title, subtitle, detail, caption and accessory texts, several icons and
 * three dividers, with a fare move item ui model and a train charge select listener variable.
 */
public abstract class RouteTransportFareMoveItemBinding extends ViewDataBinding {
  public static final int DEFAULT;

  public RouteTransportFareMoveItemUiModel stationData;

  public TrainChargeSelectListener routeData;

  public final TextView accessoryText;

  public final ImageView arrowIcon;

  public final TextView caption;

  public final View bottomDivider;

  public final ImageView icon;

  public final ImageView badgeIcon;

  public final View separator;

  public final TextView detailText;

  public final ImageView subIcon;

  public final ConstraintLayout contentContainer;

  public final View middleDivider;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageView trailingIcon;

  public final View topDivider;

  static {
    DEFAULT = 0;
  }

  public RouteTransportFareMoveItemBinding(Object _bindingComponent, View _root, TextView accessoryText,
      ImageView arrowIcon, TextView caption, View bottomDivider, ImageView icon,
      ImageView badgeIcon, View separator, TextView detailText, ImageView subIcon,
      ConstraintLayout contentContainer, View middleDivider, TextView subtitleText,
      TextView titleText, ImageView trailingIcon, View topDivider) {
    // Zero local fields means this base registers no LiveData or observables; any observation is
    // left to the subclass.
    super(_bindingComponent, _root, 0);
    this.accessoryText = accessoryText;
    this.arrowIcon = arrowIcon;
    this.caption = caption;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.badgeIcon = badgeIcon;
    this.separator = separator;
    this.detailText = detailText;
    this.subIcon = subIcon;
    this.contentContainer = contentContainer;
    this.middleDivider = middleDivider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.topDivider = topDivider;
  }

  /**
   * Both setters are abstract, so setting either variable does nothing unless a subclass
   * implements it.
   */
  public abstract void setRouteData(TrainChargeSelectListener routeData);

  public abstract void setStationData(RouteTransportFareMoveItemUiModel stationData);
}
