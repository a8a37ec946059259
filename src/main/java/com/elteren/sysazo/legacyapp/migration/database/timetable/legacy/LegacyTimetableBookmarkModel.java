/*
 * Serializable record of a saved timetable bookmark: database key, display order, station and line
 * identifiers and names, direction, rail type, destination, stored JSON and filter text,
 * registration time, pin flag and app version. All strings and the time start null and isPin
 * starts false, while key and order, as plain ints, start at zero.
 */
package com.elteren.sysazo.legacyapp.migration.database.timetable.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;

@Keep
public class LegacyTimetableBookmarkModel implements Serializable {

    public int key;                         // データベースキー
    public int order;                       // 表示順
    public String nodeId = null;            // 駅ノードID
    public String linkId = null;            // 路線リンクID
    public String direction = null;         // 方向
    public String stationName = null;       // 駅名称
    public String stationNameRuby = null;   // 駅名称ヨミ
    public String lineName = null;          // 路線名称
    public String lineColor = null;         // 路線カラー
    public String railType = null;          // レールタイプ
    public String destinationName = null;   // 行先名
    public String jsonData = null;          // 旧形式お気に入りデータ
    public String filterData = null;        // フィルター情報
    public LocalDateTime registerTime = null;  // 登録日時
    public boolean isPin = false;           // ピン止め
    public String appVersion = null;        // アプリバージョン

}
