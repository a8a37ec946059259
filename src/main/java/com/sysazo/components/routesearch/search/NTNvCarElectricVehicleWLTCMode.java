/*
 * Wraps one native object holding four double values named low, medium, high and total, reached
 * through the public handle. The constructor creates it and release destroys it once while the
 * handle is non-zero, then zeroes it so that later release calls and finalize skip the destroy;
 * each setter returns a boolean.
 */
package com.sysazo.components.routesearch.search;

class NTNvCarElectricVehicleWLTCMode {

    public long handle;

    public NTNvCarElectricVehicleWLTCMode() {
        handle = ndkNvCarElectricVehicleWLTCModeCreate();
    }

    public final void release() {
        if (handle != 0) {
            ndkNvCarElectricVehicleWLTCModeDestroy(handle);
        }
        // Zeroing after destroy keeps the same native object from being destroyed twice.
        handle = 0;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            // Runs even when super.finalize throws, so the native object is still freed.
            release();
        }
    }

    private native long ndkNvCarElectricVehicleWLTCModeCreate();

    private native boolean ndkNvCarElectricVehicleWLTCModeDestroy(long handle);

    private native double ndkNvCarElectricVehicleWLTCModeGetLow(long handle);

    private native boolean ndkNvCarElectricVehicleWLTCModeSetLow(long handle, double Low);

    private native double ndkNvCarElectricVehicleWLTCModeGetMedium(long handle);

    private native boolean ndkNvCarElectricVehicleWLTCModeSetMedium(long handle, double Medium);

    private native double ndkNvCarElectricVehicleWLTCModeGetHigh(long handle);

    private native boolean ndkNvCarElectricVehicleWLTCModeSetHigh(long handle, double High);

    private native double ndkNvCarElectricVehicleWLTCModeGetTotal(long handle);

    private native boolean ndkNvCarElectricVehicleWLTCModeSetTotal(long handle, double Total);
}
