package com.sysazo.components.map3.render.ndk.layer;

/**
 * Native layer that draws the water areas of the meshes.
 */
public class NTNvWaterShapeLayer extends NTNvLayer {

    public NTNvWaterShapeLayer() {
        super(ndkCreate());
    }

    private native static long ndkCreate();
}
