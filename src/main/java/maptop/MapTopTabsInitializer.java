/*
 * Sets up the map top fragment's tab pager and tab strip from a list of MapTopTabUiModel entries.
 * It takes the tab types in list order to build the pager adapter, and links the TabLayout to the
 * ViewPager2 through a TabLayoutMediator whose configure callback receives the same list. It then
 * adds a tab-selected listener and logs a tab-show event for the first entry. The list order
 * therefore decides both the page order and which tab is logged as first shown.
 */
package maptop;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;

import app.poi.result.TabConfigureListener;
import congestion.ui.ViewPager2BottomSheetUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapTopTabsInitializer extends Lambda implements Function1 {
    public final MapTopFragment fragment;

    public MapTopTabsInitializer(MapTopFragment mapTopFragment) {
        super(1);
        this.fragment = mapTopFragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "tabUiModelList");
        MapTopFragment mapTopFragment = this.fragment;
        MapTopFragment.Companion companion = MapTopFragment.Companion;
        ViewPager2 viewPager2 = mapTopFragment.getBinding().pager;
        // Presizes the list to the input's size; 10 is used only when the input's size cannot be
        // known.
        int size = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList tabTypes = new ArrayList<>(size);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            tabTypes.add(((MapTopTabUiModel) iterator.next()).tabType);
        }
        viewPager2.setAdapter(new MapTopFragment.TabPagerAdapter(mapTopFragment, tabTypes));
        // Swiping between pages is switched off, so the user cannot change pages by dragging the
        // pager.
        viewPager2.setUserInputEnabled(false);
        ViewPager2BottomSheetUtils.attach(viewPager2);
        TabLayout tabLayout = mapTopFragment.getBinding().tabs;
        ViewPager2 viewPager22 = mapTopFragment.getBinding().pager;
        TabConfigureListener tabConfigureListener = new TabConfigureListener(list, mapTopFragment, 1);
        new TabLayoutMediator(tabLayout, viewPager22, tabConfigureListener).attach();
        TabLayout tabLayout2 = mapTopFragment.getBinding().tabs;
        // The listener gets the full ui model list, so it can map a selected tab position back to
        // its entry.
        tabLayout2.addOnTabSelectedListener(new MapTopTabListener(list, mapTopFragment));
        MapTopViewModel viewModel = mapTopFragment.getViewModel();
        // The first tab is the one shown initially.
        int titleRes = ((MapTopTabUiModel) CollectionsKt.first(list)).tabType.titleRes;
        // CollectionsKt.first above throws NoSuchElementException on an empty list, so an empty
        // tab list fails at this point, after the pager and mediator are already attached.
        viewModel.logFirebaseEvent(new FirebaseEvent.Event.MapTopTabShow(titleRes));
        return Unit.INSTANCE;
    }
}
