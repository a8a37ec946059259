/*
 * Supplies ViewPager2 with one RouteSummaryFragment page per entry of orderList. Every page gets
 * the same history, cache tag and selected route order; only the order for its own position
 * differs.
 */
package app.route.summary;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPageItemInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import route.cache.FlagParcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;
import java.util.Objects;
import androidx.core.os.BundleKt;

public final class RouteSummaryPagerAdapter extends FragmentStateAdapter {
    public final FlagParcelable routeCacheTag;
    public final RouteOrder routeOrder;
    public final RouteSummaryPagerInputArg.History history;
    public final List<RouteOrder> orderList;

    /**
     * fragment, orderList and routeCacheTag are checked for null and throw if null; history and
     * routeOrder may be null.
     */
    public RouteSummaryPagerAdapter(Fragment fragment, List<? extends RouteOrder> orderList, RouteSummaryPagerInputArg.History history, FlagParcelable routeCacheTag, RouteOrder routeOrder) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(orderList, "orderList");
        Intrinsics.checkNotNullParameter(routeCacheTag, "routeCacheTag");
        this.orderList = (List<RouteOrder>) orderList;
        this.history = history;
        this.routeCacheTag = routeCacheTag;
        this.routeOrder = routeOrder;
    }

    @Override
    public final Fragment createFragment(int i) {
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        RouteOrder routeOrder = this.orderList.get(i);
        RouteSummaryPagerInputArg.History history = this.history;
        FlagParcelable cacheTag = this.routeCacheTag;
        RouteOrder routeOrder2 = this.routeOrder;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(routeOrder, "order");
        Intrinsics.checkNotNullParameter(cacheTag, "routeCacheTag");
        Fragment fragment2 = new RouteSummaryFragment();
        fragment2.setArguments(BundleKt.bundleOf(new Pair("key_arg_input", new RouteSummaryPageItemInputArg(routeOrder, history, cacheTag, routeOrder2))));
        return fragment2;
    }

    /**
     * The page count equals the order list size, so every position passed to createFragment
     * indexes that list.
     */
    @Override
    public final int getItemCount() {
        return this.orderList.size();
    }
}
