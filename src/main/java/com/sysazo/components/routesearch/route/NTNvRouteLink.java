/*
 * Wraps one native route-link handle and answers each query by passing that handle to a matching
 * native call, with no caching, so every getter reflects what native code returns at that moment.
 * Coordinates come back in a freshly allocated location handed to native code, altitudes are
 * fetched per index, and the start node's indoor exit type is mapped to a 1-based code with a
 * fallback.
 */
package com.sysazo.components.routesearch.route;

import android.graphics.Point;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;


/**
 * SubRouteが持つRouteLinkを表すクラスです。
 */
public class NTNvRouteLink {
    /**
     * The handle is the only state the object keeps; every public method forwards it to native
     * code.
     */
    public final long handle;

    private native boolean ndkNvRouteLinkGetCoord(long routeLinkHandle, int coordIndex,
            Point coord);

    private native int ndkNvRouteLinkGetCoordNum(long routeLinkHandle);

    private native int ndkNvRouteLinkGetLength(long routeLinkHandle);

    private native int ndkNvRouteLinkGetTransitTime(long routeLinkHandle);

    private native long ndkNvRouteLinkGetLinkIndex(long routeLinkHandle);

    private native int ndkNvRouteLinkGetTrafficSource(long routeLinkHandle);

    private native int ndkNvRouteLinkGetRoadCategory(long routeLinkHandle);

    @Deprecated
    private native int ndkNvRouteLinkGetTurnAngleAlertLevel(long routeLinkHandle);

    private native int ndkNvRouteLinkGetStartNodeAltitude(long routeLinkHandle);

    private native int ndkNvRouteLinkGetAltitude(long routeLinkHandle, int indexAltitude);

    @Deprecated
    private native int ndkNvRouteLinkGetWidthAlertLevel(long routeLinkHandle);

    @Deprecated
    private native int ndkNvRouteLinkGetHeightAlertLevel(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsIndoor(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsElevator(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsEscalator(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsStair(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsSlope(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsPlatform(long routeLinkHandle);

    private native NTFloorData ndkNvRouteLinkGetFloorData(long routeLinkHandle);

    private native int ndkNvRouteLinkGetStartNodeIndex(long routeLinkHandle);

    private native int ndkNvRouteLinkGetCongestionLevel(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsRestricted(long routeLinkHandle);

    private native double ndkNvRouteLinkGetElectricalEnergyConsumption(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsTunnel(long routeLinkHandle);

    private native boolean ndkNvRouteLinkIsToll(long routeLinkHandle);

    private native int ndkNvRouteLinkGetStartNodeIndoorExitType(long routeLinkHandle);

    private native boolean ndkNvRouteLinkGetStartNodeLocation(long routeLinkHandle,
            Point location);

    private native int ndkNvRouteLinkGetStartNodeDataLevel(long routeLinkHandle);

    /**
     * Only stores the handle; no native call is made here, so nothing about the link is read or
     * checked until a getter runs.
     */
    public NTNvRouteLink(long handle) {
        this.handle = handle;
    }

    /**
     * リンクの始点・中間点・終点のいずれかの座標を取得します。
     *
     * @param coordIndex 座標index
     * @return 座標
     */
    public final NTGeoLocation getCoord(int coordIndex) {
        // A new location is allocated on each call and passed to native code, which takes it as a
        // Point to write the coordinate into, so callers get an independent object per call.
        NTGeoLocation coord = new NTGeoLocation();
        ndkNvRouteLinkGetCoord(this.handle, coordIndex, coord);
        return coord;
    }

    /**
     * リンクの始点・中間点・終点の数を取得します。
     *
     * @return 始点・中間点・終点の数の合計
     */
    public final int getCoordNum() {
        return ndkNvRouteLinkGetCoordNum(this.handle);
    }

    /**
     * リンクの距離を取得します。
     *
     * @return リンクの距離[m]
     */
    public final int getLength() {
        return ndkNvRouteLinkGetLength(this.handle);
    }

    /**
     * フロアデータを取得します。
     *
     * @return フロアデータ
     */
    public final NTFloorData getFloorData() {
        // The floor data object comes from native code and is returned as is, without a copy.
        return ndkNvRouteLinkGetFloorData(this.handle);
    }

    /**
     * リンクIDを取得します。
     *
     * @return リンクID
     */
    public final long getLinkIndex() {
        return ndkNvRouteLinkGetLinkIndex(this.handle);
    }

    /**
     * リンクの所要時間を取得します。
     *
     * @return リンクの所要時間[秒]
     */
    public final int getTransitTime() {
        return ndkNvRouteLinkGetTransitTime(this.handle);
    }

    /**
     * 屋内リンクか否かを判定します。
     * @return 屋内リンクならtrue
     */
    public final boolean isIndoor() {
        // Each is* method queries native code on every call; none of these flags are stored in
        // Java.
        return ndkNvRouteLinkIsIndoor(this.handle);
    }

    /**
     * エスカレータリンクか否かを判定します。
     * @return エスカレータならtrue
     */
    public final boolean isEscalator() {
        return ndkNvRouteLinkIsEscalator(this.handle);
    }

    /**
     * エレベータリンクか否かを判定します。
     * @return エレベータならtrue
     */
    public final boolean isElevator() {
        return ndkNvRouteLinkIsElevator(this.handle);
    }

    /**
     * 階段リンクか否かを判定します。
     * @return 階段ならtrue
     */
    public final boolean isStair() {
        return ndkNvRouteLinkIsStair(this.handle);
    }

    /**
     * スロープリンクか否かを判定します。
     * @return スロープならtrue
     */
    public final boolean isSlope() {
        return ndkNvRouteLinkIsSlope(this.handle);
    }

    /**
     * リンクがプラットフォームか否かを判定します。
     * @return プラットフォームならtrue
     */
    public final boolean isPlatform() {
        return ndkNvRouteLinkIsPlatform(this.handle);
    }

    /**
     *リンクの絶対標高を取得します
     *
     * @param index 標高のインデックス
     *
     * @return リンクの絶対標高[m]
     */
    public final int getAltitude(int index) {
        int altitude = ndkNvRouteLinkGetAltitude(this.handle, index);
        // Both branches yield the native value, so an Integer.MAX_VALUE result reaches the caller
        // unchanged.
        return altitude == Integer.MAX_VALUE ? Integer.MAX_VALUE : altitude;
    }

    /**
     * 屋内出入り口情報を取得します
     *
     * @return 出入り口コード（一致するものがなければ1）
     */
    public final int getStartNodeIndoorExitCode() {
        int type = ndkNvRouteLinkGetStartNodeIndoorExitType(this.handle);
        final int DEFAULT_CODE = 1;
        // The five exit codes 1..5 stand for native types 0..4, in the same order.
        int[] array = {1, 2, 3, 4, 5};
        int length = array.length;
        // Each code is tested by subtracting one and comparing with the native type: type 2
        // matches at code 3, so 3 is returned; type 0 gives 1.
        for (int i = 0; i < length; i++) {
            int code = array[i];
            if (code - 1 == type) {
                return code;
            }
        }
        // Any type outside 0 to 4, for example -1 or 7, finds no match and falls back to 1, the
        // same code type 0 produces, so the two cases can't be told apart from the result.
        return DEFAULT_CODE;
    }
}
