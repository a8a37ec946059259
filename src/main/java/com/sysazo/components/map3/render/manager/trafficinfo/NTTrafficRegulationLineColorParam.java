/*
 * Immutable color pair for regulation lines: the line color first, then its outline, both public
 * final fields.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

/**
 * 規制情報の線の色設定.
 */
public class NTTrafficRegulationLineColorParam {

    /** 線の色 */
    public final int baseColor;
    /** 縁取りの色 */
    public final int backgroundColor;

    public NTTrafficRegulationLineColorParam(int baseColor, int backgroundColor) {
        this.baseColor = baseColor;
        this.backgroundColor = backgroundColor;
    }
}
