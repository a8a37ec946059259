/*
 * Wraps one NTGpInfo.NTLandmarkInfo in an immutable holder, storing the reference exactly as given
 * with no null check.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * ランドマーク情報を保持するクラス
 */
public final class LandmarkInfoHolder {

    /**
     * ランドマーク情報
     */
    public final NTGpInfo.NTLandmarkInfo landmarkInfo;

    /**
     * コンストラクタ
     *
     * @param landmarkInfo ランドマーク情報
     */
    public LandmarkInfoHolder(NTGpInfo.NTLandmarkInfo landmarkInfo) {
        this.landmarkInfo = landmarkInfo;
    }
}
