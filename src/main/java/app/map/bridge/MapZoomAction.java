/*
 * A Kotlin no-argument action that sets a map facade's zoom level index to the level of ZOOM_0.
 * MapFigureLineListener passes it to moveToArea.
 */
package app.map.bridge;

import app.brasatec.MapViewFacade;

import app.map4.ZoomLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapZoomAction extends Lambda implements Function0 {

    public final MapViewFacade map;

    public MapZoomAction(MapViewFacade map) {
        super(0);
        this.map = map;
    }

    @Override
    public final Object invoke() {
        // The int cast drops any fractional part of the level.
        map.setZoomLevelIndex((int) ZoomLevel.ZOOM_0.level);
        return Unit.INSTANCE;
    }
}
