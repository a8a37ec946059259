package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Java handle for a native index buffer made by NativeGL3Context.wrapIndexBuffer.
 */
public final class NativeGL3IndexBuffer implements NativeIIndexBuffer {
    private final long instance;

    public NativeGL3IndexBuffer(long instance) {
        this.instance = instance;
    }

    @Override
    public long getInstance() {
        return this.instance;
    }
}
