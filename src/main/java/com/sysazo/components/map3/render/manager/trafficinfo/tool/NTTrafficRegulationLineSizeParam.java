package com.sysazo.components.map3.render.manager.trafficinfo.tool;

/**
 * 規制情報の線のサイズ (px, density applied), for ordinary roads and expressways. The variation is
 * the change of the offset toward the next zoom level.
 */
public class NTTrafficRegulationLineSizeParam {

    /** 一般道の線の幅 */
    public float ordinaryInWidth;
    /** 一般道の縁取りの幅 */
    public float ordinaryOutWidth;
    /** 高速の線の幅 */
    public float expressInWidth;
    /** 高速の縁取りの幅 */
    public float expressOutWidth;
    /** 一般道のオフセット */
    public float ordinaryOffset;
    /** 一般道のオフセットの変化量 */
    public float ordinaryVariation;
    /** 高速のオフセット */
    public float expressOffset;
    /** 高速のオフセットの変化量 */
    public float expressVariation;
}
