/*
 * Callback that sets or clears the custom view of the traffic info tab. It receives a Pair of a
 * visibility flag and a DressState. When the flag is true, it inflates a premium tab view, sets
 * the tab title, and colors the text from the dress header theme if one exists. When the flag is
 * false, the tab is given a null custom view. The tab index comes from the
 * TransportationTopTabType declaration order, the same order the pager adapter uses for its pages.
 */
package app.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

import app.transportation.support.TransportationTabTitles;
import dress.DressState;
import app.common.CommonExtKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ui.binding.TabPremiumIconTextBinding;

public final class TrafficInfoTabInitializer extends Lambda implements Function1 {
    public final TransportationTopFragment fragment;

    public TrafficInfoTabInitializer(TransportationTopFragment fragmentTopFragment) {
        super(1);
        this.fragment = fragmentTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The first element must be a Boolean and the second a DressState; other types throw
        // ClassCastException.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        DressState dressState = (DressState) pair.getSecond();
        View view = null;
        // When false, view stays null, so setCustomView below receives null.
        if (booleanValue) {
            TransportationTopFragment fragmentTopFragment = this.fragment;
            TransportationTopTabType transportationTopTabType = TransportationTopTabType.TRAFFIC_INFO;
            KProperty[] kPropertyArr = TransportationTopFragment.propertyDelegates;
            int titleResId = TransportationTabTitles.titleResId(transportationTopTabType);
            LayoutInflater from = LayoutInflater.from(fragmentTopFragment.getContext());
            View root = fragmentTopFragment.getBinding().getRoot();
            // The binding root is passed as the inflation parent only when it is a ViewGroup;
            // otherwise the parent is null.
            if (root instanceof ViewGroup) {
                view = root;
            }
            TabPremiumIconTextBinding tabPremiumIconTextBinding = TabPremiumIconTextBinding.inflate(from, (ViewGroup) view);

            tabPremiumIconTextBinding.text.setText(titleResId);
            DressResource resource = dressState.getResource();
            // The color is applied only when the resource and its header theme are both non-null;
            // otherwise the text keeps its color from the layout.
            if (resource != null) {
                DressHeaderTheme headerTheme = resource.headerTheme;
                if (headerTheme != null) {
                    Context requireContext = fragmentTopFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    ColorStateList textColors = CommonExtKt.bottomNavigationColors(headerTheme, requireContext);
                    tabPremiumIconTextBinding.text.setTextColor(textColors);
                }
            }
            TabPremiumIconTextBinding tabPremiumIconTextBinding2 = tabPremiumIconTextBinding;
            view = tabPremiumIconTextBinding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "inflate(LayoutInflater.f\u2026         }\n        }.root");
        }
        // Position of TRAFFIC_INFO among the enum constants; for example, if it is declared first,
        // the index is 0, which is also the pager page for that tab.
        int tabIndex = ArraysKt.indexOf(TransportationTopTabType.values(), TransportationTopTabType.TRAFFIC_INFO);
        TransportationTopFragment fragmentTopFragment2 = this.fragment;
        KProperty[] kPropertyArr2 = TransportationTopFragment.propertyDelegates;
        TabLayout.Tab tabAt = fragmentTopFragment2.getBinding().tabLayout.getTabAt(tabIndex);
        // getTabAt yields null when the layout has no tab at that index yet, and then nothing
        // changes.
        if (tabAt != null) {
            tabAt.setCustomView(view);
        }
        return Unit.INSTANCE;
    }
}
