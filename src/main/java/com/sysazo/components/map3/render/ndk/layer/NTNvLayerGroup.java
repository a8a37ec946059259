package com.sysazo.components.map3.render.ndk.layer;

/**
 * The layers a renderer draws, in the order they were added. It belongs to the renderer, which
 * frees it.
 */
public class NTNvLayerGroup {

    private final long mInstance;

    public NTNvLayerGroup(long instance) {
        mInstance = instance;
    }

    public void add(NTNvLayer layer) {
        ndkAdd(mInstance, layer.getNative());
    }

    public void clear() {
        ndkClear(mInstance);
    }

    private native boolean ndkAdd(long instance, long layer);

    private native boolean ndkClear(long instance);
}
