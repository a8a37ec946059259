package com.sysazo.components.map3.render.ndk.layer;

/**
 * Native layer that draws the polygons and lines of the meshes.
 */
public class NTNvShapeLayer extends NTNvLayer {

    public NTNvShapeLayer() {
        super(ndkCreate());
    }

    private native static long ndkCreate();
}
