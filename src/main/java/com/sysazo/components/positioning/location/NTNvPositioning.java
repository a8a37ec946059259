package com.sysazo.components.positioning.location;

import com.sysazo.components.common.location.NTGeoLocation;

import app.location4.LocationSnapshot;

/**
 * Wraps the native positioning engine of PositioningManager: dead reckoning, map matching on the
 * M-Format meshes, and the mesh ID lookup. Each fix goes in through onLocationUpdate together with
 * the sensor lines the manager collected; the engine hands each result back through
 * onUpdatePositioningData, which passes it to the manager.
 */
public class NTNvPositioning {

    static {
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("Positioning");
    }

    public final PositioningManager manager;

    /**
     * Handle to the native engine.
     */
    public long nativeHandle;

    public NTNvPositioning(PositioningManager manager) {
        this.manager = manager;
        this.nativeHandle = ndkCreate();
    }

    /**
     * Native modes 1 to 4.
     */
    public final void setMode(int mode) {
        ndkSetMode(nativeHandle, mode);
    }

    /**
     * Engine state: 0 before dead reckoning is initialised, 1 before map matching is, 2 once both
     * are.
     */
    public final int getState() {
        return ndkGetState(nativeHandle);
    }

    /**
     * Starts dead reckoning at the location; learnPath is where the engine keeps what it learns.
     */
    public final boolean initDeadReckoning(NTGeoLocation location, String learnPath) {
        return ndkInitDeadReckoning(nativeHandle, location.getLatitudeMillSec(), location.getLongitudeMillSec(), learnPath);
    }

    /**
     * Starts map matching on the loader with the given handle and mesh file.
     */
    public final boolean initMapMatch(long loaderHandle, String meshFile) {
        return ndkInitMapMatch(nativeHandle, loaderHandle, meshFile);
    }

    public final boolean switchLoader(long loaderHandle, String meshFile) {
        return ndkSwitchLoader(nativeHandle, loaderHandle, meshFile);
    }

    /**
     * Fills meshIds with the IDs of the meshes that hold the locations, count meshes per location.
     */
    public final boolean requestMesh(NTGeoLocation[] locations, long[] meshIds, int count) {
        int[] latitudes = new int[locations.length];
        int[] longitudes = new int[locations.length];
        for (int i = 0; i < locations.length; i++) {
            latitudes[i] = locations[i].getLatitudeMillSec();
            longitudes[i] = locations[i].getLongitudeMillSec();
        }
        return ndkRequestMesh(nativeHandle, latitudes, longitudes, meshIds, count);
    }

    /**
     * Fills meshIds with the IDs of the meshes around the location.
     */
    public final boolean requestMeshAround(NTGeoLocation location, long[] meshIds) {
        return ndkRequestMeshAround(nativeHandle, location.getLatitudeMillSec(), location.getLongitudeMillSec(), meshIds);
    }

    /**
     * One fix with its CSV line, and the gyro, acceleration and heading lines gathered since the
     * previous fix (the first count entries of each array).
     */
    public final void onLocationUpdate(LocationSnapshot location, String csv, String[] gpsLines, int gpsCount,
            String[] networkLines, int networkCount, String[] fixLines, int fixCount) {
        ndkUpdateLocation(nativeHandle, location.elapsedTime, csv, gpsLines, gpsCount, networkLines, networkCount,
                fixLines, fixCount);
    }

    public final void setRouteMatchEnabled(boolean enabled) {
        ndkSetRouteMatchEnabled(nativeHandle, enabled);
    }

    public final void setVoiceEnabled(boolean enabled) {
        ndkSetVoiceEnabled(nativeHandle, enabled);
    }

    /**
     * Drops the map matching state; dead reckoning must be initialised again.
     */
    public final void reset() {
        ndkReset(nativeHandle);
    }

    /**
     * The engine log file; null stops logging.
     */
    public final void setLogFile(String path) {
        ndkSetLogFile(nativeHandle, path);
    }

    public final void startLog(String dir, String name) {
        ndkStartLog(nativeHandle, dir, name);
    }

    public final void startRouteLog(String dir, String fileName) {
        ndkStartRouteLog(nativeHandle, dir, fileName);
    }

    /**
     * Called by the engine with each result.
     */
    private void onUpdatePositioningData(NTPositioningData data) {
        manager.onPositioningData(data);
    }

    private native long ndkCreate();

    private native void ndkSetMode(long handle, int mode);

    private native int ndkGetState(long handle);

    private native boolean ndkInitDeadReckoning(long handle, int latitude, int longitude, String learnPath);

    private native boolean ndkInitMapMatch(long handle, long loaderHandle, String meshFile);

    private native boolean ndkSwitchLoader(long handle, long loaderHandle, String meshFile);

    private native boolean ndkRequestMesh(long handle, int[] latitudes, int[] longitudes, long[] meshIds, int count);

    private native boolean ndkRequestMeshAround(long handle, int latitude, int longitude, long[] meshIds);

    private native void ndkUpdateLocation(long handle, long time, String csv, String[] gpsLines, int gpsCount,
            String[] networkLines, int networkCount, String[] fixLines, int fixCount);

    private native void ndkSetRouteMatchEnabled(long handle, boolean enabled);

    private native void ndkSetVoiceEnabled(long handle, boolean enabled);

    private native void ndkReset(long handle);

    private native void ndkSetLogFile(long handle, String path);

    private native void ndkStartLog(long handle, String dir, String name);

    private native void ndkStartRouteLog(long handle, String dir, String fileName);
}
