/*
 * Abstract data-binding holder that exposes only a TabLayout and a ViewPager2; it declares no view
 * model variable or setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PoiMyVisitVisitingInductionItemBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    static {
        DEFAULT = 0;
    }

    public PoiMyVisitVisitingInductionItemBinding(Object _bindingComponent, View _root
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // No local field slots, since there is no view model here to observe.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
