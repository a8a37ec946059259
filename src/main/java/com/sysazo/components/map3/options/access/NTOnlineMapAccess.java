// Stand-in for the map engine's online access, which is not in the tree: the builder keeps every
// URL and setting it is given, and only the online loaders that exist here are created. The map,
// annotation and palette loaders are not in the tree either; the engine's map needs them to start,
// so it gets loaders that hold no data (every request is refused, no cache entry is found).
package com.sysazo.components.map3.options.access;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTCherryBlossomLoader;
import com.sysazo.components.map3.options.access.loader.INTIlluminationLoader;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestResult;
import com.sysazo.components.map3.render.palette.MapPalette;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.online.additiontile.NTAdditionTileServerInfo;
import com.sysazo.components.map3.options.access.loader.online.cherryblossom.NTOnlineCherryBlossomLoader;
import com.sysazo.components.map3.options.access.loader.online.illumination.NTOnlineIlluminationLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.network.headers.HeaderProvider;
import app.request.RequestQueue;

/**
 * オンライン地図のアクセス先を指定する.
 */
public class NTOnlineMapAccess extends NTMapAccess {

    /**
     * Kept by reference, not copied, and read on each create call, so setter calls made after
     * build still change loaders created later.
     */
    private final Builder mBuilder;

    /** Shared by the online loaders, created with the first of them. */
    private RequestQueue mRequestQueue;

    /**
     * オンライン地図を利用するインスタンスを生成するBuilderを返す.
     *
     * @param context Context.
     * @param region 地図の地域.
     * @param headerProvider リクエストヘッダ.
     * @return Builder.
     */
    public static Builder builder(Context context, NTMapRegion region, HeaderProvider headerProvider) {
        // Only stores the arguments; nothing is checked until build.
        return new Builder(context, region, headerProvider);
    }

    /**
     * Public, so a builder can be passed in directly, skipping the null check on the context that
     * build makes.
     */
    public NTOnlineMapAccess(Builder builder) {
        // The builder's context becomes the base class mContext, which each online loader here is
        // built with.
        super(builder.mContext);
        mBuilder = builder;
    }

