/*
 * Gson fills the two fields from the JSON keys serial and typhoon_list, and the getters return
 * them as stored, so a key missing from the JSON leaves its getter returning null.
 */
package com.sysazo.components.map3.render.manager.typhoon.type;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NTTyphoonDataRoot {

    /**
     * シリアル
     */
    @SerializedName("serial")
    private String mSerial;

    /**
     * 台風の情報一覧
     */
    @SerializedName("typhoon_list")
    private List<NTTyphoonData> mTyphoonList;

    public String getSerial() {
        return mSerial;
    }

    public List<NTTyphoonData> getTyphoonList() {
        return mTyphoonList;
    }
}
