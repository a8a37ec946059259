/*
 * Layout for the normal map-parts mode that adds no views of its own: initialization and
 * navigation updates go straight to MapPartsBaseLayout, while stopAllGuides and setScrollStatus do
 * nothing.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.parts;

import android.content.Context;
import android.util.AttributeSet;

import lib.shared.mapparts.engine.main.view.MapPartsRootView;
import lib.shared.navigation.guide.model.NavigationInfo;

/**
 * 地図部品(通常モード)レイアウト.
 */

public final class MapPartsDefaultLayout extends MapPartsBaseLayout {

    public MapPartsDefaultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews(final MapPartsRootView mapPartsRootView) {
        super.initViews(mapPartsRootView);
    }

    /**
     * Left empty because this layout holds no guide views to release.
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
