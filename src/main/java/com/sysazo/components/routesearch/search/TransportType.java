/*
 * Identifies route search kinds by code: CAR, WALK, BICYCLE and PUBLIC_TRANSPORT use single bits,
 * and ALL is 0xFF.
 */
package com.sysazo.components.routesearch.search;

/**
 * 経路検索に関する種別のIDを表す列挙型
 */
public enum TransportType {

    /** 車の経路検索 */
    CAR(0x01),

    /** 徒歩経路検索 */
    WALK(0x02),

    /** 自転車経路検索 */
    BICYCLE(0x04),

    /** 公共交通機関経路検索 */
    PUBLIC_TRANSPORT(0x0080),

    /** 全て */
    ALL(0xFF);

    public final int code;

    TransportType(int code) {
        this.code = code;
    }

    /**
     * Only exact codes match, so a combination such as 0x03 falls back to CAR.
     */
    public static TransportType fromCode(int code) {
        for (TransportType type : TransportType.values()) {
            if (code == type.code) {
                return type;
            }
        }
        return TransportType.CAR;
    }
}
