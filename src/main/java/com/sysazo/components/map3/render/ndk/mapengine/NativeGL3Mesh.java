/*
 * Wraps a native mesh handle. It reads the draw range (first and count) and the vertex and index
 * buffers from the native mesh, wrapping each nonzero buffer handle in a new Java object. Both
 * dispose variants release the native mesh and then set the handle to 0; they differ only in which
 * native release they call.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public final class NativeGL3Mesh implements NativeIMesh {

    private final native boolean ndkDispose(long instance);

    private final native boolean ndkDisposeWithBuffers(long instance);

    private final native int ndkGetCount(long instance);

    private final native int ndkGetFirst(long instance);

    private final native long ndkGetIndexBuffer(long instance);

    private final native long ndkGetVertexBuffer(long instance);

    /**
     * Native mesh handle; set to 0 by either dispose method, and replaceable through setInstance.
     */
    private long instance;

    public NativeGL3Mesh(long instance) {
        this.instance = instance;
    }

    @Override
    public long getInstance() {
        return this.instance;
    }

    public void setInstance(long instance) {
        this.instance = instance;
    }

    public final int getFirst() {
        return ndkGetFirst(getInstance());
    }

    public final int getCount() {
        return ndkGetCount(getInstance());
    }

    @Override
    public void dispose() {
        ndkDispose(getInstance());
        // Cleared after the release, so any later call passes 0 instead of the released handle.
        setInstance(0);
    }

    @Override
    public void disposeWithBuffers() {
        ndkDisposeWithBuffers(getInstance());
        setInstance(0);
    }

    public final NativeGL3VertexBuffer getVertexBuffer() {
        long ndkGetVertexBuffer = ndkGetVertexBuffer(getInstance());
        // A 0 handle means no vertex buffer, which is reported as null. Each call with a nonzero
        // handle creates a new wrapper object.
        if (ndkGetVertexBuffer == 0) {
            return null;
        }
        return new NativeGL3VertexBuffer(ndkGetVertexBuffer);
    }

    public final NativeGL3IndexBuffer getIndexBuffer() {
        long ndkGetIndexBuffer = ndkGetIndexBuffer(getInstance());
        // Same rule as getVertexBuffer: a 0 handle yields null, and any other value yields a fresh
        // wrapper.
        if (ndkGetIndexBuffer == 0) {
            return null;
        }
        return new NativeGL3IndexBuffer(ndkGetIndexBuffer);
    }
}
