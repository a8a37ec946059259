/*
 * Holds one floor as area, building and floor IDs, with an indoor flag and an optional name.
 * Equality and hashing use only the three IDs, so instances that differ only in flag or name are
 * equal.
 */
package com.sysazo.components.common.location;

import java.io.Serializable;

/**
 * 屋内のフロアをエリアID・ビルID・フロアIDで保持するクラスです。<br>
 * フロアID 2047 は屋外を表します。
 */
public class NTFloorData implements Serializable {

    /** 屋外のフロアID */
    public static final int OUTDOOR_FLOOR_ID = 2047;

    private int mAreaID;
    private int mBuildingID;
    private int mFloorID;
    private boolean mIsIndoor;
    private String mFloorName;

    /**
     * コンストラクタ。屋外(未設定)のフロアになります。
     */
    public NTFloorData() {
        this(0, 0, 0, false);
    }

    /**
     * コンストラクタ。フロアIDが屋外でなければ屋内になります。
     */
    public NTFloorData(int areaID, int buildingID, int floorID) {
        // A floor ID of 0 or 2047 makes the floor outdoor; every other ID, negative ones included,
        // makes it indoor.
        this(areaID, buildingID, floorID, floorID != OUTDOOR_FLOOR_ID && floorID != 0);
    }

    public NTFloorData(int areaID, int buildingID, int floorID, boolean isIndoor) {
        mAreaID = areaID;
        mBuildingID = buildingID;
        mFloorID = floorID;
        mIsIndoor = isIndoor;
    }

    /**
     * コンストラクタ。ネイティブ側がフロア名付きで生成します。
     */
    public NTFloorData(int areaID, int buildingID, int floorID, boolean isIndoor, String floorName) {
        this(areaID, buildingID, floorID, isIndoor);
        // Only this constructor sets a name; the others leave it null.
        mFloorName = floorName;
    }

    public int getAreaID() {
        return mAreaID;
    }

    public int getBuildingID() {
        return mBuildingID;
    }

    public int getFloorID() {
        return mFloorID;
    }

    public boolean isIndoor() {
        return mIsIndoor;
    }

    public String getFloorName() {
        return mFloorName;
    }

    /**
     * エリアとビルが設定されていれば有効です。
     */
    public boolean isValid() {
        // The floor ID is not checked, so an outdoor floor is valid once area and building are
        // nonzero.
        return mAreaID != 0 && mBuildingID != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTFloorData)) {
            return false;
        }
        NTFloorData other = (NTFloorData) o;
        return mAreaID == other.mAreaID && mBuildingID == other.mBuildingID && mFloorID == other.mFloorID;
    }

    @Override
    public int hashCode() {
        // Example: area 1, building 2, floor 3 gives (1*31+2)*31+3 = 1026.
        return (((mAreaID * 31) + mBuildingID) * 31) + mFloorID;
    }
}
