/*
 * Serializable route summary linking an ID, start and goal spots and move data; each reference
 * starts null.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LegacySummaryMocha implements Serializable {

    public String id = null;                   // ルートユニークID
    public LegacySpotMocha start = null;       // スタート地点座標
    public LegacySpotMocha goal = null;        // ゴール地点座標
    public LegacyMoveMocha move = null;        // 概要：移動情報

}
