/*
 * Holds two buttons, a divider, a tab layout, a view pager, a recycler and two nested bindings of
 * one data-bound layout, driven by a NodeSearchTopViewModel kept in mData.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import poi.search.top.NodeSearchTopViewModel;
import ui.binding.ImageButtonEditBinding;

@SuppressWarnings("unchecked")
public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final View divider;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public final SearchItemBaseBinding headerBinding;
    public final ImageButtonEditBinding loadingBinding;
    // variables
    public NodeSearchTopViewModel mData;

    public TabPagerBinding(Object _bindingComponent, View _root
        , MaterialButton firstButton
        , MaterialButton secondButton
        , View divider
        , TabLayout tabLayout
        , ViewPager2 viewPager
        , RecyclerView recyclerView
        , SearchItemBaseBinding headerBinding
        , ImageButtonEditBinding loadingBinding
        ) {
        // Five observable-field slots are reserved, so a subclass may register local field ids 0
        // through 4.
        super(_bindingComponent, _root, 5);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.loadingBinding = loadingBinding;
    }

    public abstract void setData(NodeSearchTopViewModel Data);

    /**
     * DataBindingUtil.bind returns a binding already attached to view or creates one; the generic
     * result is cast to this type, so a view of another binding class throws ClassCastException.
     */
    public static TabPagerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
