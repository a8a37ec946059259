/*
 * Declares the tab layout and view pager of a dress screen together with a DressViewModel slot.
 * Concrete subclasses supply setViewModel and onPageReady, and bind returns the binding already
 * attached to an inflated root view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DressBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  // variables
  public com.sysazo.local.sysazo.uicommon.dress.DressViewModel mViewModel;

  public DressBinding(Object _bindingComponent, View _root
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.viewpager.widget.ViewPager viewPager
  ) {
    // Passing 1 reserves one observed-field slot in ViewDataBinding, where a subclass can register
    // a watched value.
    super(_bindingComponent, _root, 1);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.sysazo.local.sysazo.uicommon.dress.DressViewModel ViewModel);

  public abstract void onPageReady();

    public static DressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
