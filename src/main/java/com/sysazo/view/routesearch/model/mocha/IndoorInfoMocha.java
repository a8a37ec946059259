/*
 * Serializable description of an indoor point: building, area and floor ids and names, a
 * coordinate, a relay point with its own floor and coordinate, and the platforms.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.domain.model.CoordinateModel;

import java.io.Serializable;
import java.util.List;

public class IndoorInfoMocha implements Serializable{
    private static final long serialVersionUID = 1L;

    /** ID. */
    public String building_id;

    /** エリアID. */
    public String area_id;

    /** 階ID. */
    public String floor_id;

    /** 施設種類（arrival or departure or null） */
    public String type;

    /** エリア名. */
    public String area_name;

    /** フロア名. */
    public String floor_name;

    /** 座標. */
    public CoordinateModel coord;

    public ReLayPoint relay_point;

    /**
     * Mirrors the strings stored in type; POINT carries null for the case where type is null, so
     * compare getStringName with a null-tolerant equals.
     */
    public enum IndoorType {
        ARRIVAL("arrival"),
        DEPARTURE("departure"),
        POINT(null);

        private String mStringName;

        IndoorType(String name) {
            mStringName = name;
        }

        public String getStringName() {
            return mStringName;
        }
    }

    /**
     * Relay point given by its own floor id, floor name and coordinate.
     */
    public static class ReLayPoint implements Serializable{
        private static final long serialVersionUID = 1L;


        // 中継地点の階ID
        public String floor_id;

        // 中継地点の階名
        public String floor_name;

        // 中継地点の座標
        public CoordinateModel coord;
    }

    public List<PlatformMocha> platforms;

}
