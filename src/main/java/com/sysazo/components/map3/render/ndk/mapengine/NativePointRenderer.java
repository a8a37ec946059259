/*
 * Drives a native point renderer through its life. The constructor creates it, initialize binds it
 * to a graphic context, setDataSource attaches data, draw renders once per call with a camera,
 * dispose releases it against the context, and destroy frees the native object. Each method
 * null-checks its arguments and then passes only native handles to JNI: its own, the context's,
 * the camera's and the data source's.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import kotlin.jvm.internal.Intrinsics;

public final class NativePointRenderer implements NativeIPointRenderer {

    private long instance;

    public NativePointRenderer() {
        instance = ndkCreate();
    }

    private native long ndkCreate();
    private native boolean ndkDestroy(long instance);
    private native boolean ndkInitialize(long instance, long graphicContext);
    private native boolean ndkDispose(long instance, long graphicContext);
    private native boolean ndkDraw(long instance, long graphicContext, long camera);

    private native boolean ndkSetDataSource(long instance, long dataSource);

    @Override
    public long getInstance() {
        return instance;
    }

    @Override
    public void destroy() {
        ndkDestroy(getInstance());
        instance = 0L;
    }

    @Override
    public void initialize(NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkInitialize(getInstance(), graphicContext.getInstance());
    }

    @Override
    public void dispose(NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkDispose(getInstance(), graphicContext.getInstance());
    }

    @Override
    public boolean draw(NativeGraphicContext graphicContext, NTNvProjectionCamera camera) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        Intrinsics.checkNotNullParameter(camera, "camera");
        return ndkDraw(getInstance(), graphicContext.getInstance(), camera.getNative());
    }

    @Override
    public void setDataSource(NativeIDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ndkSetDataSource(getInstance(), dataSource.getInstance());
    }
}
