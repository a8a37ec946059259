/*
 * Serializable search result holding the route list, the user conditions behind it, and a private
 * datum string that isWgs84 checks.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class LegacyRouteResultMocha implements Serializable {

    public List<LegacyRouteMocha> routes = null;         // ルートデータ
    public LegacyUserConditionMocha userCondition = null;      // 条件パラメータ
    private String datum = null;

    public LegacyRouteResultMocha() {
    }

    /**
     * True only for an exact "wgs84"; a null datum gives false rather than throwing.
     */
    public boolean isWgs84() {
        return TextUtils.equals(datum, "wgs84");
    }

}
