/*
 * Holds indoor route data for one point: area, building and floor ids and names, coordinates, a
 * relay point, a type string and a platform list. IndoorType gives the known type strings.
 * ReLayPoint is a nested serializable holder with its own floor and coordinates. All fields are
 * null until they are filled in.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.ui.common.model.CoordinateModel;

import java.io.Serializable;
import java.util.List;

/**
 * インドア経路の情報を格納する
 *
 */
public class IndoorInfoMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 地区ID */
    public String area_id;
    /** 地区名 */
    public String area_name;
    /** 建物ID */
    public String building_id;

    /** 緯度経度 */
    public CoordinateModel coord;
    /** フロアID */
    public String floor_id;
    /** フロア名 */
    public String floor_name;
    /** 中継ポイント */
    public ReLayPoint relay_point;
    /** タイプ */
    public String type;

    /** プラットフォーム情報リスト */
    public List<PlatformMocha> platforms;

    /**
     * インドア経路の種別
     */
    public enum IndoorType {
        ARRIVAL("arrival"),
        DEPARTURE("departure"),
        /**
         * POINT's name is null, so calling equals on its getStringName result throws, and no
         * non-null type string equals it.
         */
        POINT(null),
        ;

        private String mStringName;

        IndoorType(String stringName) {
            mStringName = stringName;
        }

        public String getStringName() {
            return mStringName;
        }
    }

    /**
     * 中継ポイント
     */
    public static class ReLayPoint implements Serializable {

        /**
         * The nested class needs its own id, because it is serialized as a separate class.
         */
        private static final long serialVersionUID = 1L;

        /** フロアID */
        public String floor_id;
        /** フロア名 */
        public String floor_name;
        /** 緯度経度モデル */
        public CoordinateModel coord;
    }
}
