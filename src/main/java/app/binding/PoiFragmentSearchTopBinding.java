/*
 * Declares the views of a search-top screen: two buttons, an icon, a horizontal scroll view, tabs
 * with a ViewPager, a divider, a list, three included child bindings for header, footer and
 * content, and the view-model slot. Fields marked @Nullable may hold null and must be checked
 * before use.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import poi.search.top.PoiSearchTopViewModel;
import ui.binding.ImageButtonEditBinding;
import ui.binding.ViewStateBindingBase;

public abstract class PoiFragmentSearchTopBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final MaterialButton rightButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final HorizontalScrollView scrollView;
    /**
     * The header, footer and content fields are child bindings of included layouts, not plain
     * views. Their own setters and rebinds go through these objects.
     */
    @Nullable
    public final ViewStateBindingBase headerBinding;
    @Nullable
    public final ImageButtonEditBinding footerBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The divider and listView are nullable, unlike the tab and pager views.
     */
    @Nullable
    public final View divider;
    @Nullable
    public final RecyclerView listView;
    @Nullable
    public final SearchItemBaseBinding contentBinding;
    public PoiSearchTopViewModel mViewModel;

    public PoiFragmentSearchTopBinding(Object _bindingComponent, View _root, MaterialButton leftButton, MaterialButton rightButton, ImageView iconView, HorizontalScrollView scrollView, ViewStateBindingBase headerBinding, ImageButtonEditBinding footerBinding, TabLayout tabLayout, ViewPager viewPager, View divider, RecyclerView listView, SearchItemBaseBinding contentBinding) {
        // Seven observable local field ids are reserved for values the subclass watches.
        super(_bindingComponent, _root, 7);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.divider = divider;
        this.listView = listView;
        this.contentBinding = contentBinding;
    }

    public abstract void setViewModel(@Nullable PoiSearchTopViewModel viewModel);
}
