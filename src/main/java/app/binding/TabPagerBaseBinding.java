/*
 * Abstract binding that exposes an app bar view, a toolbar, a TabLayout and a ViewPager2 for a
 * tabbed pager screen. It declares no bound variable, and subclasses implement setup(). The 0
 * passed up means there are no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  public final View appBarView;

  public final Toolbar toolbar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBaseBinding(Object _bindingComponent, View _root,
      View appBarView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.appBarView = appBarView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setup();
}
