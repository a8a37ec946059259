/*
 * Turns a JSON status response into a map from item code to SakuraBloomStage.
 * Companion.createFromJson parses the text with Gson into NTCherryBlossomStatusResponse, walks its
 * items, and keeps only those that have a code and whose status string equals the label of some
 * SakuraBloomStage. The constructor is private, so the shared Companion instance is the only way
 * to build one here. An empty string, a Gson exception, a null parse result or a missing items
 * list each yield null rather than an instance.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom;

import com.google.gson.Gson;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomStatusItem;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomStatusResponse;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.map.constant.SakuraBloomStage;

/**
 * 桜のブルームステータス情報のまとめクラスです。
 */
public final class NTCherryBlossomStatusInfo implements NTCherryBlossomInfo {

    private final Map<String, SakuraBloomStage> statusMap;

    /**
     * コンストラクタ
     */
    private NTCherryBlossomStatusInfo(Map<String, SakuraBloomStage> statusMap) {
        this.statusMap = statusMap;
    }

    /**
     * Keys are item codes and values are the matched stages; when two items share a code, Kotlin's
     * toMap keeps the later one.
     */
    public Map<String, SakuraBloomStage> getStatusMap() {
        return statusMap;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * jsonから桜のステータス情報の変換インスタンスを作成します。
         *
         * @param json パース対象
         * @return 桜のステータス情報
         */
        public NTCherryBlossomStatusInfo createFromJson(String json) {
            // An empty string returns null before any Gson instance is created.
            if (json.isEmpty()) {
                return null;
            }

            final NTCherryBlossomStatusResponse response;

            try {
                response = new Gson().fromJson(json, NTCherryBlossomStatusResponse.class);
            } catch (Exception e) {
                return null;
            }

            // Gson returns null rather than throwing for input such as a JSON null literal.
            if (response == null) {
                return null;
            }

            List<NTCherryBlossomStatusItem> items = response.getItems();

            if (items != null) {
                Collection<Pair<String, SakuraBloomStage>> statuses = new ArrayList<>();

                for (NTCherryBlossomStatusItem item : items) {
                    String code = item.getCode();
                    if (code == null) {
                        continue;
                    }

                    String status = item.getBlossomStatus();
                    if (status == null) {
                        continue;
                    }

                    // ステータス文字列に一致する段階を探す
                    SakuraBloomStage bloomStage = null;
                    // Compares exactly and case-sensitively against each stage's label in
                    // declaration order, and the first match wins. For example, code "A" whose
                    // status equals the label of stage S collects the pair ("A", S); a status
                    // matching no label drops the item.
                    for (SakuraBloomStage stage : SakuraBloomStage.values()) {
                        if (status.equals(stage.label)) {
                            bloomStage = stage;
                            break;
                        }
                    }
                    if (bloomStage == null) {
                        continue;
                    }

                    statuses.add(new Pair<>(
                            code,
                            bloomStage
                    ));
                }

                // A list that is empty, or whose entries were all skipped, still gives an instance
                // with an empty map.
                return new NTCherryBlossomStatusInfo(MapsKt.toMap(statuses));
            } else {
                return null;
            }
        }
    }

    public static final Companion Companion = new Companion();
}
