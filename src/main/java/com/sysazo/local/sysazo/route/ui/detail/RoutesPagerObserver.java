package com.sysazo.local.sysazo.route.ui.detail;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;

import java.util.List;

import app.route.detail.RouteDetailPagerAdapter;
import app.route.detail.RouteDetailPagerFragmentArgs;
import app.route.detail.TabTitleBinder;

/**
 * Builds the detail pager and its tabs from each route list, then shows the current page without
 * animation. Pages and tab titles come from the same list.
 */
public final class RoutesPagerObserver implements Observer<List> {
    public final RouteDetailPagerFragment fragment;
    private TabLayoutMediator mediator;

    public RoutesPagerObserver(RouteDetailPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List routes) {
        ViewPager2 viewPager = fragment.getBinding().viewPager;
        RouteDetailPagerInputArg input = ((RouteDetailPagerFragmentArgs) fragment.navArgs.getValue()).input;
        // The list's hash keys the pages, so a new list replaces every page.
        viewPager.setAdapter(new RouteDetailPagerAdapter(fragment, input, routes.size(), routes.hashCode()));
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(fragment.getBinding().tabLayout, viewPager, new TabTitleBinder(routes, 0));
        mediator.attach();
        Integer position = fragment.getViewModel().getCurrentPosition().getValue();
        viewPager.setCurrentItem(position != null ? position : 0, false);
    }
}
