/*
 * Maps weather types and wind-speed classes to drawable resource IDs for the weather overlay, with
 * -1 marking an absent resource. The outer class holds two nested holders: one for weather marks
 * plus their background and transition icons, and one for wind-direction arrows. Each outer getter
 * forwards to the matching holder and answers -1 when that holder is null. A wind holder is built
 * either with one speed-independent ID stored under SINGLE or with four IDs keyed BREEZE through
 * STORM, and its map size tells the two forms apart. hasRequiredImage lets a caller check that
 * every needed ID is set before drawing.
 */
package com.sysazo.components.map3.render.manager.weather;

import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData.NTWeatherType;
import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData.NTWindSpeedType;

import java.util.EnumMap;

/**
 * 気象情報表示用の画像アセット.
 */
public class NTWeatherInfoImageAsset {

    /** リソース未定義用定数. */
    private static final int RESOURCE_UNDEFINED = -1;

    /**
     * 天気アセット.
     */
    private NTWeatherMarkImageAsset mWeatherMarkAsset;

    /**
     * 風向アセット.
     */
    private NTWeatherWindDirectionImageAsset mWindDirectionAsset;

    /**
     * コンストラクタ.
     *
     * @param weatherMarkAsset       天気アイコンリソース
     * @param windDirectionIconAsset 風向アイコンリソース
     */
    public NTWeatherInfoImageAsset(final NTWeatherMarkImageAsset weatherMarkAsset,
                                   final NTWeatherWindDirectionImageAsset windDirectionIconAsset) {
        // Either holder may be null; every getter below checks for that and falls back instead of
        // throwing.
        mWeatherMarkAsset = weatherMarkAsset;
        mWindDirectionAsset = windDirectionIconAsset;
    }

    /**
     * 天気アイコンリソースIDを取得する.
     *
     * @param weatherType 天気種別
     * @return 天気アイコンリソースID
     */
    public int getWeatherMark(final NTWeatherType weatherType) {
        // The null check comes before the switch, so with no mark holder any weather type yields
        // -1 without being examined.
        if (mWeatherMarkAsset == null) {
            return RESOURCE_UNDEFINED;
        }

        // Five types have their own ID; any other NTWeatherType constant reaches default and gets
        // -1, the same value an unset ID would give.
        switch (weatherType) {
            case SUNNY:
                return mWeatherMarkAsset.getSunnyResId();

            case CLOUDY:
                return mWeatherMarkAsset.getCloudyResId();

            case RAINY:
                return mWeatherMarkAsset.getRainyResId();

            case RAINY_OR_SNOWY:
                return mWeatherMarkAsset.getRainyOrSnowyResId();

            case SNOWY:
                return mWeatherMarkAsset.getSnowyResId();

            default:
                return RESOURCE_UNDEFINED;
        }
    }

    /**
     * 天気アイコン背景のリソースIDを取得する.
     *
     * @return 天気アイコン背景のリソースID
     */
    public int getWeatherMarkBackgroundImage() {
        // Same fallback as getWeatherMark: a missing holder answers -1 rather than a resource ID.
        if (mWeatherMarkAsset == null) {
            return RESOURCE_UNDEFINED;
        }

        return mWeatherMarkAsset.getMarkBackgroundResId();
    }

    /**
     * 遷移先アイコンのリソースIDを取得する.
     *
     * @return 遷移先アイコンのリソースID
     */
    public int getWeatherMarkTransitionToImage() {
        if (mWeatherMarkAsset == null) {
            return RESOURCE_UNDEFINED;
        }

        return mWeatherMarkAsset.getTransitionToResId();
    }

    /**
     * 風向アイコンリソースIDを取得する.
     *
     * @param windSpeedType 風速種別
     * @return 風向アイコンリソースID
     */
    public int getWindDirectionImage(final NTWindSpeedType windSpeedType) {
        // The speed class is passed through unchanged; choosing between the single and per-speed
        // forms is left to the holder's map.
        if (mWindDirectionAsset == null) {
            return RESOURCE_UNDEFINED;
        }

        return mWindDirectionAsset.getWindDirectionImageResId(windSpeedType);
    }

