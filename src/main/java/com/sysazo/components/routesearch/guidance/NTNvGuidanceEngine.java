/*
 * Owns a native guidance engine, referenced by the long nativeHandle, plus two loader objects, and
 * frees all three in release. The native libraries load once, when the class is initialized.
 */
package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.common.internal.access.NTNvAmsExtLoader;

/**
 * ナビゲーションガイダンス機能.
 */
public class NTNvGuidanceEngine {
    public long nativeHandle;
    public NTNvAmsExtLoader nvLoader;
    public NTNvAmsExtLoader nvAmsExtLoader;

    static {
        // Loaded in this order; a missing library throws UnsatisfiedLinkError and class
        // initialization fails.
        System.loadLibrary("sqlite3");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("GuidanceEngine");
        System.loadLibrary("NvSearcher");
        System.loadLibrary("NvGuidanceEngine");
    }

    private native long ndkNvGuidanceEngineCreate(String idxPath, long amsExtLoader, long amsLoader);

    private native boolean ndkNvGuidanceEngineDestroy(long handle);

    private native boolean ndkNvGuidanceEngineIsUseExpressWayLaneInfo(long handle);

    private native long ndkNvGuidanceEngineExecute(long handle, long route, boolean bTrace);

    private native void ndkNvGuidanceEngineSetUseExpressWayLaneInfo(long handle, boolean isUse);

    public final void release() {
        // A zero handle means nothing to destroy; zeroing it and nulling the loaders makes a
        // second call, such as the one from finalize, do nothing.
        if (nativeHandle != 0L) ndkNvGuidanceEngineDestroy(nativeHandle);
        nativeHandle = 0L;
        if (nvLoader != null) nvLoader.close();
        nvLoader = null;
        if (nvAmsExtLoader != null) nvAmsExtLoader.close();
        nvAmsExtLoader = null;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            // Runs in finally so the native engine is freed even if super.finalize throws.
            release();
        }
    }
}
