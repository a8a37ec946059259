/*
 * Layout for the route plus public transport mode. Like the default layout, it passes
 * initialization and navigation updates to MapPartsBaseLayout and leaves stopAllGuides and
 * setScrollStatus empty, because it adds no child views.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.parts;

import android.content.Context;
import android.util.AttributeSet;

import lib.shared.mapparts.engine.main.view.MapPartsRootView;
import lib.shared.navigation.guide.model.NavigationInfo;

/**
 * 地図部品(経路+公共交通モード)レイアウト.
 */
public final class MapPartsTransportNavigationModeLayout extends MapPartsBaseLayout {

    public MapPartsTransportNavigationModeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews(final MapPartsRootView mapPartsRootView) {
        super.initViews(mapPartsRootView);
    }

    /**
     * No guide views are held here, so there is nothing to stop.
     */
    @Override
    public void stopAllGuides() {

    }

    @Override
    public void setScrollStatus(final boolean isScroll) {

    }

    @Override
    public void updateNavigation(final NavigationInfo info) {
        super.updateNavigation(info);
    }
}
