/*
 * Serializable point naming a highway facility by location id and facility type; both fields are
 * final, and the copy constructor duplicates them.
 */
package com.sysazo.components.routesearch.route;

import java.io.Serializable;

/**
 * 高速道路の施設(IC等)を指定する地点情報です。
 */
public class NTHighwayPointData implements Serializable {

    /**
     * 施設の種別です。
     */
    public enum Type {
        ;

        private final int mValue;

        Type(final int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    private final int mLocationId;
    private final Type mType;

    public NTHighwayPointData(final int locationId, final Type type) {
        mLocationId = locationId;
        mType = type;
    }

    /**
     * コピーコンストラクタ.
     */
    public NTHighwayPointData(final NTHighwayPointData data) {
        // Shares the same Type reference, which is a full copy since enum constants are
        // singletons; a null source throws NullPointerException.
        this(data.mLocationId, data.mType);
    }

    public int getLocationId() {
        return mLocationId;
    }

    public Type getType() {
        return mType;
    }
}
