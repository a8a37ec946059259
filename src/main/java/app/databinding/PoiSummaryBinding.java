/*
 * Abstract holder for a footer goal view. It keeps two text views and a divider in final fields,
 * plus a DraveTiaFooterGoalItemUiModel field for the model passed to the abstract setViewModel.
 * The constructor stores titleText as routeFooterGoalAfter and subtitleText as
 * routeFooterGoalBefore.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.contents.DraveTiaFooterGoalItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class PoiSummaryBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public DraveTiaFooterGoalItemUiModel viewModel;
   public final TextView routeFooterGoalAfter;
   public final TextView routeFooterGoalBefore;
   public final View divider;

   public PoiSummaryBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, View divider) {
      // The 0 passed up is the count of observed local fields, so this level registers none.
      super(bindingComponent, root, 0);
      this.routeFooterGoalAfter = titleText;
      this.routeFooterGoalBefore = subtitleText;
      this.divider = divider;
   }

   public abstract void setViewModel(DraveTiaFooterGoalItemUiModel viewModel);

    public static PoiSummaryBinding bind(View view) {
        // DataBindingUtil returns the binding attached to a view inflated from a data-bound
        // layout; the binding type is inferred from the return type.
        return DataBindingUtil.bind(view);
    }
}
