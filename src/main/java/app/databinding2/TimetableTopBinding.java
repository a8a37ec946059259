/*
 * Abstract data-binding holder for the timetable top screen. It holds a scroll view with a
 * container, a card, tabs over a ViewPager2, two RecyclerViews, an info card with an arrow, text
 * and image views, and three nested bindings for the header, pager header and bottom bar. The
 * constructor only stores each argument in its same-named field. The TimetableTopViewModel field
 * is set through an abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel;

import ui.binding.ImageButtonEditBinding;
import ui.binding.TextButtonBinding;
import ui.binding.ToolbarBaseBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TimetableTopBinding extends ViewDataBinding {
   public final NestedScrollView scrollView;
   public final LinearLayout container;
   public final RecyclerView list;
   public final TextView footer;
   /**
    * bottomBar, pagerHeader and header are nested bindings for included layouts, not plain views.
    */
   public final TextButtonBinding bottomBar;
   public final ToolbarBaseBinding pagerHeader;
   public final TabLayout tabs;
   public final ImageView arrow;
   public final MaterialCardView infoCard;
   public final ViewPager2 pager;
   public final RecyclerView secondaryList;
   public final TextView subtitle;
   public final ImageView image;
   public final ImageButtonEditBinding header;
   public final TextView title;
   public final CardView card;
   public TimetableTopViewModel viewModel;

   public TimetableTopBinding(
      Object _bindingComponent,
      View _root,
      RecyclerView list,
      ImageButtonEditBinding header,
      CardView card,
      TabLayout tabs,
      ViewPager2 pager,
      ToolbarBaseBinding pagerHeader,
      RecyclerView secondaryList,
      TextView title,
      LinearLayout container,
      TextView subtitle,
      ImageView image,
      MaterialCardView infoCard,
      ImageView arrow,
      TextButtonBinding bottomBar,
      NestedScrollView scrollView,
      TextView footer
   ) {
      // The 11 is the number of observable local fields the concrete binding may register.
      super(_bindingComponent, _root, 11);
      this.list = list;
      this.header = header;
      this.card = card;
      this.tabs = tabs;
      this.pager = pager;
      this.pagerHeader = pagerHeader;
      this.secondaryList = secondaryList;
      this.title = title;
      this.container = container;
      this.subtitle = subtitle;
      this.image = image;
      this.infoCard = infoCard;
      this.arrow = arrow;
      this.bottomBar = bottomBar;
      this.scrollView = scrollView;
      this.footer = footer;
   }

   public abstract void setViewModel(TimetableTopViewModel viewModel);

    /**
     * DataBindingUtil.bind returns the binding already attached to the view or creates one from
     * its layout. The result is cast to this type, so a view from another layout fails here with a
     * ClassCastException.
     */
    public static TimetableTopBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
