/*
 * Holds one counted reference to a native palette extension and exposes its dash intervals and
 * zero-width-line flag. retain() hands out a new Java object that holds a further reference from
 * ndkRetain, while release() drops this object's reference and zeroes the handle, and finalize()
 * calls release() as well. All handle use except getInstance runs under one lock, so no native
 * call can overlap a release on the same object.
 */
package com.sysazo.components.map3.render.ndk.palette;

import java.util.concurrent.locks.ReentrantLock;

public final class NTNvPaletteExtension {
    /**
     * Handle of the native object; 0 after release().
     */
    private long instance;
    /**
     * Serialises access to instance between callers.
     */
    private final ReentrantLock lock = new ReentrantLock();

    private final native long ndkCreate();

    private final native boolean ndkRelease(long j);

    private final native long ndkRetain(long j);

    public final long getInstance() {
        return this.instance;
    }

    public NTNvPaletteExtension() {
        // Creates a fresh native object rather than taking a reference to an existing one.
        this.instance = ndkCreate();
    }

    @Override
    public final void finalize() {
        release();
    }

    public final NTNvPaletteExtension retain() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The returned object owns its own reference and must be released separately from this
            // one.
            return new NTNvPaletteExtension(ndkRetain(this.instance));
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void release() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ndkRelease(this.instance);
            // Zeroing under the lock means later calls on this object pass 0 to native code.
            this.instance = 0L;
        } finally {
            reentrantLock.unlock();
        }
    }

    private final native float[] ndkGetAdjustableDashIntervals(long j);

    public final float[] getAdjustableDashIntervals() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            float[] ndkGetAdjustableDashIntervals = ndkGetAdjustableDashIntervals(this.instance);
            // A null native result becomes an empty array, so callers never receive null.
            return ndkGetAdjustableDashIntervals != null ? ndkGetAdjustableDashIntervals : new float[0];
        } finally {
            reentrantLock.unlock();
        }
    }

    private final native boolean ndkIsEnableZeroWidthLine(long j);

    public final boolean isEnableZeroWidthLine() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return ndkIsEnableZeroWidthLine(this.instance);
        } finally {
            reentrantLock.unlock();
        }
    }

    private final native boolean ndkSetAdjustableDashIntervals(long j, float[] fArr);

    public final void setAdjustableDashIntervals(float[] dashIntervals) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ndkSetAdjustableDashIntervals(this.instance, dashIntervals);
        } finally {
            reentrantLock.unlock();
        }
    }

    private final native boolean ndkSetEnableZeroWidthLine(long j, boolean z);

    public final void setEnableZeroWidthLine(boolean enable) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ndkSetEnableZeroWidthLine(this.instance, enable);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Adopts an existing handle without creating a native object, as retain() needs.
     */
    private NTNvPaletteExtension(long instance) {
        this.instance = instance;
    }
}
