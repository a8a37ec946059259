/*
 * Maps a prefecture name written in Japanese to one of eight region constants, each carrying a
 * lowercase topicName. Any name not in the table maps to UNKNOWN. The Java-facing from simply
 * delegates to prefName.
 */
package com.sysazo.domain.analytics

enum class TopicRegion(val topicName: String) {
    HOKKAIDO("hokkaido"),
    TOHOKU("tohoku"),
    KANTO("kanto"),
    CHUBU("chubu"),
    KINKI("kinki"),
    CHUGOKU("chugoku"),
    SHIKOKU("shikoku"),
    KYUSHU("kyushu"),
    UNKNOWN("unknown"),

    ;

    companion object {
        @JvmStatic
        fun from(prefectureName: String): TopicRegion = prefName(prefectureName)

        /**
         * Matching is exact string equality on the full name, including its prefecture suffix, so
         * a shortened form, extra whitespace or a romanised name all fall through to UNKNOWN. Each
         * prefecture maps to a single region, and several prefectures share a region, for example
         * every Kanto entry gives KANTO.
         */
        fun prefName(prefectureName: String) = when (prefectureName) {
            "北海道" -> HOKKAIDO
            "岩手県" -> TOHOKU
            "宮城県" -> TOHOKU
            "秋田県" -> TOHOKU
            "山形県" -> TOHOKU
            "福島県" -> TOHOKU
            "青森県" -> TOHOKU
            "東京都" -> KANTO
            "神奈川県" -> KANTO
            "千葉県" -> KANTO
            "茨城県" -> KANTO
            "埼玉県" -> KANTO
            "群馬県" -> KANTO
            "栃木県" -> KANTO
            "山梨県" -> CHUBU
            "長野県" -> CHUBU
            "新潟県" -> CHUBU
            "富山県" -> CHUBU
            "石川県" -> CHUBU
            "福井県" -> CHUBU
            "岐阜県" -> CHUBU
            "静岡県" -> CHUBU
            "愛知県" -> CHUBU
            "三重県" -> KINKI
            "大阪府" -> KINKI
            "京都府" -> KINKI
            "兵庫県" -> KINKI
            "奈良県" -> KINKI
            "滋賀県" -> KINKI
            "和歌山県" -> KINKI
            "岡山県" -> CHUGOKU
            "広島県" -> CHUGOKU
            "山口県" -> CHUGOKU
            "鳥取県" -> CHUGOKU
            "島根県" -> CHUGOKU
            "徳島県" -> SHIKOKU
            "香川県" -> SHIKOKU
            "愛媛県" -> SHIKOKU
            "高知県" -> SHIKOKU
            "福岡県" -> KYUSHU
            "佐賀県" -> KYUSHU
            "長崎県" -> KYUSHU
            "熊本県" -> KYUSHU
            "大分県" -> KYUSHU
            "宮崎県" -> KYUSHU
            "鹿児島県" -> KYUSHU
            "沖縄県" -> KYUSHU
            else -> UNKNOWN
        }
    }
}
