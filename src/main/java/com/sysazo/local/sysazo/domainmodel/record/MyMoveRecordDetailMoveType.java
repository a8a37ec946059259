/*
 * Lists the movement types a record detail can have, each with a string code, and maps each type
 * to a display colour as a hex string. Serialization goes through the custom serializer named in
 * the annotation rather than by constant name.
 */
package com.sysazo.local.sysazo.domainmodel.record;

import kotlinx.serialization.KSerializer;

import serializers.MyMoveRecordDetailMoveTypeSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = MyMoveRecordDetailMoveTypeSerializer.class)
public enum MyMoveRecordDetailMoveType {

    TRAIN("train"),
    BUS("bus"),
    WALK("walk"),
    CAR("car"),
    BICYCLE("bicycle"),
    AIRPLANE("airplane"),
    /**
     * FERRY's code is "ship", not its lowercase name.
     */
    FERRY("ship"),
    UNKNOWN("");

    public static final Companion Companion = new Companion();

    public final String code;

    private MyMoveRecordDetailMoveType(String code) {
        this.code = code;
    }

    /**
     * TRAIN has no case of its own, so it shares the grey "#929292" default with UNKNOWN.
     */
    public final String colorHex() {
        String rawColor;
        switch (this) {
            case BUS:
                rawColor = "#ff5d2f";
                break;
            case WALK:
                rawColor = "#00ba5c";
                break;
            case CAR:
                rawColor = "#a93a3a";
                break;
            case BICYCLE:
                rawColor = "#c5639a";
                break;
            case AIRPLANE:
                rawColor = "#42aeea";
                break;
            case FERRY:
                rawColor = "#ffa526";
                break;
            default:
                rawColor = "#929292";
                break;
        }
        return rawColor;
    }

    public static final class Companion {
        public KSerializer<MyMoveRecordDetailMoveType> serializer() {
            return MyMoveRecordDetailMoveTypeSerializer.INSTANCE;
        }
    }
}