    /**
     * Synchronized so that loaders created on different threads share one queue instead of racing
     * to make two. The queue is built on first use, so an access that never creates an online
     * loader never makes one.
     */
    private synchronized RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(mContext, 0);
        }
        return mRequestQueue;
    }

    @Override
    public INTIlluminationLoader createIlluminationLoader(NTDatum datum) {
        // Without an illumination URL this kind is off, and the map builds no manager for it.
        if (null == mBuilder.mIlluminationUrl) {
            return null;
        }
        // Each call makes a new loader, but they all share the one queue and header provider; the
        // datum goes through unchanged.
        return new NTOnlineIlluminationLoader(mContext, mBuilder.mIlluminationUrl, getRequestQueue(), mBuilder.mHeaderProvider, datum);
    }

    @Override
    public INTCherryBlossomLoader createCherryBlossomLoader(NTDatum datum) {
        // Same rule as for illumination: the cherry blossom URL alone decides whether a loader
        // exists.
        if (null == mBuilder.mCherryBlossomUrl) {
            return null;
        }
        // Built with the same shared queue and headers as the illumination loader.
        return new NTOnlineCherryBlossomLoader(mContext, mBuilder.mCherryBlossomUrl, getRequestQueue(), mBuilder.mHeaderProvider, datum);
    }

    @Override
    public INTMapLoader createMapLoader() {
        // Not gated on any URL, so a loader comes back even when map was never called on the
        // builder.
        return new NoDataLoader();
    }

    @Override
    public INTMapAnnotationLoader createMapAnnotationLoader() {
        // Each call gives a separate instance, so a cache size set on one is not seen by another.
        return new NoDataLoader();
    }

    @Override
    public INTPaletteLoader createPaletteLoader() {
        // A palette name or listener given to this loader is dropped, and getCurrentPaletteInfo
        // stays null.
        return new NoDataLoader();
    }

    /** A map, annotation and palette loader with no data: requests are refused and no cache entry is found. */
    private static final class NoDataLoader implements INTMapLoader, INTMapAnnotationLoader, INTPaletteLoader, INTLoaderEvent {
        /**
         * The only state; it starts at 0 and reports back whatever was last set.
         */
        private int mMaxCacheSize;

        @Override public void clearCache() {}
        /**
         * Accepts any size, zero and negative included, and reports success.
         */
        @Override public boolean setMaxCacheSize(int maxCacheSize) { mMaxCacheSize = maxCacheSize; return true; }
        @Override public int getMaxCacheSize() { return mMaxCacheSize; }
        @Override public void setOnMapLoaderEventListener(NTOnMapLoaderEventListener listener) {}
        @Override public void setPaletteName(String name) {}
        /**
         * The listener is not called.
         */
        @Override public void postPalette(NTMapPaletteRequestListener listener) {}
        @Override public MapPalette getCurrentPaletteInfo() { return null; }
        @Override public List<String> getCopyright(int id) { return Collections.emptyList(); }
        @Override public boolean addMainRequestQueue(NTMapMainRequestParam requestItem) { return false; }
        @Override public boolean addMetaRequestQueue(NTMapMetaRequestParam requestItem) { return false; }
        @Override public NTMapMainRequestResult getMainCacheData(NTMapMainRequestParam requestParam) { return null; }
        @Override public NTMapMetaRequestResult getMetaCacheData(NTMapMetaRequestParam requestParam) { return null; }
        /**
         * Metadata and serials are never reported as latest.
         */
        @Override public boolean isLatestMeta(NTMapMetaInfoGroup metaInfoGroup) { return false; }
        @Override public boolean isLatestMeta(NTMapAnnotationKey key, NTMapAnnotationMetaInfoGroup metaInfoGroup) { return false; }
        /**
         * The annotation and palette overloads that follow differ from the map ones only in
         * parameter type and behave the same way.
         */
        @Override public boolean addMainRequestQueue(NTMapAnnotationMainRequestParam param) { return false; }
        @Override public boolean addMetaRequestQueue(NTMapAnnotationMetaRequestParam param) { return false; }
        @Override public NTMapAnnotationMainRequestResult getMainCacheData(NTMapAnnotationMainRequestParam param) { return null; }
        @Override public NTMapAnnotationMetaRequestResult getMetaCacheData(NTMapAnnotationMetaRequestParam param) { return null; }
        @Override public boolean addMainRequestQueue(NTPaletteMainRequestParam param) { return false; }
        @Override public NTPaletteMainRequestResult getMainCacheData(NTPaletteMainRequestParam param) { return null; }
        @Override public boolean addMetaRequestQueue(NTPaletteMetaRequestParam param) { return false; }
        @Override public NTPaletteMetaRequestResult getMetaCacheData(NTPaletteMetaRequestParam param) { return null; }
        @Override public boolean isLatestSerial(NTPaletteMetaInfoGroup metaInfoGroup) { return false; }
        /**
         * Lifecycle and update callbacks do nothing, since there is no cache or pending request to
         * release.
         */
        @Override public void resetPaletteOnMemoryCache() {}
        @Override public void onDestroy() {}
        @Override public void onPause() {}
        @Override public void onPostUpdate(String[] displayMesh) {}
        @Override public void onPreUpdate() {}
        /**
         * The status listener is dropped, so no status change is ever reported.
         */
        @Override public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener) {}
    }

    /**
     * Builder.
     */
    public static final class Builder {
        /**
         * Only these three fields are final, set once by the private constructor called from
         * builder().
         */
        private final Context mContext;
        private final NTMapRegion mRegion;
        private final HeaderProvider mHeaderProvider;
        /**
         * Zero until cacheSize is called; every other field likewise starts null or false.
         */
        private int mCacheSize;
        private String mCacheDirectory;
        /**
         * Paired fields are written together by one setter, so calling it again replaces both,
         * with null where null is given.
         */
        private String mMapUrl;
        private String mMapSubUrl;
        private String mPaletteUrl;
        private String mPaletteSubUrl;
        private Map<String, NTAdditionTileServerInfo> mAdditionTiles;
        private String mAnnotationUrl;
        private String mAnnotationSubUrl;
        private String mMapSpotUrl;
        private String mIndoorUrl;
        private String mIndoorSubUrl;
        private String mBrasaTecUrl;
        private String mTrafficInfoUrl;
        private String mTrafficInfoSubUrl;
        private String mRainfallUrl;
        private String mSnowCoverUrl;
        private String mSnowDepthUrl;
        private String mSnowDepthSubUrl;
        private String mTyphoonUrl;
        private String mLandmarkUrl;
        private String mLandmarkSubUrl;
        /**
         * Set only together with the landmark URLs, so changing the flag alone means passing the
         * URLs again.
         */
        private boolean mLandmarkEnabled;
        private String mAdministrativePolygonUrl;
        private String mAdministrativePolygonSubUrl;
        private String mPollenUrl;
        private String mPollenSubUrl;
        private String mTrainRouteUrl;
        private String mTrainRouteSubUrl;
        private String mLorvaNoUrl;
        private String mLorvaNoSubUrl;
        private String mSatelliteUrl;
        private String mThunderUrl;
        private String mThunderSubUrl;
        /**
         * One listener at most; a later call replaces the earlier one.
         */
        private NTOnAccessRequestListener mAccessRequestListener;
        private String mIlluminationUrl;
        private String mCherryBlossomUrl;

        /**
         * Private, so instances come only from builder(); region and header provider are stored
         * without a null check.
         */
        private Builder(Context context, NTMapRegion region, HeaderProvider headerProvider) {
            mContext = context;
            mRegion = region;
            mHeaderProvider = headerProvider;
        }

        /**
         * Stored with no range check; like every setter, it returns this for chaining.
         */
        public Builder cacheSize(int cacheSize) {
            mCacheSize = cacheSize;
            return this;
        }

        /**
         * The directory string is kept as given, with no check that it exists.
         */
        public Builder cacheDirectory(String cacheDirectory) {
            mCacheDirectory = cacheDirectory;
            return this;
        }

        /**
         * Sets both URLs at once; null for either clears it.
         */
        public Builder map(String url, String subUrl) {
            mMapUrl = url;
            mMapSubUrl = subUrl;
            return this;
        }

        public Builder palette(String url, String subUrl) {
            mPaletteUrl = url;
            mPaletteSubUrl = subUrl;
            return this;
        }

        /**
         * The map is kept by reference, so later changes the caller makes to it show through.
         */
        public Builder additionTile(Map<String, NTAdditionTileServerInfo> additionTiles) {
            mAdditionTiles = additionTiles;
            return this;
        }

        public Builder annotation(String url, String subUrl) {
            mAnnotationUrl = url;
            mAnnotationSubUrl = subUrl;
            return this;
        }

        /**
         * Single-URL setters leave every other field untouched.
         */
        public Builder mapSpot(String url) {
            mMapSpotUrl = url;
            return this;
        }

        public Builder indoor(String url, String subUrl) {
            mIndoorUrl = url;
            mIndoorSubUrl = subUrl;
            return this;
        }

        public Builder brasaTec(String url) {
            mBrasaTecUrl = url;
            return this;
        }

        public Builder trafficInfo(String url, String subUrl) {
            mTrafficInfoUrl = url;
            mTrafficInfoSubUrl = subUrl;
            return this;
        }

        public Builder rainfall(String url) {
            mRainfallUrl = url;
            return this;
        }

        public Builder snowcover(String url) {
            mSnowCoverUrl = url;
            return this;
        }

        public Builder snowDepth(String url, String subUrl) {
            mSnowDepthUrl = url;
            mSnowDepthSubUrl = subUrl;
            return this;
        }

        public Builder typhoon(String url) {
            mTyphoonUrl = url;
            return this;
        }

        /**
         * The flag is stored alongside the URLs and is not derived from them.
         */
        public Builder landmark(String url, String subUrl, boolean enabled) {
            mLandmarkUrl = url;
            mLandmarkSubUrl = subUrl;
            mLandmarkEnabled = enabled;
            return this;
        }

        public Builder administrativePolygon(String url, String subUrl) {
            mAdministrativePolygonUrl = url;
            mAdministrativePolygonSubUrl = subUrl;
            return this;
        }

        public Builder pollen(String url, String subUrl) {
            mPollenUrl = url;
            mPollenSubUrl = subUrl;
            return this;
        }

        public Builder trainRoute(String url, String subUrl) {
            mTrainRouteUrl = url;
            mTrainRouteSubUrl = subUrl;
            return this;
        }

        public Builder lorvaNo(String url, String subUrl) {
            mLorvaNoUrl = url;
            mLorvaNoSubUrl = subUrl;
            return this;
        }

        public Builder satellite(String url) {
            mSatelliteUrl = url;
            return this;
        }

        public Builder thunder(String url, String subUrl) {
            mThunderUrl = url;
            mThunderSubUrl = subUrl;
            return this;
        }

        /**
         * Passing null clears a listener set earlier.
         */
        public Builder accessRequestListener(NTOnAccessRequestListener listener) {
            mAccessRequestListener = listener;
            return this;
        }

        /**
         * Setting this is what makes createIlluminationLoader return a loader instead of null.
         */
        public Builder illumination(String url) {
            mIlluminationUrl = url;
            return this;
        }

        /**
         * Setting this is what makes createCherryBlossomLoader return a loader.
         */
        public Builder cherryBlossom(String url) {
            mCherryBlossomUrl = url;
            return this;
        }

        /**
         * オンライン地図を利用するインスタンスを生成する.
         *
         * @return {@link NTOnlineMapAccess}
         */
        public NTOnlineMapAccess build() {
            // Only the context is required; a null one fails here, before any access exists.
            if (null == mContext) {
                throw new NullPointerException();
            }
            // The access keeps this builder, so building twice from it yields two accesses that
            // share its fields.
            return new NTOnlineMapAccess(this);
        }
    }
}
