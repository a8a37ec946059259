/*
 * Wraps the native geometry produced by parsing one mesh, split into named regions. Callers list
 * region names with getAllRegions or getDrawRegions and fetch each region's geometry group with
 * getGeometryByRegion. destroy releases the native root and zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.vformat;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NTNvVFormatGeometryRoot {
    public static final Companion Companion = new Companion();
    private long instance;

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvVFormatGeometryRoot(long instance) {
        this.instance = instance;
    }

    public final void destroy() {
        ndkDestroy(this.instance);
        this.instance = 0;
    }

    /**
     * Each native name becomes an NTMapRegion, in native order. A null array gives an immutable
     * empty list rather than null, so callers can iterate without checks.
     */
    public final List<NTMapRegion> getAllRegions() {
        String[] regionNames = ndkGetAllRegions(this.instance);
        if (regionNames != null) {
            ArrayList<NTMapRegion> regionList = new ArrayList<>(regionNames.length);
            for (String regionName : regionNames) {
                regionList.add(new NTMapRegion(regionName));
            }
            return regionList;
        }
        return Collections.emptyList();
    }

    /**
     * Same conversion as getAllRegions, but over the native draw-region list.
     */
    public final List<NTMapRegion> getDrawRegions() {
        String[] regionNames = ndkGetDrawRegions(this.instance);
        if (regionNames != null) {
            ArrayList<NTMapRegion> regionList = new ArrayList<>(regionNames.length);
            for (String regionName : regionNames) {
                regionList.add(new NTMapRegion(regionName));
            }
            return regionList;
        }
        return Collections.emptyList();
    }

    /**
     * Passes the region's name string to native code. A 0 handle from the native lookup maps to
     * null, so callers must check before building renderables.
     */
    public final NTNvVFormatGeometryGroup getGeometryByRegion(NTMapRegion region) {
        long instance = this.instance;
        String regionName = region.getRegion();
        long geometryInstance = ndkGetGeometryByRegion(instance, regionName);
        if (geometryInstance == 0) {
            return null;
        }
        return new NTNvVFormatGeometryGroup(geometryInstance);
    }

    private final native boolean ndkDestroy(long instance);

    private final native String[] ndkGetAllRegions(long instance);

    private final native String[] ndkGetDrawRegions(long instance);

    private final native long ndkGetGeometryByRegion(long instance, String region);

    public final long getInstance() {
        return this.instance;
    }
}
