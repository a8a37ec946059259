/*
 * Wraps a native pseudo-random generator whose handle is created from a seed, with shift mode
 * always on. next() and nextLong() read from that handle. destroy() releases it and zeroes the
 * stored handle.
 */
package com.sysazo.components.map3.render.ndk;

/**
 * 乱数
 */
public final class NTNvPseudoRandom {

    private long instance;

    public NTNvPseudoRandom(final int seed) {
        instance = ndkCreate(seed, true);
    }

    private final native long ndkCreate(final int seed, final boolean shiftsMode);

    private final native boolean ndkDestroy(final long instance);

    private final native float ndkNext(final long instance);

    private final native long ndkNextLong(final long instance);

    /**
     * After this call the handle is 0, and later calls pass 0 to native code.
     */
    public final void destroy() {
        ndkDestroy(instance);
        instance = 0;
    }

    public final long getInstance() {
        return instance;
    }

    public final float next() {
        return ndkNext(instance);
    }

    public final long nextLong() {
        return ndkNextLong(instance);
    }

}
