/*
 * Wraps a list of intermediate station details for serialization. The list is null until set, and
 * the same reference is stored and returned, so changes made through either side are shared.
 */
package com.sysazo.view.routesearch.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

/**
 * 経由駅のリストデータのModelクラス.
 *
 */
public class IntermediateStationListData implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 経由駅の詳細データ. */
    private List<IntermediateStationDetailData> sydeLiaDatas;

    public IntermediateStationListData() {
    }

    /***
     * Parcelから生成. Parcelの内容は読み込まない.
     *
     * @param in Parcel
     */
    public IntermediateStationListData(Parcel in) {
    }

    /***
     * 経由駅のリスト取得.
     *
     * @return 駅のリスト
     */
    public List<IntermediateStationDetailData> getSydeLiaDatas() {
        // Returns null if setSydeLiaDatas was never called, which includes every instance built
        // from a Parcel.
        return sydeLiaDatas;
    }

    /***
     * 経由駅のリスト設定.
     *
     * @param list 経由駅のリスト
     */
    public void setSydeLiaDatas(List<IntermediateStationDetailData> list) {
        sydeLiaDatas = list;
    }
}
