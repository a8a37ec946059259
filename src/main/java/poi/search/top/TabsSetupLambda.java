/*
 * Builds the search top screen's pager and tabs from a list of tab models and a start index, then
 * logs which tab is shown first. It installs a pager adapter over the list, jumps to the start
 * page, attaches the view model's page listener, links the tab layout, styles each tab, adds a
 * tab-selection logger and finally logs the initial tab. Tabs follow the list's order, and the
 * styling loop and both loggers rely on that order.
 */
package poi.search.top;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.TabPremiumIconTextBinding;

import java.util.List;
import java.util.Objects;

public final class TabsSetupLambda extends Lambda implements Function1 {
    public final PoiSearchTopFragment fragment;

    public TabsSetupLambda(PoiSearchTopFragment poiSearchTopFragment) {
        super(1);
        this.fragment = poiSearchTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The pair holds the tab models first and the index of the page to open second.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        List list = (List) pair.getFirst();
        int intValue = ((Number) pair.getSecond()).intValue();
        PoiSearchTopFragment poiSearchTopFragment = fragment;
        PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
        ViewPager viewPager = poiSearchTopFragment.getBinding().viewPager;
        FragmentManager childFragmentManager = poiSearchTopFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Context requireContext = poiSearchTopFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        PoiSearchType.ScreenType.PoiSearch searchType = poiSearchTopFragment.getNavArgs().input.getSearchType();
        viewPager.setAdapter(new PoiSearchPagerAdapter(childFragmentManager, requireContext, list, searchType));
        int i = 0;
        // Passing false jumps without animation, so the start page appears directly.
        viewPager.setCurrentItem(intValue, false);
        // Removing before adding keeps the same listener from being registered twice when this
        // runs again.
        viewPager.removeOnPageChangeListener(poiSearchTopFragment.getSearchTopViewModel().getOnPageChangeListener());
        viewPager.addOnPageChangeListener(poiSearchTopFragment.getSearchTopViewModel().getOnPageChangeListener());
        TabLayout tabLayout = poiSearchTopFragment.getBinding().tabLayout;
        // Linking creates one tab per adapter page, so getTabAt(i) below matches list element i.
        tabLayout.setupWithViewPager(poiSearchTopFragment.getBinding().viewPager);
        for (Object next : list) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PoiSearchTopTabUiModel poiSearchTopTabUiModel = (PoiSearchTopTabUiModel) next;
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Induction tabs get a custom view showing the tab name, inflated against the
                // binding's root only when that root is a ViewGroup; other tabs just get the name
                // as text.
                if (poiSearchTopTabUiModel.isInductionTab) {
                    int nameRes = poiSearchTopTabUiModel.tabNameRes;
                    LayoutInflater from = LayoutInflater.from(poiSearchTopFragment.getContext());
                    View view = poiSearchTopFragment.getBinding().getRoot();
                    ViewGroup viewGroup = null;
                    if (view instanceof ViewGroup) {
                        viewGroup = (ViewGroup) view;
                    }
                    TabPremiumIconTextBinding inflate = TabPremiumIconTextBinding.inflate(from, viewGroup);
                    inflate.text.setText(nameRes);
                    View root = inflate.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f\u2026t(nameRes)\n        }.root");
                    tab.setCustomView(root);
                } else {
                    tab.setText(poiSearchTopTabUiModel.tabNameRes);
                }
            }
            i = nextIndex;
        }
        // The selection logger is attached after the start page is set, so it does not log the
        // first tab; the explicit log below does that.
        tabLayout.addOnTabSelectedListener(new PoiSearchTopTabListener(list, poiSearchTopFragment));
        // An index outside the list falls back to the first model, so index 5 with three tabs logs
        // the first tab; an empty list makes first throw.
        PoiSearchTopTabUiModel poiSearchTopTabUiModel2 = (PoiSearchTopTabUiModel) CollectionsKt.getOrNull(list, intValue);
        if (poiSearchTopTabUiModel2 == null) {
            poiSearchTopTabUiModel2 = (PoiSearchTopTabUiModel) CollectionsKt.first(list);
        }
        PoiSearchTopViewModel searchTopViewModel = poiSearchTopFragment.getSearchTopViewModel();
        int tabNameRes = poiSearchTopTabUiModel2.tabNameRes;
        FirebaseEvent.Event.PoiSearchTopTabShow event = new FirebaseEvent.Event.PoiSearchTopTabShow(tabNameRes);
        Objects.requireNonNull(searchTopViewModel);
        searchTopViewModel.suggestLogUseCase.logFirebaseEvent(event);
        return Unit.INSTANCE;
    }
}
