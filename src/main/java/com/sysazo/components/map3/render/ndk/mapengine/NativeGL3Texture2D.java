/*
 * Holds the handle of a native texture as a long and forwards it to native code. The width, height
 * and texture-pointer queries read through that handle, and dispose releases the native texture
 * and then clears the handle to 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public final class NativeGL3Texture2D implements NativeITexture2D {
    private long instance;

    public NativeGL3Texture2D(long instance) {
        this.instance = instance;
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D
    public void dispose() {
        ndkDispose(getInstance());
        // Cleared only after the native release has run, so from here on getInstance and every
        // later query pass 0 instead of the released handle.
        setInstance(0L);
    }

    private final native boolean ndkDispose(long instance);

    private final native int ndkGetTexHeight(long instance);

    private final native int ndkGetTexWidth(long instance);

    private final native int ndkGetTexturePtr(long instance);

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D
    public long getInstance() {
        return this.instance;
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D
    public int getTexHeight() {
        return ndkGetTexHeight(getInstance());
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D
    public int getTexWidth() {
        return ndkGetTexWidth(getInstance());
    }

    public final int getTexturePtr() {
        return ndkGetTexturePtr(getInstance());
    }

    public void setInstance(long instance) {
        this.instance = instance;
    }
}
