/*
 * Cherry blossom stages with Japanese labels; getStageIndex ranks each stage by the reversed
 * BLOOM_ORDER list, where full bloom ranks highest.
 */
package app.map.constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SakuraBloomStage {

    /** 蕾 */
    BUDS("つぼみ"), // 蕾
    /** 咲き始め */
    BEGINNING_BLOOM("咲き始め"), // 咲き始め
    /** 5分咲き */
    HALF("5分咲き"), // 5分咲き
    /** 7分咲き */
    THREE_QUARTER("7分咲き"), // 7分咲き
    /** 満開 */
    FULL("満開"), // 満開
    /** 散り始め */
    BEGINNING_FALL("散り始め"), // 散り始め
    /** 葉桜 */
    END("葉桜"); // 葉桜

    // ステージの並び順
    public static final List<SakuraBloomStage> BLOOM_ORDER = Arrays.asList(FULL,
            THREE_QUARTER, HALF, BEGINNING_BLOOM, BEGINNING_FALL, BUDS, END);

    public final String label;

    SakuraBloomStage(String label) {
        this.label = label;
    }

    /**
     * 並び順を逆にしたリストでの、このステージのインデックスを返します。
     * 
     * @return インデックス
     */
    public final int getStageIndex() {
        // Copies the list before reversing so the shared BLOOM_ORDER list keeps its order.
        List<SakuraBloomStage> blooms = new ArrayList<SakuraBloomStage>(BLOOM_ORDER);
        Collections.reverse(blooms);

        // The reversed order starts END, BUDS, BEGINNING_FALL, so END gives 0, HALF gives 4 and
        // FULL gives 6.
        return blooms.indexOf(this);
    };

}
