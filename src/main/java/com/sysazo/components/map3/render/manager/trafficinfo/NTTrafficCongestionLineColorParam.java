/*
 * Immutable set of five congestion line colors; every field is public and final and set once by
 * the constructor, so readers use the fields directly and no setter exists.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

/**
 * 渋滞情報の線の色設定 (一般道または高速の一組).
 */
public class NTTrafficCongestionLineColorParam {

    /** 超渋滞の色 */
    public final int superCongestionColor;
    /** 渋滞の色 */
    public final int congestionColor;
    /** 混雑の色 */
    public final int jamColor;
    /** 順調の色 */
    public final int fineColor;
    /** 縁取りの色 */
    public final int backgroundColor;

    /**
     * All five arguments are ints, so a swapped order still compiles; pass them as super
     * congestion, congestion, jam, fine, then outline.
     */
    public NTTrafficCongestionLineColorParam(int superCongestionColor, int congestionColor, int jamColor,
                                             int fineColor, int backgroundColor) {
        this.superCongestionColor = superCongestionColor;
        this.congestionColor = congestionColor;
        this.jamColor = jamColor;
        this.fineColor = fineColor;
        this.backgroundColor = backgroundColor;
    }
}
