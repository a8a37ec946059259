/*
 * Serializable timetable filter holding first-stop flags, ordered maps of train-type and
 * destination choices, and an arrival station. A false value in either map counts as a narrowed
 * choice for isDefaultSetting. update merges a newer model's keys with this model's current
 * selections.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 時刻表の絞り込み条件を持っているモデル.
 */
public class TimetableFilterModel implements Serializable {
    /** シリアルID. */
    private static final long serialVersionUID = 1L;

    /** 始発のみ表示するかのフラグ. */
    public boolean onlyFirstStop = false;

    /** 始発のみのチェックボックスを表示するかの判定フラグ. */
    public boolean showsOnlyFirstStop = false;

    /** 時刻表の電車種別で選択された条件. */
    public LinkedHashMap<String, Boolean> trainTypes = new LinkedHashMap<>();

    /** 時刻表の行先選択で選択された条件. */
    public LinkedHashMap<String, Boolean> destinations = new LinkedHashMap<>();

    /** 到着する駅名. */
    public String arrivedNodeName = null;

    /** 到着する駅のnodeId. */
    public String arrivedNodeId = null;

    /**
     * 初期の設定からかを取得する.
     *
     * @return trueの場合初期の設定 falseの場合絞込みが選択されている
     */
    public boolean isDefaultSetting() {
        // The setting counts as default when onlyFirstStop is off and no map holds false. Empty
        // maps count as default, and showsOnlyFirstStop is ignored.
        if (onlyFirstStop ||
                destinations.containsValue(false) ||
                trainTypes.containsValue(false)) {
            return false;
        }

        return true;
    }

    /**
     * フィルター機能のアップデート.
     *
     * @param filterModel フィルターモデル
     */
    public void update(TimetableFilterModel filterModel) {
        // A null argument leaves this filter unchanged, including the arrival fields.
        if (filterModel == null) {
            return;
        }

        // Copies current selections into the incoming map, but only for keys that map already has,
        // and modifies it in place. For example, this model's {A:false, B:true} merged into an
        // incoming {A:true, C:true} gives {A:false, C:true}: B is dropped and C is kept.
        for (Map.Entry<String, Boolean> entry : trainTypes.entrySet()) {
            if (filterModel.trainTypes.containsKey(entry.getKey())) {
                filterModel.trainTypes.put(entry.getKey(), entry.getValue());
            }
        }
        // This model then adopts the incoming map object itself, so both models share one map and
        // later edits through either show in both.
        trainTypes = filterModel.trainTypes;

        for (Map.Entry<String, Boolean> entry : destinations.entrySet()) {
            if (filterModel.destinations.containsKey(entry.getKey())) {
                filterModel.destinations.put(entry.getKey(), entry.getValue());
            }
        }
        // Destinations go through the same merge and then the same sharing of the incoming map.
        destinations = filterModel.destinations;

        // The arrival station is taken from the argument even when it is null, which clears any
        // earlier choice.
        this.arrivedNodeId = filterModel.arrivedNodeId;
        this.arrivedNodeName = filterModel.arrivedNodeName;
    }
}
