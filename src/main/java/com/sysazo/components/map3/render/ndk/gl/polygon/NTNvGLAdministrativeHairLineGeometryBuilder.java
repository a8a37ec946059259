/*
 * Collects administrative polygon data into a native builder and turns it into a hairline
 * geometry. The builder is created when the object is constructed, data is added through chained
 * calls, and build() wraps the native result.
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

import com.sysazo.components.map3.render.ndk.mapengine.NativeHairLineGeometry;

import render.gl.HairLineGeometry;

public final class NTNvGLAdministrativeHairLineGeometryBuilder {

    public static final Companion Companion = new Companion();

    /**
     * Created by the field initializer, so every instance, including those made by
     * Companion.builder(), starts with its own native builder.
     */
    private long instance = ndkBuilder();

    public final HairLineGeometry build() {
        long builder = instance;
        long ndkBuild = ndkBuild(builder);
        // A native result of 0 means nothing was built, and the caller gets null instead of a
        // wrapper around a 0 handle.
        if (ndkBuild != 0) {
            return new HairLineGeometry(new NativeHairLineGeometry(ndkBuild));
        }
        return null;
    }

    public final NTNvGLAdministrativeHairLineGeometryBuilder addPolygonsData(NTNvAdministrativePolygonsData data) {
        // Passes the data's current native handle, so the data must not have been destroyed yet.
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

        public final NTNvGLAdministrativeHairLineGeometryBuilder builder() {
            return new NTNvGLAdministrativeHairLineGeometryBuilder();
        }
    }
}
