/*
 * Wraps a native administrative-area polygon renderer whose handle is created in the constructor
 * and passed to every native call. One ReentrantLock guards creation, data-source setup, drawing
 * and destruction, so calls from different threads reach the native object one at a time. Callers
 * set the polygon and line data sources, draw with a graphic context and camera, and call destroy
 * once when finished.
 */
package com.sysazo.components.map3.render.ndk.gl.administrative;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGraphicContext;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIDataSource;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 行政区ポリゴン描画レンダラ
 */
public final class NTNvGLAdministrativePolygonRenderer {

    /**
     * Held around each native call, so draw, setDataSource and destroy never run at the same time
     * on the same handle.
     */
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * インスタンス
     */
    private long instance;

    /**
     * コンストラクタ
     */
    public NTNvGLAdministrativePolygonRenderer() {
        this.lock.lock();
        try {
            this.instance = ndkCreate();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * 破棄
     */
    public final void destroy() {
        this.lock.lock();
        try {
            ndkDestroy(this.instance);
        } finally {
            this.lock.unlock();
        }
        // Reset after the native object is freed, so getInstance returns 0 from then on.
        this.instance = 0;
    }

    /**
     * 描画
     *
     * @param graphicContext 描画コンテキスト
     * @param camera         カメラ
     */
    public final void draw(NativeGraphicContext graphicContext, NTNvProjectionCamera camera) {
        this.lock.lock();
        try {
            // A null context or camera throws here, and the finally block still releases the lock.
            ndkDraw(this.instance, graphicContext.getInstance(), camera.getNative());
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * データソースの設定
     *
     * @param polygonDataSource ポリゴンデータソース
     * @param lineDataSource    ラインデータソース
     */
    public final void setDataSource(NativeIDataSource polygonDataSource, NativeIDataSource lineDataSource) {
        this.lock.lock();
        try {
            ndkSetDataSource(this.instance, polygonDataSource.getInstance(), lineDataSource.getInstance());
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Native関数
     */
    private native long ndkCreate();
    private native boolean ndkDestroy(long instance);
    private native boolean ndkDraw(long instance, long graphicContextCtx, long cameraCtx);
    private native boolean ndkSetDataSource(long instance, long polygonDataSourceCtx, long lineDataSourceCtx);

    /**
     * インスタンスの取得
     */
    public final long getInstance() {
        return this.instance;
    }
}
