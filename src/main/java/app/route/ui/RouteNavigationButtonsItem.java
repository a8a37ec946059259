/*
 * Groupie list item for the route detail footer. Each bind wires the start button to one callback
 * and the route-map button to the other. It also sets the route-map button's visibility from the
 * car flag. All three values are fixed at construction, so a change of mode or callbacks needs a
 * new item.
 */
package app.route.ui;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Route detail footer with the start-navigation button and the route-map button. The route-map
 * button is hidden for car routes.
 */
public final class RouteNavigationButtonsItem extends Item<GroupieViewHolder> {
    public final Function0<Unit> onStartNavigation;
    public final boolean isCarMode;
    public final Function0<Unit> onShowRouteMap;

    public RouteNavigationButtonsItem(Function0<Unit> onStartNavigation, boolean isCarMode, Function0<Unit> onShowRouteMap) {
        this.onStartNavigation = onStartNavigation;
        this.isCarMode = isCarMode;
        this.onShowRouteMap = onShowRouteMap;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_detail_navigation_buttons_item;
    }

    @Override
    public final void bind(GroupieViewHolder viewHolder, int position) {
        View root = viewHolder.getRoot();
        // Listeners are replaced on every bind, so a recycled view does not keep the callbacks of
        // an item it showed before.
        root.findViewById(R.id.route_detail_start_navigation_button).setOnClickListener(v -> onStartNavigation.invoke());
        View routeMapButton = root.findViewById(R.id.route_detail_route_map_button);
        routeMapButton.setVisibility(isCarMode ? View.GONE : View.VISIBLE);
        routeMapButton.setOnClickListener(v -> onShowRouteMap.invoke());
    }
}
