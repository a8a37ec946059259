/*
 * Builds a line geometry from administrative polygon data on the native side. Callers add polygon
 * sets in a chain and then call build(), which wraps the native result or returns null when no
 * geometry was produced.
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

import com.sysazo.components.map3.render.ndk.mapengine.NativeLineGeometry;

import render.gl.LineGeometry;

public final class NTNvGLAdministrativeLineGeometryBuilder {

    public static final Companion Companion = new Companion();

    private long instance = ndkBuilder();

    public final LineGeometry build() {
        long builder = instance;
        long ndkBuild = ndkBuild(builder);
        // A 0 handle from the native builder means nothing was built, so null is returned instead
        // of a wrapped geometry.
        if (ndkBuild != 0) {
            return new LineGeometry(new NativeLineGeometry(ndkBuild));
        }
        return null;
    }

    public final NTNvGLAdministrativeLineGeometryBuilder addPolygonsData(NTNvAdministrativePolygonsData data) {
        // Reads the handle through getNative(), so polygon data that was already destroyed would
        // pass 0 here.
        ndkAddLocations(instance, data.getNative());
        return this;
    }

    private final native boolean ndkAddLocations(long instance, long data);

    private final native long ndkBuild(long instance);

    private final native long ndkBuilder();

    public final long getInstance() {
        return instance;
    }

    public static final class Companion {

        private Companion() {}

        public final NTNvGLAdministrativeLineGeometryBuilder builder() {
            return new NTNvGLAdministrativeLineGeometryBuilder();
        }
    }
}
