package com.sysazo.components.routesearch.guidance;

import android.content.res.AssetFileDescriptor;

/**
 * AssetFileDescriptorを取得するインタフェース.
 */
public interface AssetFileProvider {

    /**
     * AssetFileDescriptorの取得.
     *
     * @return AssetFileDescriptor
     */
    AssetFileDescriptor openAssetFile();
}
