/*
 * Abstract holder for a taxi-call action view. The constructor keeps nine child views in final
 * fields (two MaterialButtons, five TextViews and two ImageViews), so callers reach them without
 * lookups. The TaxiCallViewModel reaches it through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import route.taxi.TaxiCallViewModel;

public abstract class RouteActionBinding extends ViewDataBinding {
   /**
    * Assigning this field directly triggers no rebind at this level; setViewModel is the entry
    * point that subclasses implement.
    */
   public TaxiCallViewModel viewModel;
   public final TextView titleText;
   public final MaterialButton primaryButton;
   public final TextView detailText;
   public final ImageView iconImage;
   public final TextView labelText;
   public final MaterialButton secondaryButton;
   public final TextView footerText;
   public final ImageView footerIcon;
   public final TextView footerLabel;

   public RouteActionBinding(Object bindingComponent, View root, TextView titleText, MaterialButton primaryButton, TextView detailText, ImageView iconImage, TextView labelText, MaterialButton secondaryButton, TextView footerText, ImageView footerIcon, TextView footerLabel) {
      // The 0 is the count of observed local fields, so no observation slots are reserved here.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.primaryButton = primaryButton;
      this.detailText = detailText;
      this.iconImage = iconImage;
      this.labelText = labelText;
      this.secondaryButton = secondaryButton;
      this.footerText = footerText;
      this.footerIcon = footerIcon;
      this.footerLabel = footerLabel;
   }

   public abstract void setViewModel(TaxiCallViewModel viewModel);
}
