/*
 * Carries the signal values that CQNTData writes to the log under keys such as rsrp1 and pci;
 * every number starts at -9999, meaning unset.
 */
package com.sysazo.area.data;

import com.sysazo.area.util.CQNTUtils;

import shrinker.annotation.keep.KeepAnnotation;

/**
 * 電波強度情報を保持するオブジェクト<br>
 *
 */
@KeepAnnotation
public class CQNTSignalStrengthData {
    /**
     * commType starts as UNKNOWN and is not among the values CQNTData writes out.
     */
    public CQNTUtils.CommType commType = CQNTUtils.CommType.UNKNOWN;
    public int rsrp1= -9999;
    public int rsrp2= -9999;
    public double rsrq1= -9999.0;
    public double rsrq2= -9999.0;
    public int sinr= -9999;
    public int pci= -9999;
    public int networkId= -9999;
    public int sectorId= -9999;
    public int trackingAreaCode= -9999;
}
