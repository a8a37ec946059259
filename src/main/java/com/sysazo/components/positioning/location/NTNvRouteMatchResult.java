/*
 * Exposes one map-matching result against a route: each getter forwards to a static, argument-free
 * native function in the Positioning library, so values come from the native side's state rather
 * than from this object's fields. getOnRouteState turns the native integer code into an enum that
 * splits valid and invalid map matching across on-route, temporary on-route, near-route and
 * off-route. The static initializer must load the library before any of these calls can resolve.
 * PointerReader lets other code read the native pointer field held here.
 */
package com.sysazo.components.positioning.location;

/**
 * 地図に対するマップマッチ結果を示します。
 */
public class NTNvRouteMatchResult {

    /** ルート上状態 */
    private enum OnRouteState {
        /**
         * Returned when the native code falls outside 0 to 7.
         */
        ONROUTE_STATE_ERROR,
        ONROUTE_STATE_MMVALID_ONROUTE,
        ONROUTE_STATE_MMVALID_TEMPONROUTE,
        ONROUTE_STATE_MMVALID_NEARROUTE,
        ONROUTE_STATE_MMVALID_OFFROUTE,
        ONROUTE_STATE_MMINVALID_ONROUTE,
        ONROUTE_STATE_MMINVALID_TEMPONROUTE,
        ONROUTE_STATE_MMINVALID_NEARROUTE,
        ONROUTE_STATE_MMINVALID_OFFROUTE
    }

    /**
     * Read only through PointerReader; the native getters take no arguments and do not receive it.
     */
    private int mNativePointer = 0;
    private long mRouteId;

    /**
     * サブルートインデックスを取得します。<br>
     * @return サブルートインデックス
     */
    public int getSubRouteIndex() {
        // Like every getter below, this makes a fresh native call each time and stores nothing on
        // the Java side.
        return ndkNvRouteMatchResultGetSubRouteIndex();
    }

    /**
     * リンク配列のインデックスを取得します。<br>
     * @return リンク配列のインデックス
     */
    public int getLinkArrayIndex() {
        return ndkNvRouteMatchResultGetLinkArrayIndex();
    }

    /**
     * リンク頂点のインデックスを取得します。<br>
     * @return リンク頂点のインデックス
     */
    public int getCoordBIndex() {
        return ndkNvRouteMatchResultGetCoordBIndex();
    }


    /**
     * リンクの頂点座標を取得します。<br>
     * @return 頂点座標
     */
    public int getLatitude() {
        return ndkNvRouteMatchResultGetLatitude();
    }

    /**
     * リンクの頂点座標を取得します。<br>
     * @return 頂点座標
     */
    public int getLongitude() {
        return ndkNvRouteMatchResultGetLongitude();
    }

    /**
     * 進む方向を取得します。<br>
     * @return 進む方向
     */
    public int getDirection() {
        return ndkNvRouteMatchResultGetDirection();
    }


    /**
     * メッシュIDを取得します。<br>
     * @return メッシュID
     */
    public int getMeshID() {
        return ndkNvRouteMatchResultGetMeshID();
    }

    /**
     * リンクIDを取得します。<br>
     * @return リンクID
     */
    public int getLinkID() {
        return ndkNvRouteMatchResultGetLinkID();
    }


    /**
     * 屋内リンクか否かを判定します。<br>
     * @return true・・・屋内リンク、false・・・それ以外
     */
    public boolean isIndoor() {
        return ndkNvRouteMatchResultIsIndoor();
    }

    /**
     * 目的地までの距離を取得します。<br>
     * @return 目的地までの距離
     */
    public int getRemainDistance() {
        return ndkNvRouteMatchResultGetRemainDistance();
    }

    /**
     * リンク終端の座標(B座標)までの距離を取得します。<br>
     * @return リンク終端の座標(B座標)までの距離
     */
    public int getRemainDistanceToCoordB() {
        
        return ndkNvRouteMatchResultGetRemainDistanceToCoordB();
    }


    /**
     * 道路区分を取得します。<br>
     * @return 道路区分
     */
    public int getRoadCategory() {        
        return ndkNvRouteMatchResultGetRoadCategory();
    }

    /**
     * ハイウェイか否かを判定します。<br>
     * @return true・・・ハイウェイ、false・・・それ以外
     */
    public boolean isHighway() {
        return ndkNvRouteMatchResultIsHighway();
    }

