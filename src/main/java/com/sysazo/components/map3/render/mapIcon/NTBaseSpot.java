/*
 * Base map spot holding a location, an optional zoom range and a visibility flag, with plain
 * setters and getters and a Parcel round trip that subclasses extend by calling super first. The
 * Parcel constructor and writeToParcel must keep the same order: location, zoom range, then
 * visibility.
 */
package com.sysazo.components.map3.render.mapIcon;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.type.NTZoomRange;

/**
 * スポットのベースとなるクラスです。<br>
 */
public class NTBaseSpot implements Parcelable{

	protected NTGeoLocation mLocation;
	/**
	 * Spots start visible; only setVisible or a parcel read changes this.
	 */
	private boolean mIsVisible = true;
	/**
	 * Null until setZoomRange is called; writeParcelable and readParcelable carry a null across
	 * the parcel.
	 */
	private NTZoomRange mZoomRange;

	public static final Parcelable.Creator<NTBaseSpot> CREATOR = new NTBaseSpotCreator();

	/**
	 * コンストラクタ
	 */
	public NTBaseSpot() {
		super();
	}

	NTBaseSpot(Parcel in) {
		this.mLocation = (NTGeoLocation)in.readParcelable(NTGeoLocation.class.getClassLoader());
		this.mZoomRange = (NTZoomRange)in.readParcelable(NTZoomRange.class.getClassLoader());
		// Visibility goes through readValue as a boxed Boolean because writeToParcel stores it
		// with writeValue.
		this.mIsVisible = (Boolean)in.readValue(Boolean.class.getClassLoader());
	}

	/**
	 * 緯度経度の設定
	 * @param location 緯度経度
	 */
	public void setLocation(NTGeoLocation location) {
		this.mLocation = location;
	}

	/**
	 * マップ上の緯度経度を取得します。
	 *
	 * @return マップ上の緯度経度
	 */
	public NTGeoLocation getLocation() {
		return mLocation;
	}

	/**
	 * 表示の可否
	 *
	 * @param isVisible 表示するか否か
	 */
	public void setVisible(boolean isVisible) {
		mIsVisible = isVisible;
	}

	/**
	 * 可視判定
	 *
	 * @return true:可視状態 false：不可視
	 */
	public boolean isVisible() {
		return mIsVisible;
	}

	/**
	 * ズーム範囲の設定
	 *
	 * @param zoomRange 設定するズーム範囲
	 */
	public void setZoomRange(NTZoomRange zoomRange) {
		mZoomRange = zoomRange;
	}

	/**
	 * 現在設定されているズーム範囲を取得します。
	 *
	 * @return ズーム範囲
	 */
	public NTZoomRange getZoomRange() {
		return mZoomRange;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(mLocation, flags);
		dest.writeParcelable(mZoomRange, flags);
		dest.writeValue(mIsVisible);
	}
}
