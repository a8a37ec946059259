/*
 * Holds a native road-alert object through the public handle, which starts at zero because no
 * constructor here calls ndkNvCarRoadAlertCreate. release destroys only a non-zero handle and then
 * zeroes it, and finalize calls release after super.finalize. The setters take width, height and
 * turn-angle limits at two levels, warning and caution.
 */
package com.sysazo.components.routesearch.search;

class NTNvCarRoadAlert {

    public long handle;

    public final void release() {
        if (handle != 0) {
            ndkNvCarRoadAlertDestroy(handle);
        }
        handle = 0;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            release();
        }
    }

    private native long ndkNvCarRoadAlertCreate();

    private native boolean ndkNvCarRoadAlertDestroy(long handle);

    private native boolean ndkNvCarRoadAlertSetWidthWarning(long handle, int width);

    private native boolean ndkNvCarRoadAlertSetWidthCaution(long handle, int width);

    private native boolean ndkNvCarRoadAlertSetHeightWarning(long handle, int height);

    private native boolean ndkNvCarRoadAlertSetHeightCaution(long handle, int height);

    private native boolean ndkNvCarRoadAlertSetTurnAngleWarning(long handle, int angle);

    private native boolean ndkNvCarRoadAlertSetTurnAngleCaution(long handle, int angle);
}
