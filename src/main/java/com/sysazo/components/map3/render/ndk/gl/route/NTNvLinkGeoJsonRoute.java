/*
 * Loads a route from a slice of a byte array. The native route is created first and handed to
 * NTNvRoute; then bytes from offset for length bytes are loaded into it, together with the coated
 * flag. The properties string and the alpha are read and written on that native route. Only the
 * alpha accessors are synchronized.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

public class NTNvLinkGeoJsonRoute extends NTNvRoute {

    public NTNvLinkGeoJsonRoute(byte[] bytes, int offset, int length, boolean isCoated) {
        super(ndkCreate());
        ndkLoad(getNative(), bytes, offset, length, isCoated);
    }

    public String getProperties() {
        return ndkGetProperties(getNative());
    }

    public synchronized float getAlpha() {
        return ndkGetAlpha(getNative());
    }

    public synchronized void setAlpha(float alpha) {
        ndkSetAlpha(getNative(), alpha);
    }

    private native String ndkGetProperties(long instance);

    private native float ndkGetAlpha(long instance);

    private native boolean ndkSetAlpha(long instance, float alpha);

    private static native long ndkCreate();

    private static native boolean ndkLoad(long instance, byte[] bytes, int offset, int length, boolean isCoated);

}
