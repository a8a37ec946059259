/*
 * Builds a filled polygon geometry from administrative polygon data by feeding polygon sets into a
 * native builder and wrapping the result. It works like the line builders, except that the native
 * builder is created with a boolean flag set to true.
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

import com.sysazo.components.map3.render.ndk.mapengine.NativePolygonGeometry;

import render.gl.PolygonGeometry;

public final class NTNvGLAdministrativePolygonGeometryBuilder {

    public static final Companion Companion = new Companion();

    /**
     * The true flag is fixed for every instance, and no constructor lets a caller choose a
     * different value.
     */
    private long instance = ndkBuilder(true);

    public final PolygonGeometry build() {
        long builder = instance;
        long ndkBuild = ndkBuild(builder);
        // A native result of 0 yields null, so callers must check for null before they use the
        // geometry.
        if (ndkBuild != 0) {
            return new PolygonGeometry(new NativePolygonGeometry(ndkBuild));
        }
        return null;
    }

    public final NTNvGLAdministrativePolygonGeometryBuilder addPolygonsData(NTNvAdministrativePolygonsData data) {
        ndkAddLocations(instance, data.getNative());
        return this;
    }

    private final native boolean ndkAddLocations(long instance, long data);

    private final native long ndkBuild(long instance);

    private final native long ndkBuilder(boolean flag);

    public final long getInstance() {
        return instance;
    }

    public static final class Companion {

        private Companion() {
        }

        public final NTNvGLAdministrativePolygonGeometryBuilder builder() {
            return new NTNvGLAdministrativePolygonGeometryBuilder();
        }
    }
}
