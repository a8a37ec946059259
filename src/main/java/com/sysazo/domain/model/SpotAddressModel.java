/*
 * Serializable address node made of a reading, code, name, level and area, with a compact debug
 * string and an enum that maps address depths to the numbers 1 through 7. The level is kept as
 * text. SpotModel parses it as an int and compares it against LevelType values to rank entries and
 * to judge administrative spots.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * SPOT住所情報ルールノード.
 */
public class SpotAddressModel implements Serializable{

    /** シリアライズid. */
    private static final long serialVersionUID = 1L;

    /** よみ.*/
    public String ruby;

    /** コード.*/
    public String code;

    /** 名称.*/
    public String name;

    /** 住所の形式.*/
    public String level;

    /** エリア.*/
    public String area;

    public SpotAddressModel() {
    }

    @Override
    public String toString(){
        // Appends only the non-empty fields, each except area followed by a comma. Ruby "a" and
        // code "b" alone give {ruby:a,code:b,}, and a model with every field empty gives {}.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        if (!TextUtils.isEmpty(ruby)) {
            stringBuilder.append("ruby:").append(ruby).append(",");
        }
        if (!TextUtils.isEmpty(code)) {
            stringBuilder.append("code:").append(code).append(",");
        }
        if (!TextUtils.isEmpty(name)) {
            stringBuilder.append("name:").append(name).append(",");
        }
        if (!TextUtils.isEmpty(level)) {
            stringBuilder.append("level:").append(level).append(",");
        }
        if (!TextUtils.isEmpty(area)) {
            stringBuilder.append("area:").append(area);
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Depths run from PREFECTURE = 1 to BRANCH_NUMBER = 7. A parsed level string such as "4"
     * therefore equals CITY_BLOCK.getValue().
     */
    public enum LevelType {
        PREFECTURE(1), CITY(2), TOWN(3), CITY_BLOCK(4), BLOCK(5), PLACE_NUMBER(6), BRANCH_NUMBER(7);

        final int mValue;

        LevelType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }
}
