/*
 * Snow depth thresholds in centimetres, declared deepest first, with orderedCovers giving the same
 * constants shallowest first.
 */
package app.map.constant;

import java.util.LinkedList;

/**
 * 積雪量（cm）
 */
public enum SnowCoverDepth {

    /** 積雪量200cm以上 */
    COVER_200CM(200),

    /** 積雪量100cm以上 */
    COVER_100CM(100),

    /** 積雪量50cm以上 */
    COVER_50CM(50),

    /** 積雪量20cm以上 */
    COVER_20CM(20),

    /** 積雪量5cm以上 */
    COVER_5CM(5),

    /** 積雪量3cm以上 */
    COVER_3CM(3),

    /** 積雪量1cm以上 */
    COVER_1CM(1),

    /** 積雪量1cm未満 */
    COVER_NONE(0),

    ;

    /**
     * 積雪量の昇順（定義の逆順）のリスト
     */
    public static final LinkedList<SnowCoverDepth> orderedCovers = new LinkedList<SnowCoverDepth>() { {
        for (SnowCoverDepth coverage : SnowCoverDepth.values()) {
            // Prepending each constant while walking values() reverses declaration order, so the
            // list runs from COVER_NONE (0) and COVER_1CM up to COVER_200CM (200).
            addFirst(coverage);
        }
    } };

    /**
     * 積雪量(cm)
     */
    public int coverageCm;

    private SnowCoverDepth(int coverageCm) {
        this.coverageCm = coverageCm;
    }
}
