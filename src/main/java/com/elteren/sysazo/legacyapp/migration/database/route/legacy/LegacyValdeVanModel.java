package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.LocalDateTime;

@Keep
public class LegacyValdeVanModel implements Serializable {

    /**
     * The mapper decodes the stored type by its position in values(), so reordering or inserting
     * constants changes how existing rows are read.
     */
    public enum ValdeVanType {     // お気に入り種類

        TOTALNAVI,          // ルートお気に入り
        TRANSFER,           // 乗換お気に入り
        CAR,                // 車お気に入り
        WALK,               // 徒歩お気に入り
        BICYCLE,            // 自転車お気に入り
        BUS                 // バスお気に入り
    }

    public ValdeVanType type;          // 登録種類
    public int key;                         // データベースキー
    public int order;                       // 表示順
    /**
     * -1 means no index has been set; ValdeVanMapper always overwrites it from route_index.
     */
    public int routeIndex = -1;             // ルートインデックス
    public String params = null;            // 検索パラメータ
    public String departure = null;         // 出発地名称
    public String arrival = null;           // 目的地名称
    /**
     * The mapper leaves this null for a null or empty via_list and never sets an empty list.
     */
    public List<String> viaList = null;     // 経由地名称
    public String datetimeSetting = null;   // 出発日時条件設定
    public String jsonData = null;          // 旧形式お気に入りデータ
    public LocalDateTime registerTime = null;  // 登録日時
    public boolean isPin = false;           // ピン止め
    public int routeIndexOffset = 0;        // 指定ルートから見てお気に入り登録されたルートインデックス

}
