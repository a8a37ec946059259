/*
 * Serializable holder of one departure time string, null until assigned.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LegacyMoveMocha implements Serializable {

    public String from_time = null;        // 出発時刻

}
