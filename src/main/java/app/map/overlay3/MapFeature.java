/*
 * Base for helpers owned by a MapComponent. onAttach is required, while the update and lifecycle
 * hooks default to doing nothing. requestRedraw casts the host callback to MapRenderer and calls
 * resetControl.
 */
package app.map.overlay3;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

public abstract class MapFeature {

    public final MapComponent host;

    public MapFeature(MapComponent host) {
        this.host = host;
    }

    public abstract void onAttach();

    public void onUpdate(MapContext context) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public final void requestRedraw() {
        MapRenderer context = (MapRenderer) this.host.callback;
        context.resetControl();
    }

}
