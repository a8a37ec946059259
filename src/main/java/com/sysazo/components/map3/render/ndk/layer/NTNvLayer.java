package com.sysazo.components.map3.render.ndk.layer;

/**
 * A native drawing layer of NTNvRenderer; destroy releases it.
 */
public abstract class NTNvLayer {

    private long mInstance;

    protected NTNvLayer(long instance) {
        mInstance = instance;
    }

    public long getNative() {
        return mInstance;
    }

    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    private native boolean ndkDestroy(long instance);
}