    /**
     * 天気・風向アイコンのアセットが必要数存在するかどうかを取得する.
     *
     * @return 必要数存在する場合はtrue、足りない場合はfalseを返す
     */
    public boolean hasRequiredImage() {
        // A null holder counts as missing images, so the result is false rather than an exception.
        if (mWeatherMarkAsset == null || mWindDirectionAsset == null) {
            return false;
        }

        // Both holders must be complete, for example a full mark set with a wind holder whose
        // STORM ID is -1 still gives false.
        return mWeatherMarkAsset.hasRequiredImage() && mWindDirectionAsset.hasRequiredImage();
    }

    /**
     * 風向アイコンがv風速に依存しない1つのアイコンなのかどうか取得する.
     *
     * @return trueの場合は風速に依存しない単一のアイコン
     */
    public boolean isWindDirectionImageSingle() {
        // With no wind holder the answer is true, the single-icon case, while hasRequiredImage
        // reports false for the same null holder.
        if (mWindDirectionAsset == null) {
            return true;
        }

        return mWindDirectionAsset.isWindDirectionImageSingle();
    }

    /**
     * 天気アイコンのリソース.
     */
    public static class NTWeatherMarkImageAsset {

        /**
         * 晴れアイコンのリソースID.
         */
        private int mSunnyResId;

        /**
         * 曇りアイコンのリソースID.
         */
        private int mCloudyResId;

        /**
         * 雨アイコンのリソースID.
         */
        private int mRainyResId;

        /**
         * 雨・雪アイコンのリソースID.
         */
        private int mRainyOrSnowyResId;

        /**
         * 雪アイコンのリソースID.
         */
        private int mSnowyResId;

        /**
         * マーク背景のリソースID.
         */
        private int mMarkBackgroundResId;

        /**
         * 遷移先のリソースID.
         */
        private int mTransitionToResId;

        /**
         * コンストラクタ.
         *
         * @param sunnyResId       晴れのリソースID
         * @param cloudyResId      曇りのリソースID
         * @param rainyResId       雨のリソースID
         * @param rainyOrSnowyResId 雨・雪のリソースID
         * @param snowyResId       雪のリソースID
         * @param markBackgroundResId マークの背景リソースID
         * @param transitionToResId 遷移先リソースID
         */
        public NTWeatherMarkImageAsset(final int sunnyResId, final int cloudyResId,
                                       final int rainyResId, final int rainyOrSnowyResId, final int snowyResId,
                                       final int markBackgroundResId, final int transitionToResId) {
            // IDs are stored as given; -1 is accepted here and only flagged later by
            // hasRequiredImage.
            mSunnyResId = sunnyResId;
            mCloudyResId = cloudyResId;
            mRainyResId = rainyResId;
            mRainyOrSnowyResId = rainyOrSnowyResId;
            mSnowyResId = snowyResId;
            mMarkBackgroundResId = markBackgroundResId;
            mTransitionToResId = transitionToResId;
        }

        /**
         * 天気アイコンのリソースが必要数存在するかどうかを取得する.
         *
         * @return 必要数存在する場合はtrue、足りない場合はfalseを返す
         */
        public boolean hasRequiredImage() {
            // Only the exact value -1 counts as undefined, so any of the seven IDs equal to -1
            // makes the set incomplete, while 0 or other values pass.
            if (isUndefinedImage(mSunnyResId) || isUndefinedImage(mCloudyResId)
                    || isUndefinedImage(mRainyResId) || isUndefinedImage(mRainyOrSnowyResId)
                    || isUndefinedImage(mSnowyResId) || isUndefinedImage(mMarkBackgroundResId)
                    || isUndefinedImage(mTransitionToResId)) {
                return false;
            }

            return true;
        }

        /**
         * 指定リソースIDが未定義超を判定する.
         *
         * @param resourceId リソースID
         * @return 未定義の場合はtrue、定義済みの場合はfalseを返す
         */
        private boolean isUndefinedImage(final int resourceId) {
            // The nested static class reads the outer class's private constant, so both holders
            // share the same -1 marker.
            return resourceId == RESOURCE_UNDEFINED;
        }

        public int getCloudyResId() {
            return mCloudyResId;
        }

        public int getMarkBackgroundResId() {
            return mMarkBackgroundResId;
        }

        public int getRainyOrSnowyResId() {
            return mRainyOrSnowyResId;
        }

        public int getRainyResId() {
            return mRainyResId;
        }

        public int getSnowyResId() {
            return mSnowyResId;
        }

        public int getSunnyResId() {
            return mSunnyResId;
        }

        public int getTransitionToResId() {
            return mTransitionToResId;
        }
    }

    /**
     * 風向アイコンのリソース.
     */
    public static class NTWeatherWindDirectionImageAsset {

