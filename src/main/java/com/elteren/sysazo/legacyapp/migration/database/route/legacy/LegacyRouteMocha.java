/*
 * Serializable route entry holding only its summary, which stays null until assigned.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LegacyRouteMocha implements Serializable {

    public LegacySummaryMocha summary = null;      // 概要データ

}
