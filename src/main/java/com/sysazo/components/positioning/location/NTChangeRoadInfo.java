/*
 * Holds a road entry/exit mode and type as raw integer codes and converts them to the
 * ChangeRoadMode and ChangeRoadType enums when read.
 */
package com.sysazo.components.positioning.location;

/**
 * 出入口情報クラス
 *
 */
public class NTChangeRoadInfo {

    /*
     * 出入口モード 列挙値
     */
    private static final int NATIVE_MODE_NONE = 0;
    private static final int NATIVE_MODE_PROCESS = 1;
    private static final int NATIVE_MODE_CORRECTION = 2;

    /*
     * 出入口種目 列挙値
     */
    private static final int NATIVE_TYPE_GENERALROAD = 0;
    private static final int NATIVE_TYPE_EXPRESSROAD = 1;
    private static final int NATIVE_TYPE_EXPRESSRAMP = 2;

    /**
     * 出入口モード 値
     */
    public static enum ChangeRoadMode {

        /**
         * ステータスありません
         */
        NONE,

        /**
         * 処理中です。
         */
        PROCESS,

        /**
         * 補正済みです。
         */
        CORRECTION
    }

    /**
     * 出入口種目 値
     */
    public static enum ChangeRoadType {

        /**
         * 一般道
         */
        GENERALROAD,

        /**
         * 本線上
         */
        EXPRESSROAD,

        /**
         * ランプ上
         */
        EXPRESSRAMP
    }

    /**
     * Raw mode code: 1 reads as PROCESS, 2 as CORRECTION, and any other value as NONE.
     */
    private int mChangeRoadMode;

    /**
     * Raw type code: 1 reads as EXPRESSROAD, 2 as EXPRESSRAMP, and any other value as GENERALROAD.
     */
    private int mChangeRoadType;

    /**
     * 出入口モードを取得します。
     * @return 出入口モードの種類を戻します。
     */
    public ChangeRoadMode getChangeRoadMode() {
        ChangeRoadMode mode = ChangeRoadMode.NONE;
        // Unknown codes never throw; e.g. a stored 7 falls to the default branch and yields NONE,
        // the same as 0.
        switch (mChangeRoadMode) {
            case NATIVE_MODE_PROCESS:
                mode = ChangeRoadMode.PROCESS;
                break;
            case NATIVE_MODE_CORRECTION:
                mode = ChangeRoadMode.CORRECTION;
                break;
            default:
                mode = ChangeRoadMode.NONE;
                break;
        }
        return mode;
    }

    /**
     * 出入口種目を取得します。
     * @return 出入口種目の種類を戻します。
     */
    public ChangeRoadType getChangeRoadType() {
        ChangeRoadType type = ChangeRoadType.GENERALROAD;
        // Code 0 and out-of-range codes share the default branch, so an unexpected code reads the
        // same as GENERALROAD.
        switch (mChangeRoadType) {
            case NATIVE_TYPE_EXPRESSROAD:
                type = ChangeRoadType.EXPRESSROAD;
                break;
            case NATIVE_TYPE_EXPRESSRAMP:
                type = ChangeRoadType.EXPRESSRAMP;
                break;
            default:
                type = ChangeRoadType.GENERALROAD;
                break;
        }
        return type;
    }

}