        /**
         * 風向リソースアイコン（単一風速）判定用定数.
         */
        private static final int WIND_DIRECTION_IMAGE_SINGLE = 1;

        /**
         * 風向アイコンのマップリソース.
         */
        private EnumMap<NTWindSpeedType, Integer> mWindDirectionImageMap = new EnumMap<>(NTWindSpeedType.class);

        /**
         * コンストラクタ.
         *
         * @param windDirectionResId 風向アイコンのリソースID（風速依存なし）
         */
        public NTWeatherWindDirectionImageAsset(final int windDirectionResId) {
            // Only the SINGLE key is set, giving a map size of 1, which isWindDirectionImageSingle
            // and hasRequiredImage use to recognize this form.
            mWindDirectionImageMap.put(NTWindSpeedType.SINGLE, windDirectionResId);
        }

        /**
         * コンストラクタ.
         *
         * @param breezeResId    風向アイコンのリソースID（微風）
         * @param lowWindResId   風向アイコンのリソースID（弱い風）
         * @param highWindResId  風向アイコンのリソースID（強い風）
         * @param stormResId     風向アイコンのリソースID（烈風）
         */
        public NTWeatherWindDirectionImageAsset(final int breezeResId,
                                                final int lowWindResId,
                                                final int highWindResId,
                                                final int stormResId) {
            // These four puts give a map size of 4 and leave SINGLE absent, so this form is never
            // treated as single.
            mWindDirectionImageMap.put(NTWindSpeedType.BREEZE, breezeResId);
            mWindDirectionImageMap.put(NTWindSpeedType.LOW_WIND, lowWindResId);
            mWindDirectionImageMap.put(NTWindSpeedType.HIGH_WIND, highWindResId);
            mWindDirectionImageMap.put(NTWindSpeedType.STORM, stormResId);
        }

        /**
         * 風向アイコンのリソースを取得する.
         *
         * @return 風向アイコンリソースID
         */
        public int getWindDirectionImageResId(final NTWindSpeedType type) {
            // An empty map answers -1 before any lookup is made.
            if (mWindDirectionImageMap == null
                    || mWindDirectionImageMap.size() == 0) {
                return RESOURCE_UNDEFINED;
            }

            // The speed class is the map key, for example a four-ID holder asked for HIGH_WIND
            // returns highWindResId.
            return mWindDirectionImageMap.get(type);
        }

        /**
         * 風向アイコンがv風速に依存しない1つのアイコンなのかどうか取得する.
         *
         * @return trueの場合は風速に依存しない単一のアイコン
         */
        public boolean isWindDirectionImageSingle() {
            // A size of 1 means the one-ID constructor was used; the four-ID constructor gives 4
            // and so false.
            return mWindDirectionImageMap.size() == WIND_DIRECTION_IMAGE_SINGLE;
        }

        /**
         * 風向アイコンのリソースが必要数存在するかどうかを取得する.
         *
         * @return 必要数存在する場合はtrue、足りない場合は何れかの風速が未定義の場合はfalseを返す
         */
        public boolean hasRequiredImage() {

            // 風速依存なしの場合
            if (mWindDirectionImageMap.size() == 1) {
                // The single form is complete when its SINGLE ID differs from -1.
                if (!isUndefinedImage(mWindDirectionImageMap.get(NTWindSpeedType.SINGLE))) {
                    return true;
                }
                return false;
            }

            // 風速依存ありの場合
            if (isUndefinedImage(mWindDirectionImageMap.get(NTWindSpeedType.BREEZE))
                    || isUndefinedImage(mWindDirectionImageMap.get(NTWindSpeedType.LOW_WIND))
                    || isUndefinedImage(mWindDirectionImageMap.get(NTWindSpeedType.HIGH_WIND))
                    || isUndefinedImage(mWindDirectionImageMap.get(NTWindSpeedType.STORM))) {
                // In the per-speed form any one of the four IDs equal to -1 makes the set
                // incomplete.
                return false;
            }

            return true;
        }

        /**
         * 指定リソースIDが未定義超を判定する.
         *
         * @param resourceId リソースID
         * @return 未定義の場合はtrue、定義済みの場合はfalseを返す
         */
        private boolean isUndefinedImage(final int resourceId) {
            // Same -1 test as the mark holder, repeated because each nested class keeps its own
            // private helper.
            return resourceId == RESOURCE_UNDEFINED;
        }
    }
}
