package com.sysazo.components.routesearch.guidance;

/**
 * オンルートメッシュID情報.
 * One slot of the array that the route match engine fills natively: the mesh ID on the route and
 * a position in that mesh, in milliseconds of arc. A slot the engine did not fill stays invalid.
 */
public class NTGuidanceOnRouteMeshIDResult {

    /** メッシュID */
    private long mMeshId;

    /** 緯度(ミリ秒) */
    private int mLatitude;

    /** 経度(ミリ秒) */
    private int mLongitude;

    /** 有効フラグ */
    private boolean mIsValid;

    public NTGuidanceOnRouteMeshIDResult() {
        mMeshId = 0;
        mLatitude = 0;
        mLongitude = 0;
        mIsValid = false;
    }

    public long getMeshId() {
        return mMeshId;
    }

    public int getLatitude() {
        return mLatitude;
    }

    public int getLongitude() {
        return mLongitude;
    }

    public boolean isValid() {
        return mIsValid;
    }
}
