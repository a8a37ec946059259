/*
 * Lists ad formats, each tied to a fixed integer code from 1 to 8; several are deprecated.
 */
package ad.controller;

public enum AdType {
    @Deprecated
    INTERSTITIAL_LANDSCAPE(1),
    @Deprecated INTERSTITIAL_PORTRAIT(2),
    IN_FEED(3),
    @Deprecated BOUNCE(4),
    W320_H180(5),
    @Deprecated W300_H250(6),
    CUSTOM_LAYOUT(7),
    VIDEO_REWARD(8);

    public final int code;

    AdType(int code) {
        this.code = code;
    }
}
