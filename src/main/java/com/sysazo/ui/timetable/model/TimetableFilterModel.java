/*
 * Holds timetable filter settings: a first-stop flag plus insertion-ordered maps that switch each
 * train type and destination on or off.
 */
package com.sysazo.ui.timetable.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 時刻表絞り込み条件モデル。
 */
public class TimetableFilterModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean showsOnlyFirstStop = false;

    public boolean onlyFirstStop = false;

    public LinkedHashMap<String, Boolean> trainTypes = new LinkedHashMap<>();

    public LinkedHashMap<String, Boolean> destinations = new LinkedHashMap<>();

    /**
     * 絞り込みの初期設定かどうか。
     */
    public boolean isDefaultSetting() {
        // Empty maps count as default, since a map with no entries contains no false value.
        return (!onlyFirstStop)
                && (!destinations.containsValue(false))
                && (!trainTypes.containsValue(false));
    }

    /**
     * Keys come from the given model, and values are kept from this one where a key exists in
     * both. For example, this {"A":false} and model {"A":true,"B":true} give {"A":false,"B":true}.
     * The model's own maps are written into and adopted. A null model, and both boolean flags, are
     * left unchanged.
     */
    public void update(TimetableFilterModel model) {
        if (model != null) {
            // 無いキーと値が書き込まれないように整合チェック
            for(Map.Entry<String, Boolean> map : this.trainTypes.entrySet()) {
                if(model.trainTypes.containsKey(map.getKey())) {
                    model.trainTypes.put(map.getKey(), map.getValue());
                }
            }
            this.trainTypes = model.trainTypes;
            // 無いキーと値が書き込まれないように整合チェック
            for(Map.Entry<String, Boolean> map : this.destinations.entrySet()) {
                if(model.destinations.containsKey(map.getKey())) {
                    model.destinations.put(map.getKey(), map.getValue());
                }
            }
            this.destinations = model.destinations;
        }
    }

}
