package com.sysazo.components.map3.render.ndk.layer;

/**
 * Native layer that draws the ground colour of a tile.
 */
public class NTNvBackgroundLayer extends NTNvLayer {

    public NTNvBackgroundLayer() {
        super(ndkCreate());
    }

    private native static long ndkCreate();
}
