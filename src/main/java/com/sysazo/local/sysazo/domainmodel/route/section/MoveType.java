/*
 * Lists the ways a route section can be travelled, each with a string code, and groups them
 * through predicate methods that callers use to classify a section. Converting from a code goes
 * through Companion.fromCode, which does a linear search and falls back to UNKNOWN. The type
 * serializes through MoveTypeSerializer rather than a default enum serializer. Several predicates
 * build on others: isTransport combines isFlight, isWater, isBus and isRailway, and isRailway
 * builds on isTrain.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import kotlinx.serialization.KSerializer;

import serializers.MoveTypeSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable(
        with = MoveTypeSerializer.class
)
public enum MoveType {
    // 航空 国内線
    DOMESTIC_FLIGHT("domestic_flight"),
    // 航空 国際線
    INTERNATIONAL_FLIGHT("international_flight"),
    // 新幹線
    BULLET_TRAIN("superexpress_train"),
    // 寝台特急
    SLEEPER_ULTRA_EXPRESS("sleeper_ultraexpress"),
    // 特急
    ULTRA_EXPRESS_TRAIN("ultraexpress_train"),
    // 急行
    EXPRESS_TRAIN("express_train"),
    // 快速
    RAPID_TRAIN("rapid_train"),
    // 準急
    SEMIEXPRESS_TRAIN("semiexpress_train"),
    // 普通列車
    LOCAL_TRAIN("local_train"),
    // 路面電車
    TRAM_TRAIN("tram_train"),
    // タクシー
    TAXI("taxi"),
    CAR("car"),
    // フェリー
    FERRY("ferry"),
    // 水上バス
    WATER_BUS("water_bus"),
    // シャトルバス
    SHUTTLE_BUS("shuttle_bus"),
    // 路線バス
    LOCAL_BUS("local_bus"),
    // 高速バス
    HIGHWAY_BUS("highway_bus"),
    // 特殊バス
    SPECIAL_BUS("special_bus"),
    OTHER_BUS("other_bus"),
    // 歩き
    WALK("walk"),
    INDOOR_WALK("indoor_walk"),
    // 自転車
    BICYCLE("bicycle"),
    // 不明
    UNKNOWN("");

    public static final Companion Companion = new Companion();
    public final String code;

    /** For Kotlin callers, which cannot reach the nested Companion of this serializable enum. */
    public static MoveType fromCode(String code) {
        return Companion.fromCode(code);
    }

    /**
     * code is the string that fromCode matches; if two constants shared a code, only the earlier
     * one could be reached.
     */
    MoveType(String code) {
        this.code = code;
    }

    /**
     * BULLET_TRAIN and SLEEPER_ULTRA_EXPRESS are left out here, and isRailway adds those two back.
     */
    public final boolean isTrain() {
        return this == MoveType.ULTRA_EXPRESS_TRAIN || this == MoveType.EXPRESS_TRAIN || this == MoveType.RAPID_TRAIN || this == MoveType.SEMIEXPRESS_TRAIN || this == MoveType.LOCAL_TRAIN || this == MoveType.TRAM_TRAIN;
    }

    public final boolean isFlight() {
        return this == MoveType.DOMESTIC_FLIGHT || this == MoveType.INTERNATIONAL_FLIGHT;
    }

    public final boolean isBicycle() {
        return this == MoveType.BICYCLE;
    }

    public final boolean isBulletTrain() {
        return this == MoveType.BULLET_TRAIN;
    }

    public final boolean isBus() {
        return this == MoveType.LOCAL_BUS || this == MoveType.SHUTTLE_BUS || this == MoveType.HIGHWAY_BUS || this == MoveType.WATER_BUS || this == MoveType.SPECIAL_BUS || this == MoveType.OTHER_BUS;
    }

    public final boolean isCar() {
        return this == MoveType.CAR;
    }

    public final boolean isWater() {
        // WATER_BUS is also counted by isBus, so it reaches isTransport through both checks.
        return this == MoveType.FERRY || this == MoveType.WATER_BUS;
    }

    public final boolean isTransport() {
        // TAXI, CAR, WALK, INDOOR_WALK, BICYCLE and UNKNOWN are false here; FERRY, for example, is
        // true through isWater and BULLET_TRAIN through isRailway.
        return this.isFlight() || this.isWater() || this.isBus() || this.isRailway();
    }

    /**
     * Transport cards show a distance only for transport move types; whether one is shown then
     * rests on the section carrying a distance.
     */
    public final boolean isDistanceDisplayed() {
        return this.isTransport();
    }

    public final boolean isTaxi() {
        return this == MoveType.TAXI;
    }

    public final boolean isRailway() {
        return this.isTrain() || this == MoveType.BULLET_TRAIN || this == MoveType.SLEEPER_ULTRA_EXPRESS;
    }

    public final boolean isWalk() {
        return this == MoveType.WALK || this == MoveType.INDOOR_WALK;
    }

    public static final class Companion {
        public final MoveType fromCode(String code) {
            // A null code and any code matching no constant both give UNKNOWN, so the result is
            // never null.
            MoveType fallback = MoveType.UNKNOWN;
            if (code == null) {
                return fallback;
            }
            // The scan follows declaration order and returns the first exact, case-sensitive
            // match; for example, superexpress_train gives BULLET_TRAIN.
            for (MoveType type : MoveType.values()) {
                if (Intrinsics.areEqual(type.code, code)) {
                    return type;
                }
            }
            return fallback;
        }

        /**
         * This is the same serializer that the class annotation names.
         */
        public final KSerializer<MoveType> serializer() {
            return MoveTypeSerializer.INSTANCE;
        }
    }
}
