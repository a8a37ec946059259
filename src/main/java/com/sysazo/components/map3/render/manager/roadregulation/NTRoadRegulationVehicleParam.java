package com.sysazo.components.map3.render.manager.roadregulation;

import app.map.constant.VehicleClass;

import java.util.Objects;

/**
 * Vehicle parameters sent with a road regulation request, so the server returns the regulations
 * that apply to this vehicle. All fields are final, and equality compares all of them.
 */
public class NTRoadRegulationVehicleParam {

    private final VehicleClass mCarType;
    private final int mTollType;
    private final int mLength;
    private final int mWidth;
    private final int mHeight;
    private final int mWeight;
    private final int mMaxLoad;
    private final boolean mDangerousGoods;

    /**
     * コンストラクタ
     * @param carType 車種
     * @param tollType 料金区分
     * @param length 全長
     * @param width 車幅
     * @param height 車高
     * @param weight 車両重量
     * @param maxLoad 最大積載量
     * @param dangerousGoods 危険物積載の有無
     */
    public NTRoadRegulationVehicleParam(VehicleClass carType, int tollType, int length, int width, int height,
                                        int weight, int maxLoad, boolean dangerousGoods) {
        mCarType = carType;
        mTollType = tollType;
        mLength = length;
        mWidth = width;
        mHeight = height;
        mWeight = weight;
        mMaxLoad = maxLoad;
        mDangerousGoods = dangerousGoods;
    }

    /**
     * The vehicle class code, as the request sends it.
     */
    public int getCarType() {
        return mCarType.code;
    }

    public int getTollType() {
        return mTollType;
    }

    public int getLength() {
        return mLength;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWeight() {
        return mWeight;
    }

    public int getMaxLoad() {
        return mMaxLoad;
    }

    public boolean hasDangerousGoods() {
        return mDangerousGoods;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NTRoadRegulationVehicleParam)) {
            return false;
        }
        NTRoadRegulationVehicleParam param = (NTRoadRegulationVehicleParam) obj;
        return mCarType == param.mCarType && mTollType == param.mTollType && mLength == param.mLength
                && mWidth == param.mWidth && mHeight == param.mHeight && mWeight == param.mWeight
                && mMaxLoad == param.mMaxLoad && mDangerousGoods == param.mDangerousGoods;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mCarType, mTollType, mLength, mWidth, mHeight, mWeight, mMaxLoad, mDangerousGoods);
    }
}
