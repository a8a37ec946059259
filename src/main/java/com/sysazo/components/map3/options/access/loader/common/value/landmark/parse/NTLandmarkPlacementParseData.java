/*
 * Holds one landmark placement as Gson reads it: location, rotation, bounding box, scale, appear
 * and emphasize zoom levels, and an availability list. The no-argument constructor sets the
 * numbers to zero and the list to empty, and these values stay when the JSON leaves a field out.
 * Location and bbox stay null unless present. The inner NTLocation turns integer lat and lon pairs
 * into NTGeoLocation, and NTBBox builds a geo rect or an Android Rect from its min and max
 * corners.
 */
package com.sysazo.components.map3.options.access.loader.common.value.landmark.parse;

import android.graphics.Point;
import android.graphics.Rect;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * ランドマークのperKey情報
 */
public class NTLandmarkPlacementParseData {

    //フィールド名定数定義================================================================================

    private static final String FIELD_NAME_LOCATION = "location";
    private static final String FIELD_NAME_ROTATION = "rotation";
    private static final String FIELD_NAME_BBOX = "bbox";
    private static final String FIELD_NAME_SCALE = "scale";
    private static final String FIELD_NAME_APPEAR = "appear";
    private static final String FIELD_NAME_EMPHASIZE = "emphasize";
    private static final String FIELD_NAME_AVAILABLE = "available";

    //変数定義============================================================================================

    @SerializedName(FIELD_NAME_LOCATION)
    private final NTLocation mLocation = null;

    @SerializedName(FIELD_NAME_ROTATION)
    private final float mRotation;

    @SerializedName(FIELD_NAME_BBOX)
    private NTBBox mBBox;

    @SerializedName(FIELD_NAME_SCALE)
    private final float mScale;

    @SerializedName(FIELD_NAME_APPEAR)
    private final float mAppear;

    @SerializedName(FIELD_NAME_EMPHASIZE)
    private final float mEmphasize;

    @SerializedName(FIELD_NAME_AVAILABLE)
    private final List<String> mAvailable;

    //メソッド定義========================================================================================

    public NTLandmarkPlacementParseData() {
        // Gson calls this constructor first, then overwrites only the fields present in the JSON.
        mRotation = 0;
        mScale = 0;
        mAppear = 0;
        mEmphasize = 0;
        mAvailable = new ArrayList<>();
    }

    /**
     * 表示に関するズームレベルです。
     *
     * @return appearのズームレベル
     */
    public float getAppear() {
        return mAppear;
    }

    /**
     * 使用可能な条件です。
     *
     * @return 使用条件
     */
    public List<String> getAvailableList() {
        // The list instance itself is returned, so a caller's changes alter this object's data.
        return mAvailable;
    }

    /**
     * 強調表示開始のズームレベルです。
     *
     * @return 強調表示開始ズームレベル
     */
    public float getEmphasize() {
        return mEmphasize;
    }

    /**
     * ドットを中心とした緯度経度情報を取得します。
     *
     * @return ドットの緯度経度情報
     */
    public NTGeoLocation getGeoLocation() {
        // Throws if the JSON had no location, since mLocation is then null.
        return mLocation.getGeoLocation();
    }

    /**
     * ドットを中心としたBBox情報を緯度経度のNTGeoRectで取得します。
     *
     * @return ドットを中心としたBBox情報
     */
    public NTGeoRect getLocationRect() {
        // Needs a bbox in the JSON, since mBBox is null otherwise.
        return mBBox.getBBox();
    }

    /**
     * ドットを中心としたBBox情報をRectで取得します。
     *
     * @return ドットを中心としたBBox
     */
    public Rect getRect() {
        return mBBox.getBBoxWithRect();
    }

    /**
     * ドットが回転する角度です。
     *
     * @return ドットの角度
     */
    public float getRotation() {
        return mRotation;
    }

    /**
     * ドットの拡大係数です。
     *
     * @return ドットの拡大係数
     */
    public float getScale() {
        return mScale;
    }

    //内部クラス定義======================================================================================

    /**
     * 緯度経度の座標情報を扱います。
     */
    public class NTLocation {
        /**
         * Integer coordinates that stay 0 when missing from the JSON.
         */
        @SerializedName("lon")
        private int mLon;

        @SerializedName("lat")
        private int mLat;

        private NTLocation() {
        }

        /**
         * 緯度経度情報を取得します。
         *
         * @return 緯度経度情報
         */
        public NTGeoLocation getGeoLocation() {
            return new NTGeoLocation(mLat, mLon);
        }
    }

    /**
     * ドット上の座標情報を扱います。
     */
    public class NTBBox {
        @SerializedName("max")
        private NTLocation mMaxLoc;

        @SerializedName("min")
        private NTLocation mMinLoc;

        private NTBBox() {
        }

        /**
         * 最大の緯度経度情報を取得します。
         *
         * @return 最大の緯度経度情報
         */
        public NTGeoLocation getMaxLocation() {
            // Throws if the bbox JSON had no max entry.
            return mMaxLoc.getGeoLocation();
        }

        /**
         * 最小の緯度経度情報を取得します。
         *
         * @return 最小の緯度経度情報
         */
        public NTGeoLocation getMinLocation() {
            return mMinLoc.getGeoLocation();
        }

        /**
         * 最大・最小の緯度経度情報をNTGeoRectで取得します。
         *
         * @return ドットを中心とした緯度経度のRect
         */
        public NTGeoRect getBBox() {
            // NTGeoLocation is assigned to Point here, so x and y are read straight from each
            // corner.
            Point base = NTLandmarkPlacementParseData.NTBBox.this.getMinLocation();
            Point enhance = NTLandmarkPlacementParseData.NTBBox.this.getMaxLocation();
            // The min corner gives north and east and the max corner gives south and west: min y
            // 100, x 200 with max y 300, x 400 give NTGeoRect(100, 200, 300, 400).
            int north = base.y;
            int east = base.x;
            int south = enhance.y;
            int west = enhance.x;

            return new NTGeoRect(north, east, south, west);
        }

        /**
         * 最大・最小の緯度経度情報をRectで取得します。
         *
         * @return ドットを中心とした緯度経度のRect
         */
        public Rect getBBoxWithRect() {
            Point base = NTLandmarkPlacementParseData.NTBBox.this.getMinLocation();
            Point enhance = NTLandmarkPlacementParseData.NTBBox.this.getMaxLocation();

            // Left and top come from the min corner and right and bottom from the max corner, so
            // min (200,100) and max (400,300) give Rect(200, 100, 400, 300).
            return new Rect(base.x, base.y, enhance.x, enhance.y);
        }
    }
}
