package com.sysazo.components.map3.render.ndk.layer;

/**
 * Native layer that draws the mesh boundaries.
 */
public class NTNvMeshLineLayer extends NTNvLayer {

    public NTNvMeshLineLayer() {
        super(ndkCreate());
    }

    private native static long ndkCreate();
}
