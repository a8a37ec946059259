/*
 * Layout for the mode without map parts: initialization and navigation updates are passed to
 * MapPartsBaseLayout, and stopAllGuides and setScrollStatus do nothing because no child views are
 * held.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.parts;

import android.content.Context;
import android.util.AttributeSet;

import lib.shared.mapparts.engine.main.view.MapPartsRootView;
import lib.shared.navigation.guide.model.NavigationInfo;

/**
 * 地図部品なしモードのレイアウト.
 */

public final class MapPartsNoneLayout extends MapPartsBaseLayout {

    public MapPartsNoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews(final MapPartsRootView mapPartsRootView) {
        super.initViews(mapPartsRootView);
    }

    /**
     * Empty because this layout keeps no guide views of its own.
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
