/*
 * Abstract holder for a fare pager screen. It keeps a divider, an action MaterialButton, a
 * TabLayout and a ViewPager2 in final fields, plus a RouteGaldeBexFarePagerViewModel field for the
 * model passed to the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.galdebex.nav.RouteGaldeBexFarePagerViewModel;

public abstract class RouteTabBinding extends ViewDataBinding {
   public RouteGaldeBexFarePagerViewModel viewModel;
   public final View divider;
   public final MaterialButton actionButton;
   public final TabLayout tabLayout;
   public final ViewPager2 pager;

   public RouteTabBinding(Object bindingComponent, View root, View divider, MaterialButton actionButton, TabLayout tabLayout, ViewPager2 pager) {
      // The 0 is the count of observed local fields, so no observation slots are reserved here.
      super(bindingComponent, root, 0);
      this.divider = divider;
      this.actionButton = actionButton;
      this.tabLayout = tabLayout;
      this.pager = pager;
   }

   public abstract void setViewModel(RouteGaldeBexFarePagerViewModel viewModel);

   public static RouteTabBinding bind(View view) {
      // DataBindingUtil returns the binding attached to a view inflated from a data-bound layout;
      // the result type is inferred from the return type.
      return androidx.databinding.DataBindingUtil.bind(view);
   }
}
