/*
 * Wraps a native geometry handle that is passed in rather than created here; destroy frees it
 * natively under the object lock and then stores 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public final class NativeRectPolygonGeometry implements NativeIPolygonGeometry {
    
    private long instance;
    
    public NativeRectPolygonGeometry(final long instance) {
        this.instance = instance;
    }
    
    @Override
    public synchronized void destroy() {
        ndkDestroy(getInstance());
        instance = 0;
    }
    
    private native boolean ndkDestroy(final long instance);
    
    @Override
    public long getInstance() {
        return instance;
    }
}
