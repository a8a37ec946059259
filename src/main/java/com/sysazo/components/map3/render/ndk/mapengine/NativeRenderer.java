/*
 * Owns a native renderer created in the constructor and forwards each call to a matching native
 * function, passing its own handle along with the handles of the graphic context, camera or data
 * source. Callers pass a graphic context to initialize and draw, and destroy ends the object's
 * life by freeing the native renderer and storing 0. The native boolean results of destroy,
 * dispose, initialize and setDataSource are dropped; only draw returns its result to the caller.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import kotlin.jvm.internal.Intrinsics;

public final class NativeRenderer implements NativeIRenderer {
    
    /**
     * Handle returned by ndkCreate; destroy sets it to 0, after which every call forwards 0 to the
     * native side.
     */
    private long instance;
    
    public NativeRenderer() {
        instance = ndkCreate();
    }
    
    @Override
    public void destroy() {
        ndkDestroy(getInstance());
        instance = 0;
    }
    
    private native long ndkCreate();
    
    private native boolean ndkDestroy(final long instance);
    
    @Override
    public void dispose(final NativeGraphicContext graphicContext) {
        // A null argument throws here, before any native call is made.
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkDispose(getInstance(), graphicContext.getInstance());
    }
    
    private native boolean ndkDispose(final long instance, final long graphicContext);
    
    @Override
    public boolean draw(final NativeGraphicContext graphicContext, final NTNvProjectionCamera camera) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        Intrinsics.checkNotNullParameter(camera, "camera");
        return ndkDraw(getInstance(), graphicContext.getInstance(), camera.getNative());
    }
    
    private native boolean ndkDraw(final long instance, final long graphicContext, final long camera);
    
    @Override
    public long getInstance() {
        return instance;
    }
    
    @Override
    public void initialize(final NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkInitialize(getInstance(), graphicContext.getInstance());
    }
    
    private native boolean ndkInitialize(final long instance, final long graphicContext);
    
    @Override
    public void setDataSource(final NativeIDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ndkSetDataSource(getInstance(), dataSource.getInstance());
    }
    
    private native boolean ndkSetDataSource(final long instance, final long dataSource);
}
