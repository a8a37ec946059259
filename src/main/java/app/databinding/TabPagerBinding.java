/*
 * Declares the views of a layout with a TabLayout, a ViewPager2, a RecyclerView, several buttons
 * and containers, plus a RouteSummaryPagerViewModel item that a concrete subclass stores and binds
 * through setItem. Five fields are bindings of included layouts (PoiInputBinding twice,
 * ButtonRowBaseBinding, AdBannerBindingBase and TextButtonBinding) held beside the plain views.
 * The constructor only stores what it is given, so the caller must pass views and bindings in the
 * declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ui.binding.AdBannerBindingBase;
import ui.binding.TextButtonBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import app.route.summary.RouteSummaryPagerViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {
    public RouteSummaryPagerViewModel item;
    public final PoiInputBinding primaryButton;
    public final PoiInputBinding secondaryButton;
    public final MaterialButton firstActionButton;
    public final ImageView iconView;
    public final ButtonRowBaseBinding headerPart;
    public final MaterialButton secondaryActionButton;
    public final AdBannerBindingBase bottomPart;
    public final MaterialButton footerButton;
    public final MaterialButton cancelButton;
    public final LinearLayout leftContainer;
    public final RecyclerView listView;
    public final LinearLayout rightContainer;
    public final ConstraintLayout contentLayout;
    public final TextButtonBinding tabHeader;
    public final ImageButton backButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object obj, View view, PoiInputBinding primaryButton, PoiInputBinding secondaryButton, MaterialButton firstActionButton, ImageView iconView, ButtonRowBaseBinding headerPart, MaterialButton secondaryActionButton, AdBannerBindingBase bottomPart, MaterialButton footerButton, MaterialButton cancelButton, LinearLayout leftContainer, RecyclerView listView, LinearLayout rightContainer, ConstraintLayout contentLayout, TextButtonBinding tabHeader, ImageButton imageButton, TabLayout tabLayout, ViewPager2 viewPager) {
        // 32 is the local field count, the number of observable slots a subclass can register with
        // the base class.
        super(obj, view, 32);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstActionButton = firstActionButton;
        this.iconView = iconView;
        this.headerPart = headerPart;
        this.secondaryActionButton = secondaryActionButton;
        this.bottomPart = bottomPart;
        this.footerButton = footerButton;
        this.cancelButton = cancelButton;
        this.leftContainer = leftContainer;
        this.listView = listView;
        this.rightContainer = rightContainer;
        this.contentLayout = contentLayout;
        this.tabHeader = tabHeader;
        // The imageButton argument is stored as backButton.
        this.backButton = imageButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * A concrete subclass decides how the item is stored and applied to the views.
     */
    public abstract void setItem(RouteSummaryPagerViewModel vieModel2);
}
