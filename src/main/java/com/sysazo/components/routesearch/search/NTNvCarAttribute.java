/*
 * Wraps one native car-attribute object whose address is kept in the public handle field. The
 * constructor creates it; release destroys it only while handle is non-zero and then sets handle
 * to zero, so a second release or the later finalize does nothing more. The private natives read
 * and write width, height, length, weight, maximum load, displacement, car type and a
 * dangerous-goods flag on that handle, and each setter returns a boolean.
 */
package com.sysazo.components.routesearch.search;

class NTNvCarAttribute {

    /**
     * Zero means no native object is held.
     */
    public long handle;

    public NTNvCarAttribute() {
        handle = ndkNvCarAttributeCreate();
    }

    public final void release() {
        if (handle != 0) {
            ndkNvCarAttributeDestroy(handle);
        }
        // Zeroing after destroy keeps the same native object from being destroyed twice.
        handle = 0;
    }

    @Override
    public final void finalize() throws Throwable {
        // super.finalize runs first, and the finally block makes sure release still runs if it
        // throws.
        try {
            super.finalize();
        } finally {
            release();
        }
    }

    private native long ndkNvCarAttributeCreate();

    private native boolean ndkNvCarAttributeDestroy(long handle);

    private native boolean ndkNvCarAttributeIsEnabled(long handle);

    private native int ndkNvCarAttributeGetWidth(long handle);

    private native boolean ndkNvCarAttributeSetWidth(long handle, int width);

    private native int ndkNvCarAttributeGetHeight(long handle);

    private native boolean ndkNvCarAttributeSetHeight(long handle, int height);

    private native int ndkNvCarAttributeGetLength(long handle);

    private native boolean ndkNvCarAttributeSetLength(long handle, int length);

    private native int ndkNvCarAttributeGetWeight(long handle);

    private native boolean ndkNvCarAttributeSetWeight(long handle, int weight);

    private native int ndkNvCarAttributeGetMaxLoad(long handle);

    private native boolean ndkNvCarAttributeSetMaxLoad(long handle, int maxload);

    private native int ndkNvCarAttributeGetDisplacement(long handle);

    private native boolean ndkNvCarAttributeSetDisplacement(long handle, int displacement);

    private native int ndkNvCarAttributeGetCarType(long handle);

    private native boolean ndkNvCarAttributeSetCarType(long handle, int cartype);

    private native boolean ndkNvCarAttributeHasDangerousGoods(long handle);

    private native boolean ndkNvCarAttributeSetDangerousGoods(long handle, boolean flag);
}
