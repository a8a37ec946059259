/*
 * Serializable platform record: name, floor id, parent floor name and stairwells, each stairwell
 * having a name, a coordinate, two flags and a list of nearby facility kinds.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.domain.model.CoordinateModel;

import java.io.Serializable;
import java.util.List;

/**
 * 乗降場情報オブジェクト。
 */
@SuppressWarnings("all")
public class PlatformMocha implements Serializable{
    private static final long serialVersionUID = 1L;
    /** 乗降場名 */
    public String name = null;
    /** 乗降場がある階ID */
    public String floor_id = null;
    /** 乗降場がある階の親階層名 */
    public String floor_name = null;
    /** 階段。 */
    public List<StepWell> stepwells = null;

    /**
     * Static nested class, so it can be created and serialized without a platform instance.
     */
    public static class StepWell implements Serializable {
        private static final long serialVersionUID = 1L;

        /** 名称。 */
        public String name = null;
        /** 座標。 */
        public CoordinateModel coord = null;
        /** エスカレータ、エレベーター、階段の立ち位置。 */
        public boolean initial = false;
        /** エスカレータ、エレベーター、階段の立ち位置（ナビ結果に付随した場合trueとする）。 */
        public boolean suggested = false;
        /** エスカレータ、エレベーター、階段。 */
        public List<String> near = null;

        /**
         * Gives the strings expected in near, "step", "escalator" and "elevator"; compare a list
         * entry with getStringName.
         */
        public enum NearType {
            STEP("step"),
            ESCALATOR("escalator"),
            ELEVATOR("elevator");

            private String mStringName;

            NearType(String name) {
                mStringName = name;
            }

            public String getStringName() {
                return mStringName;
            }
        }

    }
}
