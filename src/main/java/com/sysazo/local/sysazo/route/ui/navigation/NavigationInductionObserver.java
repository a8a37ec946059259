/*
 * Turns a true value into an induction page: the route search mode is read from the navigation
 * arguments the fragment holds, converted to a shown feature, wrapped in a page input argument and
 * placed as a new web view fragment in the fragment's child fragment manager. Apart from the
 * fragment it serves, the observer keeps no state of its own.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.route.navigation.NavigationRouteFragmentArgs;
import app.ui.RouteSearchModes;

/**
 * Observes the view model's shouldShowInduction and, for each true value, puts the induction web
 * page of the navigation's route search mode into the fragment's induction container. This is the
 * fragment's case of the merged androidx.lifecycle.CaseDispatchingObserver (case 10).
 */
public final class NavigationInductionObserver implements Observer<Boolean> {

    public final NavigationRouteFragment fragment;

    public NavigationInductionObserver(NavigationRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean shouldShow) {
        // Null and false are ignored, and a page already shown stays in place.
        if (shouldShow == null || !shouldShow.booleanValue()) {
            return;
        }
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        ShownFeature feature = RouteSearchModes.toSettingType(((NavigationRouteFragmentArgs) this.fragment.navigationViewModelHolder.getValue()).input
                .getCondition().getRouteSearchParam().getBaseParameter().getRouteSearchMode());
        Page.Induction induction = new Page.Induction(feature, null);
        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, null, true, false, 188);
        // Replace, not add, so a repeated true swaps the page in the container instead of stacking
        // a second one.
        transaction.replace(R.id.route_navi_induction_container, WebViewFragment.Companion.createWithArg(pageInputArg));
        // The commit runs asynchronously, and a plain commit throws if the fragment's state has
        // already been saved.
        transaction.commit();
    }
}
