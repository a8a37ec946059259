/*
 * Maps integer codes to link kinds; fromCode scans the constants in order and returns NONE for any
 * code that matches none of them, so a combined value like 3 yields NONE.
 */
package com.sysazo.components.positioning2.location;

public enum LinkType {
    NONE(0),
    NORMAL(1),
    INTERSECTION(2),
    SAPA(4),
    TUNNEL(8),
    NARROW_ANGLE(16);

    public final int code;

    LinkType(int code) {
        this.code = code;
    }

    public static LinkType fromCode(int code) {
        LinkType[] values = LinkType.values();
        for (LinkType value : values) {
            if (value.code == code) {
                return value;
            }
        }
        return LinkType.NONE;
    }
}
