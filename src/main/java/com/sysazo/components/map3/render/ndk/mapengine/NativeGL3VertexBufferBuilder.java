/*
 * Collects vertex attribute buffers into a native builder and turns them into a
 * NativeGL3VertexBuffer. Companion.builder creates the native builder for a given size. Each
 * attribute method registers one buffer description and returns this, so calls chain. build asks
 * the native side to make the vertex buffer for a context and then destroys the native builder.
 * Positions are required, while colors, normals, extrusions and UVs are skipped when null. build
 * has to be the last call, because afterwards the native builder is gone while the field still
 * holds its old handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import render.gl.GlVertexBuffer;

public final class NativeGL3VertexBufferBuilder {
    public static final Companion Companion = new Companion(null);
    private long instance;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NativeGL3VertexBufferBuilder builder(int size) {
            return new NativeGL3VertexBufferBuilder(size, null);
        }
    }

    private NativeGL3VertexBufferBuilder(int size) {
        // The native builder is allocated as soon as the object exists; in this class it is freed
        // only inside build.
        this.instance = ndkCreate(size);
    }

    public NativeGL3VertexBufferBuilder(int size, DefaultConstructorMarker marker) {
        this(size);
    }

    private final native long ndkBuild(long instance, long gl3Context);

    private final native long ndkColors(long instance, int bufferId, int glType, int coordsPerVertex, int stride);

    private final native long ndkCreate(int size);

    private final native boolean ndkDestroy(long instance);

    private final native long ndkExtrusions(long instance, int bufferId, int glType, int coordsPerVertex, int stride);

    private final native long ndkNormals(long instance, int bufferId, int glType, int coordsPerVertex, int stride);

    private final native long ndkPositions(long instance, int bufferId, int glType, int coordsPerVertex, int stride);

    private final native long ndkUvs(long instance, int bufferId, int glType, int coordsPerVertex, int stride);

    public final NativeGL3VertexBuffer build(NativeGL3Context gl3Context) {
        Intrinsics.checkNotNullParameter(gl3Context, "gl3Context");
        long ndkBuild = ndkBuild(this.instance, gl3Context.getInstance());
        // Destroyed only after ndkBuild has returned, since the build reads from this builder; the
        // handle ndkBuild returned is wrapped in the new vertex buffer.
        ndkDestroy(this.instance);
        return new NativeGL3VertexBuffer(ndkBuild);
    }

    public final NativeGL3VertexBufferBuilder colors(GlVertexBuffer.BufferInfo bufferInfo) {
        // A null buffer is skipped silently, so the attribute is simply not registered.
        if (bufferInfo != null) {
            // vboPtr is passed as the native buffer id along with its GL type, coordinates per
            // vertex and stride; the long that the native call returns is dropped.
            ndkColors(this.instance, bufferInfo.vboPtr, bufferInfo.glType(), bufferInfo.coordsPerVertex, bufferInfo.stride);
        }
        return this;
    }

    public final NativeGL3VertexBufferBuilder extrusions(GlVertexBuffer.BufferInfo bufferInfo) {
        if (bufferInfo != null) {
            ndkExtrusions(this.instance, bufferInfo.vboPtr, bufferInfo.glType(), bufferInfo.coordsPerVertex, bufferInfo.stride);
        }
        return this;
    }

    public final long getInstance() {
        return this.instance;
    }

    public final NativeGL3VertexBufferBuilder normals(GlVertexBuffer.BufferInfo bufferInfo) {
        if (bufferInfo != null) {
            ndkNormals(this.instance, bufferInfo.vboPtr, bufferInfo.glType(), bufferInfo.coordsPerVertex, bufferInfo.stride);
        }
        return this;
    }

    public final NativeGL3VertexBufferBuilder positions(GlVertexBuffer.BufferInfo bufferInfo) {
        // Unlike the other attributes, positions reject null with an exception instead of skipping
        // it.
        Intrinsics.checkNotNullParameter(bufferInfo, "buffer");
        ndkPositions(this.instance, bufferInfo.vboPtr, bufferInfo.glType(), bufferInfo.coordsPerVertex, bufferInfo.stride);
        return this;
    }

    public final NativeGL3VertexBufferBuilder uvs(GlVertexBuffer.BufferInfo bufferInfo) {
        if (bufferInfo != null) {
            ndkUvs(this.instance, bufferInfo.vboPtr, bufferInfo.glType(), bufferInfo.coordsPerVertex, bufferInfo.stride);
        }
        return this;
    }
}
