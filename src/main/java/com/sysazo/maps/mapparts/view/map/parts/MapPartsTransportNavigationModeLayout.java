/*
 * Transport-navigation map-parts layout holding no children of its own. Its binding and status
 * updates run only the MapPartsLayout behaviour, while reset and setScrollStatus have empty
 * bodies, so resets and scroll changes have no effect.
 */
package com.sysazo.maps.mapparts.view.map.parts;

import android.content.Context;
import android.util.AttributeSet;

import com.sysazo.maps.mapparts.MapPartsContext;
import com.sysazo.navigation.guide.status.NavigationStatus;

public final class MapPartsTransportNavigationModeLayout extends MapPartsLayout {

    public MapPartsTransportNavigationModeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindMapParts(final MapPartsContext context) {
        super.bindMapParts(context);
    }

    @Override
    public void reset() {
    }

    @Override
    public void updateNavigationStatus(final NavigationStatus status) {
        super.updateNavigationStatus(status);
    }

    @Override
    public void setScrollStatus(final boolean isScroll) {
    }
}
