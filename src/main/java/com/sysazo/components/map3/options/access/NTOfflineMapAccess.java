/*
 * Access settings for an offline map read from an archive at a given path. Builder collects a
 * context and an optional archive path, and build rejects a null context with a
 * NullPointerException. The context goes to the superclass and the path is copied into this
 * instance. Each create method returns null while no path was set; otherwise it returns a new
 * archive-backed loader of its kind, given the inherited mContext and the same path.
 */
package com.sysazo.components.map3.options.access;

import android.content.Context;

import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.options.access.loader.offline.annotation.archive.NTOfflineArchiveMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.offline.map.archive.NTOfflineArchiveMapLoader;
import com.sysazo.components.map3.options.access.loader.offline.palette.archive.NTOfflineArchivePaletteLoader;

/**
 * オフライン地図のアクセス先を指定する.
 */
public class NTOfflineMapAccess extends NTMapAccess {
    /** アーカイブデータのパス. */
    private String mMapArchivePath;

    /**
     * アーカイブデータを参照してオフライン地図を利用するインスタンスを生成するBuilderを返す.
     *
     * @param context Context.
     * @return Builder.
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * コンストラクタ.
     *
     * @param builder {@link NTOfflineMapAccess.Builder}
     */
    public NTOfflineMapAccess(Builder builder) {
        // The path is copied once here, so later map calls on the same builder leave this instance
        // unchanged.
        super(builder.mContext);
        mMapArchivePath = builder.mMapArchivePath;
    }

    /**
     * Builder.
     */
    public static final class Builder {
        /** Context. */
        private Context mContext;

        /** アーカイブデータのパス. */
        private String mMapArchivePath;

        /**
         * アーカイブデータのパスを設定する.
         *
         * @param arcPath アーカイブデータのパス.
         * @return Builder.
         */
        public Builder map(String arcPath) {
            // Null is accepted and the last call wins; a null path makes all three loader methods
            // return null.
            mMapArchivePath = arcPath;
            return this;
        }

        /**
         * オフライン地図を利用するインスタンスを生成する.
         *
         * @return {@link NTOfflineMapAccess}
         */
        public NTOfflineMapAccess build() {
            // Only the context is checked; a missing path does not fail here but shows up later as
            // null loaders.
            if (null == mContext) {
                throw new NullPointerException();
            }
            return new NTOfflineMapAccess(this);
        }

        /**
         * コンストラクタ.
         *
         * @param context Context.
         */
        private Builder(Context context) {
            // Private, so builder(context) is the only way to get a Builder.
            mContext = context;
        }
    }

    @Override
    public INTMapLoader createMapLoader() {
        // Only null is rejected; an empty path still produces a loader.
        if (null == mMapArchivePath) {
            return null;
        }
        return new NTOfflineArchiveMapLoader(mContext, mMapArchivePath);
    }

    @Override
    public INTMapAnnotationLoader createMapAnnotationLoader() {
        // Same null rule as the map loader, so all three loaders agree.
        if (null == mMapArchivePath) {
            return null;
        }
        return new NTOfflineArchiveMapAnnotationLoader(mContext, mMapArchivePath);
    }

    @Override
    public INTPaletteLoader createPaletteLoader() {
        // Same null rule as the other two loaders.
        if (null == mMapArchivePath) {
            return null;
        }
        return new NTOfflineArchivePaletteLoader(mContext, mMapArchivePath);
    }
}
