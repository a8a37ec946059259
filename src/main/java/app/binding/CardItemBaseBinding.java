/*
 * Abstract binding that exposes the views of a bus-operation card as final fields: two images, six
 * text views and the ConstraintLayout container. A subclass implements setItem, which stores a
 * BusOperationUiModel in mItem and binds it to them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.timetable.ui.BusOperationUiModel;

public abstract class CardItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView hintView;

  public final ImageView iconView;

  public BusOperationUiModel mItem;

  public final TextView subtitleView;

  public final TextView labelView;

  public final ConstraintLayout container;

  public final ImageView badgeView;

  public final TextView valueView;

  public final TextView unitView;

  public final TextView titleView;

  public CardItemBaseBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView,
      TextView unitView, ImageView badgeView, TextView labelView, TextView hintView,
      ConstraintLayout container) {
    // The 0 means ViewDataBinding keeps no observable local fields for this binding.
    super(_bindingComponent, _root, 0);
    // Each argument is stored exactly as given; no view is looked up here, so the caller decides
    // which inflated view fills which field.
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.unitView = unitView;
    this.badgeView = badgeView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.container = container;
  }

  public abstract void setItem(BusOperationUiModel item);
}
