/*
 * Wraps a list of per-prefecture theater counts and renders it as text through each item's
 * toString.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 都道府県ごとの映画館数リストモデル
 */
public class TheaterPrefectureCountListModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Has no setter here and starts null.
     */
    private List<TheaterPrefectureCountModel> items = null;


    public List<TheaterPrefectureCountModel> getItems(){
        return items;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("items:[");
        // The loop reads items without a null check, so items must be non-null when toString runs;
        // each entry gets a trailing comma, so two items give items:[{...},{...},].
        for(TheaterPrefectureCountModel model: items){
            sb.append(model.toString());
            sb.append(",");
        }
        sb.append("]");
        sb.append("}");
        return sb.toString();
    }
}
