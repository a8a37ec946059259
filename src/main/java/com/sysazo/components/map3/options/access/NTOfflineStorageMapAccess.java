/*
 * Access settings for an offline map kept as data under a storage path. Builder collects a context
 * and an optional data path, and build throws a NullPointerException when the context is null. The
 * constructor passes the context to the superclass and keeps the path. Each of the three create
 * methods returns null while the path is unset; otherwise it builds a storage-backed loader of its
 * kind from the inherited mContext and that path.
 */
package com.sysazo.components.map3.options.access;

import android.content.Context;

import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.options.access.loader.offline.annotation.storage.NTOfflineStorageMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.offline.map.storage.NTOfflineStorageMapLoader;
import com.sysazo.components.map3.options.access.loader.offline.palette.storage.NTOfflineStoragePaletteLoader;

/**
 * ストレージに保存されたオフライン地図のアクセス先を指定する.
 */
public class NTOfflineStorageMapAccess extends NTMapAccess {
    /** マップデータのパス. */
    private String mMapDataPath;

    /**
     * ストレージデータを参照してオフライン地図を利用するインスタンスを生成する.
     *
     * @param context Context.
     * @return インスタンスを生成するBuilder.
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * コンストラクタ.
     *
     * @param builder {@link NTOfflineStorageMapAccess.Builder}
     */
    public NTOfflineStorageMapAccess(Builder builder) {
        // The data path is copied here, so changing the builder afterwards does not affect the
        // built instance.
        super(builder.mContext);
        mMapDataPath = builder.mMapDataPath;
    }

    /**
     * Builder.
     */
    public static final class Builder {
        /** Context. */
        private Context mContext;

        /** マップデータのパス. */
        private String mMapDataPath;

        /**
         * マップデータのパスを設定する.
         *
         * @param path マップデータのパス.
         * @return Builder.
         */
        public Builder mapDataPath(String path) {
            // Null may be passed and the last call wins; a null path disables all three loaders.
            mMapDataPath = path;
            return this;
        }

        /**
         * オフライン地図を利用するインスタンスを生成する.
         *
         * @return {@link NTOfflineStorageMapAccess}
         */
        public NTOfflineStorageMapAccess build() {
            // The path is not checked, so an instance without one builds fine and only returns
            // null loaders.
            if (null == mContext) {
                throw new NullPointerException();
            }
            return new NTOfflineStorageMapAccess(this);
        }

        /**
         * コンストラクタ.
         *
         * @param context Context.
         */
        private Builder(Context context) {
            // Private constructor: builder(context) is the only entry point.
            mContext = context;
        }
    }

    @Override
    public INTMapLoader createMapLoader() {
        // Only null counts as unset; an empty string still yields a loader.
        if (null == mMapDataPath) {
            return null;
        }
        return new NTOfflineStorageMapLoader(mContext, mMapDataPath);
    }

    @Override
    public INTMapAnnotationLoader createMapAnnotationLoader() {
        // Same null rule as the map loader.
        if (null == mMapDataPath) {
            return null;
        }
        return new NTOfflineStorageMapAnnotationLoader(mContext, mMapDataPath);
    }

    @Override
    public INTPaletteLoader createPaletteLoader() {
        // Same null rule as the other two loaders.
        if (null == mMapDataPath) {
            return null;
        }
        return new NTOfflineStoragePaletteLoader(mContext, mMapDataPath);
    }
}
