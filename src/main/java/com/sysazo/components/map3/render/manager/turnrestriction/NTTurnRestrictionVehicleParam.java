/*
 * An immutable set of vehicle parameters (class, length, maximum load) compared by value; the
 * manager's out-link filter reads the class's code bit and compares its length and load with
 * restriction limits.
 */
package com.sysazo.components.map3.render.manager.turnrestriction;

import app.map.constant.VehicleClass;

public class NTTurnRestrictionVehicleParam {

	private final VehicleClass mCarType;
	private final int mLength;
	private final int mMaxLoad;

	/**
	 * コンストラクタ
	 * @param carType 車種
	 * @param length 全長サイズ
	 * @param maxLoad 最大積載量
	 */
	public NTTurnRestrictionVehicleParam(VehicleClass carType, int length, int maxLoad) {
		mCarType = carType;
		mLength = length;
		mMaxLoad = maxLoad;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof NTTurnRestrictionVehicleParam) {
			// Routes to the typed overload, which compares all three fields.
			return equals((NTTurnRestrictionVehicleParam) obj);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// XORs the same three fields that equals compares, so equal params hash equally.
		return mCarType.code ^ mLength ^ mMaxLoad;
	}
	
	/**
	 * オブジェクトの同値性をチェックします。
	 * @param vehicleParam 他の車両パラメータ
	 * @return 同値の場合はtrue
	 */
	public boolean equals(NTTurnRestrictionVehicleParam vehicleParam) {
		// The vehicle class is compared by reference; length and load are compared by value.
		return (mCarType == vehicleParam.mCarType) && (mLength == vehicleParam.mLength) && (mMaxLoad == vehicleParam.mMaxLoad);
	}

	/**
	 * コピーコンストラクタ
	 * 
	 * @param vehicleParam 他の車両パラメータ
	 */
	public NTTurnRestrictionVehicleParam(NTTurnRestrictionVehicleParam vehicleParam) {
		mCarType = vehicleParam.mCarType;
		mLength = vehicleParam.mLength;
		mMaxLoad = vehicleParam.mMaxLoad;
	}

	/**
	 * 車種を取得します。
	 * 
	 * @return 設定された車種
	 */
	public VehicleClass getCarType() {
		return mCarType;
	}
	
	/**
	 * 全長サイズを取得します。
	 * 
	 * @return 設定された全長サイズ
	 */
	public int getLength() {
		return mLength;
	}

	/**
	 * 最大積載量を取得します。
	 * 
	 * @return 設定された最大積載量
	 */
	public int getMaxLoad() {
		return mMaxLoad;
	}

}
