/*
 * Holds one platform: its name, floor id and name, and a list of stepwells. Each stepwell is a
 * named point with coordinates, initial and suggested flags, and a list of nearby facility
 * strings. Both lists start null, not empty. NearType names three facility strings: step,
 * escalator and elevator.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.ui.common.model.CoordinateModel;

import java.io.Serializable;
import java.util.List;

/**
 * プラットフォーム情報
 * 
 */
public class PlatformMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** プラットフォーム名 */
    public String name = null;

    /** フロアID */
    public String floor_id = null;
    /** フロア名 */
    public String floor_name = null;
    /** 階段等の名称・座標リスト */
    public List<StepWell> stepwells = null;

    /**
     * 階段等の名称・座標のデータを入れる
     */
    public static class StepWell implements Serializable {

        private static final long serialVersionUID = 1L;

        /** 階段の名称 */
        public String name = null;
        /** 緯度経度モデル */
        public CoordinateModel coord = null;
        /**
         * Defaults to false, as suggested does.
         */
        public boolean initial = false;
        /** おすすめかどうか */
        public boolean suggested = false;
        /** 近くの設備情報リスト */
        public List<String> near = null;

        /**
         * 種類
         */
        public enum NearType {
            STEP("step"),//階段
            ESCALATOR("escalator"),//エスカレータ
            ELEVATOR("elevator"),//エレベータ
            ;

            private String mStringName;

            NearType(String stringName) {
                mStringName = stringName;
            }

            /**
             * Returns the lowercase string for the facility, for example "escalator" for
             * ESCALATOR.
             */
            public String getStringName() {
                return mStringName;
            }
        }
    }
}
