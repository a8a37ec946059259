package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Java handle for a native vertex buffer made by NativeGL3VertexBufferBuilder.
 */
public final class NativeGL3VertexBuffer implements NativeIVertexBuffer {
    private final long instance;

    public NativeGL3VertexBuffer(long instance) {
        this.instance = instance;
    }

    @Override
    public long getInstance() {
        return this.instance;
    }
}
