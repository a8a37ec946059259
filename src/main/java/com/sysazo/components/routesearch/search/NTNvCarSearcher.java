/*
 * Holds a native car route searcher in handle, together with the NTNvAmsExtLoader it was built
 * with. release destroys the searcher first and then closes the loader, and clears both fields so
 * that repeated release calls or the later finalize do nothing more. The private natives create
 * the searcher from a loader address and a bundle path, add origin, destination and waypoints, run
 * or abort a search, and get or set options such as priority, ferry, tunnel and jam avoidance,
 * vehicle speed and tandem use. They also pass car attributes, electric-vehicle WLTC values and
 * road alerts to the searcher as other native objects given by long handles.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.internal.access.NTNvAmsExtLoader;

class NTNvCarSearcher {

    public long handle;
    /**
     * Kept alongside handle so release can close it together with the searcher.
     */
    public NTNvAmsExtLoader loader;

    public final void release() {
        if (handle != 0) {
            ndkNvCarSearcherDestroy(handle);
        }
        handle = 0;
        // The loader is closed after the searcher has been destroyed, and only if one is set.
        if (loader != null) {
            loader.close();
        }
        loader = null;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            release();
        }
    }

    /**
     * The loader arrives as a raw long address rather than as the Java object.
     */
    private native long ndkNvCarSearcherCreate(long ext_loader, String bundlePath);

    private native boolean ndkNvCarSearcherDestroy(long handle);

    private native boolean ndkNvCarSearcherClear(long handle);

    private native boolean ndkNvCarSearcherAddOrigin(long handle, long point);

    private native boolean ndkNvCarSearcherAddDestination(long handle, long point);

    private native boolean ndkNvCarSearcherAddWayPoint(long handle, long point);

    /**
     * The search result comes back as a long, in the same raw handle form as the other native
     * objects.
     */
    private native long ndkNvCarSearcherSearch(long handle);

    private native boolean ndkNvCarSearcherAbort(long handle);

    private native boolean ndkNvCarSearcherGetSmartIC(long handle);

    private native boolean ndkNvCarSearcherSetSmartIC(long handle, boolean smartic);

    private native int ndkNvCarSearcherGetPriority(long handle);

    private native int ndkNvCarSearcherGetWidePriority(long handle);

    private native int ndkNvCarSearcherGetFerry(long handle);

    private native int ndkNvCarSearcherGetTunnelAvoidance(long handle);

    private native int ndkNvCarSearcherGetUnwarrantedRoadRestriction(long handle);

    private native int ndkNvCarSearcherGetForceStraight(long handle);

    private native boolean ndkNvCarSearcherGetTandem(long handle);

    private native int ndkNvCarSearcherGetJamAvoidance(long handle);

    private native int ndkNvCarSearcherGetVehicleSpeed(long handle);

    private native boolean ndkNvCarSearcherGetRestrictsEtcOnlyTollgate(long handle);

    private native boolean ndkNvCarSearcherSetLicenseJson(long handle, long apikey, String bundlePath);

    private native boolean ndkNvCarSearcherSetPriority(long handle, int index);

    private native boolean ndkNvCarSearcherSetWidePriority(long handle, int index);

    private native boolean ndkNvCarSearcherSetFerry(long handle, int index);

    private native boolean ndkNvCarSearcherSetTunnelAvoidance(long handle, int index);

    private native boolean ndkNvCarSearcherSetUnwarrantedRoadRestriction(long handle, int index);

    private native boolean ndkNvCarSearcherSetForceStraight(long handle, int index);

    private native boolean ndkNvCarSearcherSetTandem(long handle, boolean tandem);

    private native boolean ndkNvCarSearcherSetJamAvoidance(long handle, int index);

    private native boolean ndkNvCarSearcherSetVehicleSpeed(long handle, int index);

    private native boolean ndkNvCarSearcherSetRestrictsEtcOnlyTollgate(long handle, boolean restrictsEtcOnlyTollgate);

    private native boolean ndkNvCarSearcherSetCarAttribute(long handle, long attribute);

    /**
     * Returns only a boolean, so any attribute data has to travel through the native object whose
     * handle is passed as attribute; the WLTC-mode getter below works the same way.
     */
    private native boolean ndkNvCarSearcherGetCarAttribute(long handle, long attribute);

    private native boolean ndkNvCarSearcherSetCarElectricVehicleWLTCMode(long handle, long wltcmode);

    private native boolean ndkNvCarSearcherGetCarElectricVehicleWLTCMode(long handle, long wltcmode);

    private native boolean ndkNvCarSearcherSetCarRoadAlert(long handle, long roadalert);

    private native boolean ndkNvCarSearcherIsNearRoad(long handle, long guidestring, int index);

    private native boolean ndkNvCarSearcherSetSpecifyTime(long handle, int setTime, long vehicleInfo);

    private native boolean ndkNvCarSearcherGetAdjustEntry(long handle, long division, long entry);

    static {
        // These libraries load in this order when the class is initialized, before any native
        // method of the class can be called.
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("NvSearcher");
    }
}
