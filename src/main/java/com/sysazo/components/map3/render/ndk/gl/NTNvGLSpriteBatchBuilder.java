package com.sysazo.components.map3.render.ndk.gl;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

/**
 * Wraps a native builder that turns a batch of sprites (texture cell, location, angle and scale of
 * each) into triangle vertices and texture coordinates. Every call goes to native code with the
 * handle made at construction; destroy releases it.
 */
public class NTNvGLSpriteBatchBuilder {
    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    /**
     * @param count  number of sprites in the batch
     * @param option passed to the native builder as given
     * @param scaleX texture width of one cell, as a fraction of the texture
     * @param scaleY texture height of one cell, as a fraction of the texture
     * @param width  sprite width in pixels
     * @param height sprite height in pixels
     */
    public NTNvGLSpriteBatchBuilder(int count, boolean option, float scaleX, float scaleY, int width, int height) {
        mInstance = ndkCreate(count, option, scaleX, scaleY, width, height);
    }

    /**
     * Texture cell of each sprite. Returns this for chaining.
     */
    public NTNvGLSpriteBatchBuilder setTexArray(int[] x, int[] y) {
        ndkSetTexArray(mInstance, x, y);
        return this;
    }

    /**
     * Location of each sprite in milliseconds. Returns this for chaining.
     */
    public NTNvGLSpriteBatchBuilder setLocationArray(int[] longitudes, int[] latitudes) {
        ndkSetLocationArray(mInstance, longitudes, latitudes);
        return this;
    }

    public NTNvGLSpriteBatchBuilder setAngleArray(float[] angles) {
        ndkSetAngleArray(mInstance, angles);
        return this;
    }

    public NTNvGLSpriteBatchBuilder setScaleArray(float[] scales) {
        ndkSetScaleArray(mInstance, scales);
        return this;
    }

    /**
     * Fills vertices (18 floats a sprite) and texCoords (12 floats a sprite) and returns the
     * number of sprites written.
     */
    public int build(NTNvProjectionCamera camera, float[] vertices, float[] texCoords) {
        return ndkBuild(mInstance, camera.getNative(), vertices, texCoords);
    }

    /**
     * Afterwards the handle is 0, so a second call does nothing.
     */
    public synchronized void destroy() {
        if (mInstance != 0) {
            ndkDestroy(mInstance);
            mInstance = 0;
        }
    }

    private native long ndkCreate(int count, boolean option, float scaleX, float scaleY, int width, int height);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetTexArray(long instance, int[] x, int[] y);

    private native boolean ndkSetLocationArray(long instance, int[] longitudes, int[] latitudes);

    private native boolean ndkSetAngleArray(long instance, float[] angles);

    private native boolean ndkSetScaleArray(long instance, float[] scales);

    private native int ndkBuild(long instance, long cameraPtr, float[] vertices, float[] texCoords);
}