    /**
     * SAPAか否かを判定します。<br>
     * @return true・・・SAPA、false・・・それ以外
     */
    public boolean isSaPa() {
        
        return ndkNvRouteMatchResultIsSaPa();
    }

    /**
     * システム時刻を取得します。<br>
     * @return システム時刻
     */
    public long getSystemTime() {
        
        return ndkNvRouteMatchResultGetSystemTime();
    }


    /**
     * ルート上かどうかの状態を取得します。<br>
     * @return 状態
     */
    public OnRouteState getOnRouteState() {

        // Default for codes the switch does not list, so a code such as 8 or -1 comes back as
        // ERROR.
        OnRouteState onRouteState = OnRouteState.ONROUTE_STATE_ERROR;

        // Codes 0 to 3 are the valid-map-match states in the order on, temporary on, near, off;
        // for example 2 gives MMVALID_NEARROUTE.
        switch( ndkNvRouteMatchResultGetOnRouteState() ) {

        case 0:
            onRouteState = OnRouteState.ONROUTE_STATE_MMVALID_ONROUTE;
            break;
        case 1:
            onRouteState = OnRouteState.ONROUTE_STATE_MMVALID_TEMPONROUTE;
            break;
        case 2:
            onRouteState = OnRouteState.ONROUTE_STATE_MMVALID_NEARROUTE;
            break;
        case 3:
            onRouteState = OnRouteState.ONROUTE_STATE_MMVALID_OFFROUTE;
            break;

        // Codes 4 to 7 repeat that order for invalid map matching, so 5 gives
        // MMINVALID_TEMPONROUTE, four above its valid counterpart 1.
        case 4:
            onRouteState = OnRouteState.ONROUTE_STATE_MMINVALID_ONROUTE;
            break;
        case 5:
            onRouteState = OnRouteState.ONROUTE_STATE_MMINVALID_TEMPONROUTE;
            break;
        case 6:
            onRouteState = OnRouteState.ONROUTE_STATE_MMINVALID_NEARROUTE;
            break;
        case 7:
            onRouteState = OnRouteState.ONROUTE_STATE_MMINVALID_OFFROUTE;
            break;
        }
        return onRouteState;
    }

    /**
     * Implemented in the Positioning library; the names must match the JNI symbols for this class
     * or calls fail with UnsatisfiedLinkError.
     */
    private static native int  ndkNvRouteMatchResultGetSubRouteIndex();
    private static native int  ndkNvRouteMatchResultGetLinkArrayIndex();
    private static native int  ndkNvRouteMatchResultGetCoordBIndex();
    private static native int  ndkNvRouteMatchResultGetLatitude();
    private static native int  ndkNvRouteMatchResultGetLongitude();
    private static native int  ndkNvRouteMatchResultGetDirection();
    private static native int  ndkNvRouteMatchResultGetMeshID();
    private static native int  ndkNvRouteMatchResultGetLinkID();
    private static native boolean ndkNvRouteMatchResultIsIndoor();
    private static native int  ndkNvRouteMatchResultGetRemainDistance();
    private static native int  ndkNvRouteMatchResultGetRemainDistanceToCoordB();

    private static native int  ndkNvRouteMatchResultGetRoadCategory();
    private static native boolean ndkNvRouteMatchResultIsHighway();
    private static native boolean ndkNvRouteMatchResultIsSaPa();

    private static native long  ndkNvRouteMatchResultGetSystemTime();
    private static native int  ndkNvRouteMatchResultGetOnRouteState();

    // Load library.
    static {
        // Runs once when the class initializes, before any native method is called; if the library
        // cannot be found, class initialization fails.
        System.loadLibrary("Positioning");
    }

    /**
     * ネイティブポインタを取得するためのリーダークラスです。<br>
     *
     */
    public static class PointerReader {
        /**
         * A nested class may read the private field, and the protected method lets subclasses of
         * PointerReader expose the pointer without making it public on the result.
         */
        protected int getNativePointer(NTNvRouteMatchResult mapMatchResult) {
            return mapMatchResult.mNativePointer;
        }
    }

    /**
     * Returns the stored route ID field, which defaults to 0.
     */
    public long getRouteID() {
        return mRouteId;
    }
}
