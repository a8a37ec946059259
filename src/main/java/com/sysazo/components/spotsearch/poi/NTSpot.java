package com.sysazo.components.spotsearch.poi;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * スポットの情報を保持。
 */
public class NTSpot {

    /**
     * Every field is null or 0 until its setter is called. Callers must expect null from the
     * getters.
     */
    private String mSpotName = null;
    private String mProvId = null;
    private String mSpotId = null;
    private NTGeoLocation mLocation = null;
    private String mAddressName = null;
    private String mPhoneNumber = null;
    /**
     * 0 here is the same value as NTSpotCategory.CATEGORY_ID_NONE.
     */
    private int mCategoryId = 0;

    /**
     * 住所名を取得します。
     *
     * @return 住所名
     */
    public String getAddressName() {
        return mAddressName;
    }

    /**
     * カテゴリIDを取得します。
     *
     * @return カテゴリID
     */
    public int getCategoryId() {
        return mCategoryId;
    }

    /**
     * この施設の位置を返します。
     *
     * @return 中心座標
     */
    public NTGeoLocation getLocation() {
        return mLocation;
    }

    /**
     * 電話番号を取得します。
     *
     * @return 電話番号
     */
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * プロバイダID取得。
     *
     * @return プロバイダID
     */
    public String getProvId() {
        return mProvId;
    }

    /**
     * スポットIDを取得します。
     *
     * @return スポットID
     */
    public String getSpotId() {
        return mSpotId;
    }

    /**
     * スポット名を取得します。
     *
     * @return スポット名
     */
    public String getSpotName() {
        return mSpotName;
    }

    /**
     * 住所名を設定します。
     *
     * @param addressName 住所名
     */
    public void setAddressName(final String addressName) {
        mAddressName = addressName;
    }

    /**
     * カテゴリIDをセットします。
     *
     * @param categoryId カテゴリID
     */
    public void setCategoryId(final int categoryId) {
        mCategoryId = categoryId;
    }

    /**
     * 位置をセットします。
     *
     * @param latitude  緯度(ミリ秒)
     * @param longitude 経度(ミリ秒)
     */
    public void setLocation(final int latitude, final int longitude) {
        // The values are in milliseconds. Each call replaces the location with a new
        // NTGeoLocation.
        mLocation = new NTGeoLocation(latitude, longitude);
    }

    /**
     * 電話番号をセットします。
     *
     * @param phoneNumber 電話番号
     */
    public void setPhoneNumber(final String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * プロバイダIDをセットします。
     *
     * @param provId プロバイダID
     */
    public void setProvId(final String provId) {
        mProvId = provId;
    }

    /**
     * スポットIDをセットします。
     *
     * @param spotId スポットID
     */
    public void setSpotId(final String spotId) {
        mSpotId = spotId;
    }

    /**
     * スポット名をセットします。
     *
     * @param spotName スポット名
     */
    public void setSpotName(final String spotName) {
        mSpotName = spotName;
    }
}
