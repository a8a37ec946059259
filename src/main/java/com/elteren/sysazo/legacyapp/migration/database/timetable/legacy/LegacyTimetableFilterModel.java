/*
 * Serializable timetable filter holding first-stop flags, train-type and destination maps from a
 * name to its selected flag, and an arrival node. LinkedHashMap keeps insertion order, and both
 * maps start empty rather than null.
 */
package com.elteren.sysazo.legacyapp.migration.database.timetable.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.LinkedHashMap;

@Keep
public class LegacyTimetableFilterModel implements Serializable {

    public boolean showsOnlyFirstStop = false;  // 始発のみ絞り込みを表示する
    public boolean onlyFirstStop = false;       // 始発のみ
    public LinkedHashMap<String, Boolean> trainTypes = new LinkedHashMap<>();       // 種別絞り込み
    public LinkedHashMap<String, Boolean> destinations = new LinkedHashMap<>();     // 行き先絞り込み
    public String arrivedNodeId = null;         // 到着ノードID
    public String arrivedNodeName = null;       // 到着ノード名称

}
