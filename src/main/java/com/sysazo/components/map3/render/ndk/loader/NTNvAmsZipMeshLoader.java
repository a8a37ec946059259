/*
 * Builds the native loader on a zip accessor for rootDir and the fixed subdirectory DIRECTORY, and
 * closes that accessor on destroy.
 */
package com.sysazo.components.map3.render.ndk.loader;

import com.sysazo.components.common.fileaccessor.NTPlainZipAccessor;

import java.io.IOException;

import app.util3.AppUtils;

/**
 * ZipAccessorを使ってNvMeshLoaderを実装するクラス
 */
public class NTNvAmsZipMeshLoader extends NTNvAmsMeshLoader {

    private final String DIRECTORY = "map/vformat/ams";

    private final NTPlainZipAccessor mAccessor;

    public NTNvAmsZipMeshLoader(final String rootDir) {
        super();
        try {
            mAccessor = new NTPlainZipAccessor(rootDir, DIRECTORY);
        } catch (IOException e) {
            AppUtils.logErrorWithException(getClass().getName(), e);
            throw new RuntimeException(e);
        }
        init(mAccessor);
    }

    @Override
    public void destroy() {
        super.destroy();
        mAccessor.close();
    }
}
