/*
 * Serializable wrapper around one list of IntermediateStationDetailData rows. The setter stores
 * the caller's list reference itself, so later changes to that list show through the getter.
 */
package com.sysazo.ui.routesearch.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class IntermediateStationListData implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<IntermediateStationDetailData> sydeLiaDatas;

    public IntermediateStationListData() {
    }

    public IntermediateStationListData(Parcel in) {

    }

    /**
     * This returns null until setSydeLiaDatas is called, because neither constructor assigns
     * the list.
     */
    public List<IntermediateStationDetailData> getSydeLiaDatas() {
        return sydeLiaDatas;
    }

    public void setSydeLiaDatas(List<IntermediateStationDetailData> sydeLiaDatas) {
        this.sydeLiaDatas = sydeLiaDatas;
    }
}
