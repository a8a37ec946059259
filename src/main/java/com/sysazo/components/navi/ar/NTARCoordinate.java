/*
 * Extends a geographic location with augmented-reality state: an absolute bearing and a direction
 * type, each set and read through package-private accessors, plus screen position fields that
 * start at zero.
 */
package com.sysazo.components.navi.ar;

import com.sysazo.components.common.graphics.NTPoint;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.navi.ar.NTARTypes.ARDirectionType;

/**
 * Augmented Realityの緯度・経度を表すクラスです
 */
class NTARCoordinate extends NTGeoLocation {

	private double screenX = 0.0;
	private double screenY = 0.0;
	/**
	 * NaN marks a bearing that has not been set yet; any arithmetic on it before setBearing yields
	 * NaN.
	 */
	private double bearing = Double.NaN;
	/**
	 * Starts at the None direction until setDirectionType assigns another.
	 */
	private ARDirectionType directionType = ARDirectionType.ARdirectionTypeFromOriginTypeNone;
	private NTPoint screenPoint = new NTPoint();

	NTARCoordinate(NTGeoLocation location){
		super(location);
	}

	NTARCoordinate(Double lat, Double lon){
		super(lat, lon);
	}

	NTARCoordinate(Integer lat, Integer lon){
		super(lat, lon);
	}


	/**
	 * スコープ内：絶対bearingを取得します
	 * @return 絶対bearing
	 */
	double getBearing() {
		return bearing;
	}

	/**
	 * スコープ内：絶対bearingを設定します
	 * @param bearing 絶対bearing
	 */
	void setBearing(double bearing) {
		this.bearing = bearing;
	}

	/**
	 * スコープ内：方向タイプを設定します
	 */
	void setDirectionType(ARDirectionType directionType) {
		this.directionType = directionType;
	}

	/**
	 * スコープ内：方向タイプを取得します
	 */
	ARDirectionType getDirectionType() {
		return directionType;
	}
}
