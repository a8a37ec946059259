/*
 * Serializable indoor location for a spot: building, floor and area names and IDs, plus an
 * optional coordinate.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class SpotIndoorModel implements Serializable{

    /** シリアライズid. */
    private static final long serialVersionUID = 1L;

    // ビル名称
    public String building_name;
    // ビルID
    public String building_id;
    // フロア名称
    public String floor_name;
    // フロアID
    public String floor_id;
    // エリア名称
    public String area_name;
    // エリアID
    public String area_id;

    // 屋内SPOT詳細で使用
    public CoordinateModel coord;

    /**
     * The six name and ID fields start null and coord is not set. SpotModel treats a null coord
     * here as no indoor coordinate when choosing which coordinate to return.
     */
    public SpotIndoorModel() {
        building_name = null;
        building_id   = null;
        floor_name    = null;
        floor_id      = null;
        area_name     = null;
        area_id       = null;
    }
}
