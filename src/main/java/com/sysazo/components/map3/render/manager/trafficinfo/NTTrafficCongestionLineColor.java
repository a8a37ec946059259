/*
 * Holds four line-color parameter sets for congestion lines, one for each pairing of day or night
 * with ordinary road or expressway. Three constructors fill the four slots: one set for all of
 * them, an ordinary and an express set shared by day and night, or all four given separately; the
 * two shorter ones delegate to the four-argument one. Callers either read a slot directly or pass
 * a DisplayMode, where DAY picks the day set and every other mode picks the night set.
 * createDefaultLineColor supplies a ready-made instance with built-in values.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import app.map.constant.DisplayMode;

/**
 * 渋滞情報の線の色.
 */
public class NTTrafficCongestionLineColor {

    /**
     * Slots hold whatever references the constructor received; the same object may sit in several
     * slots.
     */
    private NTTrafficCongestionLineColorParam mDayOrdinaryLineColorParam;
    private NTTrafficCongestionLineColorParam mDayExpressLineColorParam;
    private NTTrafficCongestionLineColorParam mNightOrdinaryLineColorParam;
    private NTTrafficCongestionLineColorParam mNightExpressLineColorParam;

    /**
     * コンストラクタ.
     *
     * @param params 渋滞情報の線の色
     */
    public NTTrafficCongestionLineColor(final NTTrafficCongestionLineColorParam params) {
        // Passes one reference to all four slots, so day, night, ordinary and express share a
        // single parameter object.
        this(params, params, params, params);
    }

    /**
     * コンストラクタ.
     *
     * @param ordinaryParams 昼夜共通の渋滞情報の線の色：一般道
     * @param expressParams  昼夜共通の渋滞情報の線の色：高速道路
     */
    public NTTrafficCongestionLineColor(final NTTrafficCongestionLineColorParam ordinaryParams,
                                        final NTTrafficCongestionLineColorParam expressParams) {
        // Argument order is day ordinary, day express, night ordinary, night express, so each set
        // is reused for both day and night.
        this(ordinaryParams, expressParams, ordinaryParams, expressParams);
    }

    /**
     * コンストラクタ.
     *
     * @param dayOrdinaryParams    昼の渋滞情報の線の色：一般道
     * @param dayExpressParams    昼の渋滞情報の線の色：高速道路
     * @param nightOrdinaryParams 夜の渋滞情報の線の色：一般道
     * @param nightExpressParams  夜の渋滞情報の線の色：高速道路
     */
    public NTTrafficCongestionLineColor(final NTTrafficCongestionLineColorParam dayOrdinaryParams,
                                        final NTTrafficCongestionLineColorParam dayExpressParams,
                                        final NTTrafficCongestionLineColorParam nightOrdinaryParams,
                                        final NTTrafficCongestionLineColorParam nightExpressParams) {
        mDayOrdinaryLineColorParam = dayOrdinaryParams;
        mDayExpressLineColorParam = dayExpressParams;
        mNightOrdinaryLineColorParam = nightOrdinaryParams;
        mNightExpressLineColorParam = nightExpressParams;
    }

    /**
     * 既定の線の色を生成する.
     *
     * @return 既定の線の色
     */
    public static NTTrafficCongestionLineColor createDefaultLineColor() {
        // Each call builds four new parameter objects of five values each; the two day sets share
        // their last value, as do the two night sets, and the two night sets also share their
        // first two values.
        NTTrafficCongestionLineColorParam dayOrdinaryParams = new NTTrafficCongestionLineColorParam(
                0x961400,
                0xd22d2d,
                0xd77d41,
                0x419141,
                0xe3e3e3
        );
        NTTrafficCongestionLineColorParam dayExpressParams = new NTTrafficCongestionLineColorParam(
                0xa5230f,
                0xe13c3c,
                0xe68c50,
                0x4b9b4b,
                0xe3e3e3
        );
        NTTrafficCongestionLineColorParam nightOrdinaryParams = new NTTrafficCongestionLineColorParam(
                0x960000,
                0xff4646,
                0xfa9619,
                0x28733c,
                0x00000000
        );
        NTTrafficCongestionLineColorParam nightExpressParams = new NTTrafficCongestionLineColorParam(
                0x960000,
                0xff4646,
                0xff9b1e,
                0x37824b,
                0x00000000
        );
        return new NTTrafficCongestionLineColor(dayOrdinaryParams, dayExpressParams, nightOrdinaryParams, nightExpressParams);
    }

    /**
     * 高速道路用の昼のカラーパラメータを取得する.
     *
     * @return 高速道路用の昼のカラーパラメータ
     */
    public NTTrafficCongestionLineColorParam getDayExpressLineColorParam() {
        return mDayExpressLineColorParam;
    }

    /**
     * 一般道用の昼のカラーパラメータを取得する.
     *
     * @return 一般道用の昼のカラーパラメータ
     */
    public NTTrafficCongestionLineColorParam getDayOrdinaryLineColorParam() {
        return mDayOrdinaryLineColorParam;
    }

    /**
     * 高速道路用の夜のカラーパラメータを取得する.
     *
     * @return 高速道路用の夜のカラーパラメータ
     */
    public NTTrafficCongestionLineColorParam getNightExpressLineColorParam() {
        return mNightExpressLineColorParam;
    }

    /**
     * 一般道用の夜のカラーパラメータを取得する.
     *
     * @return 一般道用の夜のカラーパラメータ
     */
    public NTTrafficCongestionLineColorParam getNightOrdinaryLineColorParam() {
        return mNightOrdinaryLineColorParam;
    }

    /**
     * 表示モードに応じた高速道路用のカラーパラメータを取得する.
     * <p>昼以外は夜のカラーパラメータを返す</p>
     *
     * @param displayMode 表示モード
     * @return 高速道路用のカラーパラメータ
     */
    public NTTrafficCongestionLineColorParam getExpressLineColorParam(final DisplayMode displayMode) {
        // Only DisplayMode.DAY selects the day set; any other mode, and a null argument, falls
        // through to the night set.
        if (displayMode == DisplayMode.DAY) {
            return mDayExpressLineColorParam;
        }
        return mNightExpressLineColorParam;
    }

    /**
     * 表示モードに応じた一般道用のカラーパラメータを取得する.
     * <p>昼以外は夜のカラーパラメータを返す</p>
     *
     * @param displayMode 表示モード
     * @return 一般道用のカラーパラメータ
     */
    public NTTrafficCongestionLineColorParam getOrdinaryLineColorParam(final DisplayMode displayMode) {
        // Same rule as the express lookup: anything but DAY, null included, returns the night
        // ordinary set.
        if (displayMode == DisplayMode.DAY) {
            return mDayOrdinaryLineColorParam;
        }
        return mNightOrdinaryLineColorParam;
    }
}
