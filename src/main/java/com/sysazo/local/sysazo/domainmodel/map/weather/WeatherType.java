/*
 * Lists the weather conditions a forecast can report; each constant carries a Japanese
 * description, and the list closes with UNKNOWN. The @Serializable binding and the companion's
 * serializer() both point to WeatherTypeSerializer. WeatherForecast uses that same serializer for
 * its code element. Encoding rules for conditions therefore live in that serializer rather than in
 * this enum, which only supplies the constants it works with.
 */
package com.sysazo.local.sysazo.domainmodel.map.weather;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import serializers.WeatherTypeSerializer;

/**
 * Binding with= makes the serialization plugin use WeatherTypeSerializer for this enum, instead of
 * an ordinal-based serializer like the one WeatherPeriodType defines for itself.
 */
@Serializable(with = WeatherTypeSerializer.class)
public enum WeatherType {
    /**
     * 晴れ
     */
    SUNNY,

    /**
     * 晴時々曇
     */
    SUNNY_OCCASIONALLY_CLOUDY,

    /**
     * 晴時々雨
     */
    SUNNY_OCCASIONALLY_RAINY,

    /**
     * 晴時々みぞれ
     */
    SUNNY_OCCASIONALLY_SLEET,

    /**
     * 晴時々雪
     */
    SUNNY_OCCASIONALLY_SNOWY,

    /**
     * 晴のち曇
     */
    SUNNY_THEN_CLOUDY,

    /**
     * 晴のち雨
     */
    SUNNY_THEN_RAINY,

    /**
     * 晴のちみぞれ
     */
    SUNNY_THEN_SLEET,

    /**
     * 晴のち雪
     */
    SUNNY_THEN_SNOWY,

    /**
     * 曇り
     */
    CLOUDY,

    /**
     * 曇り時々晴
     */
    CLOUDY_OCCASIONALLY_SUNNY,

    /**
     * 曇り時々雨
     */
    CLOUDY_OCCASIONALLY_RAINY,

    /**
     * 曇りときどきみぞれ
     */
    CLOUDY_OCCASIONALLY_SLEET,

    /**
     * 曇り時々雪
     */
    CLOUDY_OCCASIONALLY_SNOWY,

    /**
     * 曇りのち晴れ
     */
    CLOUDY_THEN_SUNNY,

    /**
     * 曇りのち雨
     */
    CLOUDY_THEN_RAINY,

    /**
     * 曇りのちみぞれ
     */
    CLOUDY_THEN_SLEET,

    /**
     * 曇りのち雪
     */
    CLOUDY_THEN_SNOWY,

    /**
     * 雨
     */
    RAINY,

    /**
     * 雨時々晴れ
     */
    RAINY_OCCASIONALLY_SUNNY,

    /**
     * 雨時々曇り
     */
    RAINY_OCCASIONALLY_CLOUDY,

    /**
     * 雨時々雪
     */
    RAINY_OCCASIONALLY_SNOWY,

    /**
     * 雨のち晴れ
     */
    RAINY_THEN_SUNNY,

    /**
     * 雨のち曇り
     */
    RAINY_THEN_CLOUDY,

    /**
     * 雨のち雪
     */
    RAINY_THEN_SNOWY,

    /**
     * みぞれ
     */
    SLEET,

    /**
     * みぞれ時々晴れ
     */
    SLEET_OCCASIONALLY_SUNNY,

    /**
     * みぞれ時々曇り
     */
    SLEET_OCCASIONALLY_CLOUDY,

    /**
     * みぞれのち晴れ
     */
    SLEET_THEN_SUNNY,

    /**
     * みぞれのち曇り
     * */
    SLEET_THEN_CLOUDY,
    /**
     * 雪
     */
    SNOWY,

    /**
     * 雪時々晴れ
     */
    SNOWY_OCCASIONALLY_SUNNY,

    /**
     * 雪時々曇り
     */
    SNOWY_OCCASIONALLY_CLOUDY,

    /**
     * 雪時々雨
     */
    SNOWY_OCCASIONALLY_RAINY,

    /**
     * 雪のち晴れ
     */
    SNOWY_THEN_SUNNY,

    /**
     * 雪のち曇り
     */
    SNOWY_THEN_CLOUDY,

    /**
     * 雪のち雨
     */
    SNOWY_THEN_RAINY,

    /**
     * 未定義天気
     */
    UNKNOWN;

    /**
     * Gives code that asks the companion for the serializer an entry point that needs no
     * reflection.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the same WeatherTypeSerializer singleton named in the annotation, so lookups
         * through the companion and through the annotation agree.
         */
        public final KSerializer<WeatherType> serializer() {
            return WeatherTypeSerializer.INSTANCE;
        }
    }
}
