/*
 * Immutable display state for one forecast row: a time label, an icon resource, optional current,
 * highest and lowest temperature texts, and precipitation and humidity texts. equals compares
 * every field. hashCode folds the fields in declaration order, multiplying by 31 between steps, so
 * equal models hash alike.
 */
package app.weatherdetail;

import app.core.EnumHelpers;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;


public final class WeatherDetailItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText time;
    public final int iconRes;
    /**
     * This can be null when the forecast has no temperature, and the same holds for the highest
     * and lowest fields.
     */
    public final UiText temperature;
    public final UiText highestTemperature;
    public final UiText lowestTemperature;
    public final UiText precipitationPercentage;
    public final UiText humidity;

    public WeatherDetailItemUiModel(UiText time, int iconRes, UiText temperature, UiText highestTemperature, UiText lowestTemperature, UiText precipitationPercentage, UiText humidity) {
        this.time = time;
        this.iconRes = iconRes;
        this.temperature = temperature;
        this.highestTemperature = highestTemperature;
        this.lowestTemperature = lowestTemperature;
        this.precipitationPercentage = precipitationPercentage;
        this.humidity = humidity;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, so field order matters. The
        // nullable temperatures contribute 0 when null, while time and humidity are dereferenced
        // directly.
        int result = time.hashCode() * 31;
        result = (result + Integer.hashCode(iconRes)) * 31;
        result = (result + (temperature == null ? 0 : temperature.hashCode())) * 31;
        result = (result + (highestTemperature == null ? 0 : highestTemperature.hashCode())) * 31;
        result = (result + (lowestTemperature != null ? lowestTemperature.hashCode() : 0)) * 31;
        result = EnumHelpers.combineHash(precipitationPercentage, result, 31);
        // Humidity is added last, with no further multiply by 31.
        return humidity.hashCode() + result;
    }

    @Override
    public String toString() {
        // The fields are copied into locals and appended in declaration order. This gives text
        // like WeatherDetailItemUiModel(time=..., iconRes=..., temperature=null, ...), where
        // absent temperatures print as null.
        UiText time = this.time;
        int iconRes = this.iconRes;
        UiText temperature = this.temperature;
        UiText highestTemperature = this.highestTemperature;
        UiText lowestTemperature = this.lowestTemperature;
        UiText precipitationPercentage = this.precipitationPercentage;
        UiText humidity = this.humidity;
        StringBuilder sb = new StringBuilder();
        sb.append("WeatherDetailItemUiModel(time=");
        sb.append(time);
        sb.append(", iconRes=");
        sb.append(iconRes);
        sb.append(", temperature=");
        sb.append(temperature).append(", highestTemperature=").append(highestTemperature).append(", lowestTemperature=");
        sb.append(lowestTemperature).append(", precipitationPercentage=").append(precipitationPercentage).append(", humidity=");
        sb.append(humidity);
        sb.append(")");
        return sb.toString();
    }

    /**
     * This still overrides Object.equals. It returns false at the first differing field, compares
     * iconRes as an int, and compares the rest with a null-tolerant check, so two null
     * temperatures count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherDetailItemUiModel)) {
            return false;
        }
        WeatherDetailItemUiModel weatherDetailItemUiModel = (WeatherDetailItemUiModel) obj;
        if (!Intrinsics.areEqual(time, weatherDetailItemUiModel.time)) {
            return false;
        }
        if (iconRes != weatherDetailItemUiModel.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(temperature, weatherDetailItemUiModel.temperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(highestTemperature, weatherDetailItemUiModel.highestTemperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(lowestTemperature, weatherDetailItemUiModel.lowestTemperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(precipitationPercentage, weatherDetailItemUiModel.precipitationPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(humidity, weatherDetailItemUiModel.humidity)) {
            return false;
        }
        return true;
    }

    public static final class Companion {}
}
