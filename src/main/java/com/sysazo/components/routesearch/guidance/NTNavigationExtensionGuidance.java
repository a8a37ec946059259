package com.sysazo.components.routesearch.guidance;

/**
 * ナビゲーション拡張ガイダンス情報.
 */
public final class NTNavigationExtensionGuidance {

    /**
     * ガイダンス方向.
     */
    public enum NTTurnDirection {
        /**
         * 直進.
         */
        NTDirStraight,
        /**
         * 斜右前.
         */
        NTDirSlantRight,
        /**
         * 右.
         */
        NTDirRight,
        /**
         * 手前右.
         */
        NTDirThisSideRight,
        /**
         * U-turn.
         */
        NTDirUTurn,
        /**
         * 手前左.
         */
        NTDirThisSideLeft,
        /**
         * 左.
         */
        NTDirLeft,
        /**
         * 斜左前.
         */
        NTDirSlantLeft
    }

    /**
     * ガイダンス方向.
     */
    public NTTurnDirection turnDirection = NTTurnDirection.NTDirStraight;

    /**
     * 案内ポイントまでの距離.
     */
    public int turnDistance = 0;

    /**
     * 次の道路名.
     */
    public String roadName = null;

    /**
     * 案内レベル.
     */
    public int guideLevel = 1;

}
