/*
 * Base binding for a timetable detail operation row. It exposes twelve views: departure and
 * arrival times, destination, platform, the name texts, delay and congestion icons, a reserve
 * button with its own text, and the root constraint layout. The
 * TimetableDetailOperationItemUiModel slot mViewModel is filled by whichever subclass implements
 * setViewModel, while this class only stores view references and reserves no observed-field slots.
 * DEFAULT_VALUE is a public constant 0 assigned in a static initializer. There is no static bind
 * helper here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ResultDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final android.widget.TextView arrivalTimeText;
  @NonNull
  public final android.widget.ImageView congestionLevelIcon;
  @NonNull
  public final android.widget.TextView delayMinuteText;
  @NonNull
  public final android.widget.ImageView delayIcon;
  @NonNull
  public final android.widget.TextView departureTimeText;
  @NonNull
  public final android.widget.TextView destinationText;
  @NonNull
  public final android.widget.TextView longNameText;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView platformNumberText;
  @NonNull
  public final com.google.android.material.button.MaterialButton reserveButton;
  @NonNull
  public final android.widget.TextView reserveButtonText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  public app.timetable.detail.TimetableDetailOperationItemUiModel mViewModel;

  /**
   * Subclasses must pass views in this parameter order, from nameText through rootLayout, which
   * differs from the field declaration order. Because many parameters share the TextView or
   * ImageView type, swapped arguments would still compile.
   */
  public ResultDetailBinding(Object _bindingComponent, View _root
      , android.widget.TextView nameText
      , android.widget.ImageView congestionLevelIcon
      , android.widget.TextView departureTimeText
      , android.widget.TextView platformNumberText
      , android.widget.TextView destinationText
      , android.widget.TextView arrivalTimeText
      , android.widget.ImageView delayIcon
      , android.widget.TextView delayMinuteText
      , android.widget.TextView longNameText
      , android.widget.TextView reserveButtonText
      , com.google.android.material.button.MaterialButton reserveButton
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
  ) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.congestionLevelIcon = congestionLevelIcon;
    this.departureTimeText = departureTimeText;
    this.platformNumberText = platformNumberText;
    this.destinationText = destinationText;
    this.arrivalTimeText = arrivalTimeText;
    this.delayIcon = delayIcon;
    this.delayMinuteText = delayMinuteText;
    this.longNameText = longNameText;
    this.reserveButtonText = reserveButtonText;
    this.reserveButton = reserveButton;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable app.timetable.detail.TimetableDetailOperationItemUiModel ViewModel);
}
