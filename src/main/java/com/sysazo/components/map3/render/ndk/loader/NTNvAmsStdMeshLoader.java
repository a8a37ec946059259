/*
 * Builds the native loader on a stdio file accessor rooted at a directory, and closes that
 * accessor when the loader is destroyed.
 */
package com.sysazo.components.map3.render.ndk.loader;

import com.sysazo.components.common.fileaccessor.NTStdioAccessor;

import java.io.IOException;

import app.util3.AppUtils;

/**
 * StdioAccessorを使ってNvMeshLoaderを実装するクラス
 */
public class NTNvAmsStdMeshLoader extends NTNvAmsMeshLoader {

    private final NTStdioAccessor mAccessor;

    /**
     * If opening rootDir fails, the error is logged; with exception set it is rethrown wrapped,
     * otherwise construction finishes with no accessor and no native handle, so isValid returns
     * false.
     */
    public NTNvAmsStdMeshLoader(final String rootDir, final boolean exception) {
        NTStdioAccessor accessor;
        try {
            accessor = new NTStdioAccessor(rootDir);
        } catch (IOException e) {
            AppUtils.logErrorWithException(getClass().getName(), e);
            accessor = null;
            if (exception) {
                throw new RuntimeException(e);
            }
        }

        mAccessor = accessor;
        if (mAccessor != null) {
            init(mAccessor);
        }
    }

    @Override
    public void destroy() {
        // The native loader, which was built from the accessor's handle, is released before the
        // accessor is closed.
        super.destroy();
        if (mAccessor != null) {
            mAccessor.close();
        }
    }
}
