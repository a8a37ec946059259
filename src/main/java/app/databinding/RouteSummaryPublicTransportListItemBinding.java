/*
 * Abstract binding base for a route summary card. It holds the card's text views, icons, dividers,
 * a RouteHighlightLayout and two included child bindings, and declares setViewModel for a
 * PublicTransportRouteSummaryItemUiModel. A subclass supplies the views through the constructor
 * and does the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.route.summary2.PublicTransportRouteSummaryItemUiModel;

import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout;

public abstract class RouteSummaryPublicTransportListItemBinding extends ViewDataBinding {
   public static final int NONE;
   /**
    * This field is here for subclasses, and since setViewModel is abstract, storing the model is
    * left to them.
    */
   public PublicTransportRouteSummaryItemUiModel viewModel;
   public final TextView arrivalText;
   public final TextView deltaText;
   public final TextView departureText;
   public final TextView durationText;
   public final TextView fareText;
   public final ImageView iconImage;
   /**
    * This one and the next are bindings of included layouts, not plain views.
    */
   public final IncludedRouteBinding includedHeader;
   public final ProgressInfoBinding includedDetail;
   public final RouteHighlightLayout highlightLayout;
   public final TextView platformText;
   public final Space spacer;
   public final TextView titleText;
   public final View dividerTop;
   public final TextView transferText;
   public final TextView noteText;
   public final ImageView accessIcon;
   public final TextView accessText;
   public final View dividerMiddle;
   public final View dividerBottom;
   public final ConstraintLayout summaryLayout;
   public final MaterialCardView cardView;

   static {
      NONE = 0;
   }

   /**
    * Arguments are matched by position, and many of them share the type TextView or View. A
    * subclass that swaps two of them still compiles but wires the wrong views, and this order
    * differs from the field order above.
    */
   public RouteSummaryPublicTransportListItemBinding(
      Object obj,
      View view,
      TextView titleText,
      ImageView iconImage,
      ConstraintLayout summaryLayout,
      TextView durationText,
      MaterialCardView cardView,
      TextView fareText,
      TextView transferText,
      RouteHighlightLayout highlightLayout,
      TextView arrivalText,
      TextView departureText,
      View dividerTop,
      TextView platformText,
      IncludedRouteBinding includedHeader,
      Space spacer,
      TextView deltaText,
      ProgressInfoBinding includedDetail,
      ImageView accessIcon,
      TextView accessText,
      View dividerMiddle,
      View dividerBottom,
      TextView noteText
   ) {
      // Two local observable field slots are reserved for the subclass to register observed values
      // in.
      super(obj, view, 2);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.summaryLayout = summaryLayout;
      this.durationText = durationText;
      this.cardView = cardView;
      this.fareText = fareText;
      this.transferText = transferText;
      this.highlightLayout = highlightLayout;
      this.arrivalText = arrivalText;
      this.departureText = departureText;
      this.dividerTop = dividerTop;
      this.platformText = platformText;
      this.includedHeader = includedHeader;
      this.spacer = spacer;
      this.deltaText = deltaText;
      this.includedDetail = includedDetail;
      this.accessIcon = accessIcon;
      this.accessText = accessText;
      this.dividerMiddle = dividerMiddle;
      this.dividerBottom = dividerBottom;
      this.noteText = noteText;
   }

   public abstract void setViewModel(PublicTransportRouteSummaryItemUiModel viewModel);
}
