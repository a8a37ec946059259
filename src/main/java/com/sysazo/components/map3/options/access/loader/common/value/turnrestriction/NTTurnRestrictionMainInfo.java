/*
 * Wraps the parsed turn restriction data of one mesh. The private constructor leaves
 * createFromJson as the only way to build one. It parses the JSON with Gson and falls back to
 * createEmptyData when nothing usable comes out.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionParseMainData;

/**
 * 右左折禁止の本体データ: the parsed turn restriction data of one mesh.
 */
public final class NTTurnRestrictionMainInfo {
    private final NTTurnRestrictionParseMainData mainData;

    private NTTurnRestrictionMainInfo(NTTurnRestrictionParseMainData mainData) {
        this.mainData = mainData;
    }

    public final NTTurnRestrictionParseMainData getMainData() {
        return this.mainData;
    }

    /**
     * Empty or unparsable JSON yields an info with empty data.
     */
    public static NTTurnRestrictionMainInfo createFromJson(String json) {
        NTTurnRestrictionParseMainData data = null;
        if (!TextUtils.isEmpty(json)) {
            // Any exception thrown while parsing is swallowed and leaves data null, so the
            // fallback below applies.
            try {
                data = new Gson().fromJson(json, NTTurnRestrictionParseMainData.class);
            } catch (Exception e) {
                // ignore.
            }
        }
        // This also covers Gson returning null without throwing, as well as empty input that
        // skipped parsing.
        if (data == null) {
            data = NTTurnRestrictionParseMainData.createEmptyData();
        }
        return new NTTurnRestrictionMainInfo(data);
    }
}
