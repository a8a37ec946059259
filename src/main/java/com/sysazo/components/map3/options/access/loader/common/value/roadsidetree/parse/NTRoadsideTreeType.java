/*
 * Lists the roadside tree kinds, each with the integer key used in the data, and converts a key
 * back to its kind by linear search.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NTRoadsideTreeType {
    NORMAL(0),/// ノーマル
    CHERRY_BLOSSOM(1),/// 桜
    AUTUMN_RED(2),/// 紅葉
    AUTUMN_YELLOW(3),/// 紅葉
    CHERRY_BLOSSOM_WEEPING(201),/// しだれ桜
    AUTUMN_RED_WEEPING(202),/// しだれ紅葉
    AUTUMN_YELLOW_WEEPING(203),/// しだれ紅葉
    PLANT_NORMAL(100);/// プラントノーマル
    /**
     * Static holder so convert can be called either on the enum or through Companion.
     */
    public static final NTRoadsideTreeType.Companion Companion = new NTRoadsideTreeType.Companion(null);
    private final int key;

    private NTRoadsideTreeType(int key) {
        this.key = key;
    }

    public final int getKey() {
        return key;
    }

    public static final NTRoadsideTreeType convert(int key) {
        return Companion.convert(key);
    }
    public static final class Companion {
        public final NTRoadsideTreeType convert(int key) {
            // Keys are distinct, so at most one value matches; e.g. 201 gives
            // CHERRY_BLOSSOM_WEEPING, while 4 matches none and returns null.
            for (NTRoadsideTreeType type : NTRoadsideTreeType.values()) {
                if (key == type.getKey()) {
                    return type;
                }
            }
            return null;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
