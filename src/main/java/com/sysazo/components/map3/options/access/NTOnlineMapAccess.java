// Stand-in for the map engine's online access, which is not in the tree: the builder keeps every
// URL and setting it is given, and only the online loaders that exist here are created.
package com.sysazo.components.map3.options.access;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTCherryBlossomLoader;
import com.sysazo.components.map3.options.access.loader.INTIlluminationLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.online.additiontile.NTAdditionTileServerInfo;
import com.sysazo.components.map3.options.access.loader.online.cherryblossom.NTOnlineCherryBlossomLoader;
import com.sysazo.components.map3.options.access.loader.online.illumination.NTOnlineIlluminationLoader;

import java.util.Map;

import app.network.headers.HeaderProvider;
import app.request.RequestQueue;

/**
 * オンライン地図のアクセス先を指定する.
 */
public class NTOnlineMapAccess extends NTMapAccess {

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
        return new Builder(context, region, headerProvider);
    }

    public NTOnlineMapAccess(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
    }

    private synchronized RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(mContext, 0);
        }
        return mRequestQueue;
    }

    @Override
    public INTIlluminationLoader createIlluminationLoader(NTDatum datum) {
        if (null == mBuilder.mIlluminationUrl) {
            return null;
        }
        return new NTOnlineIlluminationLoader(mContext, mBuilder.mIlluminationUrl, getRequestQueue(), mBuilder.mHeaderProvider, datum);
    }

    @Override
    public INTCherryBlossomLoader createCherryBlossomLoader(NTDatum datum) {
        if (null == mBuilder.mCherryBlossomUrl) {
            return null;
        }
        return new NTOnlineCherryBlossomLoader(mContext, mBuilder.mCherryBlossomUrl, getRequestQueue(), mBuilder.mHeaderProvider, datum);
    }

    /**
     * Builder.
     */
    public static final class Builder {
        private final Context mContext;
        private final NTMapRegion mRegion;
        private final HeaderProvider mHeaderProvider;
        private int mCacheSize;
        private String mCacheDirectory;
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
        private NTOnAccessRequestListener mAccessRequestListener;
        private String mIlluminationUrl;
        private String mCherryBlossomUrl;

        private Builder(Context context, NTMapRegion region, HeaderProvider headerProvider) {
            mContext = context;
            mRegion = region;
            mHeaderProvider = headerProvider;
        }

        public Builder cacheSize(int cacheSize) {
            mCacheSize = cacheSize;
            return this;
        }

        public Builder cacheDirectory(String cacheDirectory) {
            mCacheDirectory = cacheDirectory;
            return this;
        }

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

        public Builder additionTile(Map<String, NTAdditionTileServerInfo> additionTiles) {
            mAdditionTiles = additionTiles;
            return this;
        }

        public Builder annotation(String url, String subUrl) {
            mAnnotationUrl = url;
            mAnnotationSubUrl = subUrl;
            return this;
        }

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

        public Builder accessRequestListener(NTOnAccessRequestListener listener) {
            mAccessRequestListener = listener;
            return this;
        }

        public Builder illumination(String url) {
            mIlluminationUrl = url;
            return this;
        }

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
            if (null == mContext) {
                throw new NullPointerException();
            }
            return new NTOnlineMapAccess(this);
        }
    }
}
