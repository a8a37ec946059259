/*
 * Abstract binding base for a row with one section TextView and four divider views, bound from a
 * RouteTransportFareThroughItemUiModel that subclasses apply in setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteTransportFareThroughItemUiModel;

public abstract class RouteSectionBinding extends ViewDataBinding {
   public static final int NONE;
   public RouteTransportFareThroughItemUiModel item;
   public final View topDivider;
   public final TextView sectionText;
   public final View middleDivider;
   public final View lowerDivider;
   public final View bottomDivider;

   static {
      NONE = 0;
   }

   public RouteSectionBinding(Object obj, View view, View topDivider, TextView sectionText, View middleDivider, View lowerDivider, View bottomDivider) {
      // The 0 tells ViewDataBinding that this layout observes no fields.
      super(obj, view, 0);
      this.topDivider = topDivider;
      this.sectionText = sectionText;
      this.middleDivider = middleDivider;
      this.lowerDivider = lowerDivider;
      this.bottomDivider = bottomDivider;
   }

   public abstract void setItem(RouteTransportFareThroughItemUiModel item);
}
