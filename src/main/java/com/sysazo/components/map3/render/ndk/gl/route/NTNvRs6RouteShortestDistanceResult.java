/*
 * Wraps a native result for the shortest distance from a point to a route, read through getters
 * that each query the native object. An instance either creates its own native object or takes
 * over a handle, such as the one NTNvRs6Route gets from its distance calculation. destroy frees
 * the native object and zeroes the handle in both cases.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTGeoLocation;

import app.route4.RouteAlignment;

/**
 * 現在地と経路の最短距離計算の結果を保持するクラス.<br>
 * <br>
 * 結果として距離・方向・一番近い経路のリンクID・近くにある経路の一番近いポイントが返される.<br>
 */
public class NTNvRs6RouteShortestDistanceResult {

    private long mInstance;

    public NTNvRs6RouteShortestDistanceResult() {
        mInstance = ndkCreate();
    }

    /**
     * Takes ownership of the given handle, which destroy will free.
     */
    public NTNvRs6RouteShortestDistanceResult(long instance) {
        mInstance = instance;
    }

    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * 計算結果となる距離を返す.<br>
     *
     * @return 距離
     */
    public int getDistance() {
        return ndkGetDistance(mInstance);
    }

    /**
     * 算出の結果得られた方向を返す.<br>
     *
     * @return 方向（RIGHT, LEFT, それ以外はCENTER）
     */
    public RouteAlignment.Side getDirection() {
        // Native code reports the side as an integer: 1 maps to RIGHT, -1 to LEFT, and any other
        // value, such as 0, to CENTER. The native getter is called a second time for the -1 test.
        if (1 == ndkGetDirection(mInstance)) {
            return RouteAlignment.Side.RIGHT;
        } else if (-1 == ndkGetDirection(mInstance)) {
            return RouteAlignment.Side.LEFT;
        } else {
            return RouteAlignment.Side.CENTER;
        }
    }

    /**
     * リンクIDを返す.<br>
     *
     * @return 最も近いルートのリンクID
     */
    public int getNearLinkID() {
        return ndkGetNearLinkID(mInstance);
    }

    /**
     * 最も近い経路のポイントを返す.<br>
     *
     * @return 最も近い経路の座標
     */
    public NTGeoLocation getNearLocation() {
        // A new location is filled by native code on every call, so each call returns a separate
        // object.
        NTGeoLocation nearestLocation = new NTGeoLocation();
        ndkGetNearLocation(mInstance, nearestLocation);
        return nearestLocation;
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native int ndkGetDistance(long instance);

    private native int ndkGetDirection(long instance);

    private native int ndkGetNearLinkID(long instance);

    private native boolean ndkGetNearLocation(long instance, NTGeoLocation nearestLocation);

}
