/*
 * Layout for the simple map-parts mode that defers initialization and navigation updates entirely
 * to MapPartsBaseLayout. It ignores guide stopping and scroll status, since it owns no child
 * views.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.parts;

import android.content.Context;
import android.util.AttributeSet;

import lib.shared.mapparts.engine.main.view.MapPartsRootView;
import lib.shared.navigation.guide.model.NavigationInfo;

/**
 * 地図部品(シンプルモード)レイアウト.
 */
public final class MapPartsSimpleModeLayout extends MapPartsBaseLayout {

    public MapPartsSimpleModeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews(final MapPartsRootView mapPartsRootView) {
        super.initViews(mapPartsRootView);
    }

    /**
     * Intentionally a no-op, as there is nothing here to release.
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
