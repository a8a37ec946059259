/*
 * Forwards mesh scale and index lookups and overlay attachment to the map control of the host's
 * owner. The host must be a GlCallbackAdapter, since every method casts it; any other Host
 * implementation throws ClassCastException on each call.
 */
package app.map.layer;

import app.animation.Animation;

import app.map5.GlCallbackAdapter;

public final class ProjectionHolder {

    public Host host;

    public ProjectionHolder(Host host) {
        this.host = host;
    }

    public final int scaleFloat(float v) {
        return ((GlCallbackAdapter) host).owner.mapControl.getMeshScaleFor(v);
    }

    public final int scaleInt(int v) {
        return ((GlCallbackAdapter) host).owner.mapControl.getMeshIndex(v);
    }

    public final void attach(Animation a) {
        ((GlCallbackAdapter) host).owner.mapControl.addOverlay(a);
    }

    public interface Host {
    }
}
