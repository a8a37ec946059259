/*
 * Immutable display state for the weather detail screen header. It holds the toolbar title, the
 * daily date and icon, the weather name, precipitation and humidity texts, and optional highest
 * and lowest temperatures. The constructor rejects null for the name, precipitation and humidity
 * strings, while the two temperatures may be null. equals, hashCode and toString all cover the
 * eight fields in declaration order.
 */
package app.weatherdetail;

import app.core.EnumHelpers;
import app.text.UiText;


import kotlin.jvm.internal.Intrinsics;

public final class WeatherDetailUiModel {
    public static final Companion Companion = new Companion();
    public final UiText toolbarTitle;
    public final UiText dailyDate;
    public final int dailyIconRes;
    public final String dailyWeatherName;
    public final String dailyPrecipitationPercentage;
    public final String dailyHumidity;
    /**
     * This is nullable, like lowestTemperature, and both contribute 0 to the hash when null.
     */
    public final String highestTemperature;
    public final String lowestTemperature;

    public WeatherDetailUiModel(UiText toolbarTitle, UiText dailyDate, int dailyIconRes, String dailyWeatherName, String dailyPrecipitationPercentage, String dailyHumidity, String highestTemperature, String lowestTemperature) {
        // These checks throw at construction, so no model exists with a null name, precipitation
        // or humidity. The UiText fields are not checked here.
        Intrinsics.checkNotNullParameter(dailyWeatherName, "dailyWeatherName");
        Intrinsics.checkNotNullParameter(dailyPrecipitationPercentage, "dailyPrecipitationPercentage");
        Intrinsics.checkNotNullParameter(dailyHumidity, "dailyHumidity");
        this.toolbarTitle = toolbarTitle;
        this.dailyDate = dailyDate;
        this.dailyIconRes = dailyIconRes;
        this.dailyWeatherName = dailyWeatherName;
        this.dailyPrecipitationPercentage = dailyPrecipitationPercentage;
        this.dailyHumidity = dailyHumidity;
        this.highestTemperature = highestTemperature;
        this.lowestTemperature = lowestTemperature;
    }

    public int hashCode() {
        // The hash starts from the toolbar title, which is dereferenced directly. Each later step
        // adds a field's hash and multiplies by 31, so reordering the fields changes every
        // resulting hash.
        int result = toolbarTitle.hashCode() * 31;
        result = EnumHelpers.combineHash(dailyDate, result, 31);
        // The icon resource id is an int and is hashed by its value.
        result = (result + Integer.hashCode(dailyIconRes)) * 31;
        result = (result + dailyWeatherName.hashCode()) * 31;
        result = (result + dailyPrecipitationPercentage.hashCode()) * 31;
        result = (result + dailyHumidity.hashCode()) * 31;
        result = (result + (highestTemperature == null ? 0 : highestTemperature.hashCode())) * 31;
        // The last field is added without a final multiply. Models that are equal field by field
        // always produce the same result, which keeps hashCode consistent with equals.
        return result + (lowestTemperature != null ? lowestTemperature.hashCode() : 0);
    }

    public String toString() {
        UiText toolbarTitle = this.toolbarTitle;
        UiText dailyDate = this.dailyDate;
        int dailyIconRes = this.dailyIconRes;
        String dailyWeatherName = this.dailyWeatherName;
        String dailyPrecipitationPercentage = this.dailyPrecipitationPercentage;
        String dailyHumidity = this.dailyHumidity;
        String highestTemperature = this.highestTemperature;
        String lowestTemperature = this.lowestTemperature;
        // The output lists the fields in declaration order, for example
        // WeatherDetailUiModel(toolbarTitle=..., dailyDate=..., dailyIconRes=..., ...). A null
        // temperature is appended as the text null.
        StringBuilder builder = new StringBuilder().append("WeatherDetailUiModel(toolbarTitle=").append(toolbarTitle).append(", dailyDate=").append(dailyDate).append(", dailyIconRes=");
        builder.append(dailyIconRes);
        builder.append(", dailyWeatherName=");
        builder.append(dailyWeatherName);
        builder.append(", dailyPrecipitationPercentage=");
        builder.append(dailyPrecipitationPercentage).append(", dailyHumidity=").append(dailyHumidity).append(", highestTemperature=");
        return builder.append(highestTemperature).append(", lowestTemperature=").append(lowestTemperature).append(")").toString();
    }

    /**
     * This returns false at the first differing field. dailyIconRes is compared by value and the
     * other fields with a null-tolerant check, so two null temperatures count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherDetailUiModel)) {
            return false;
        }
        WeatherDetailUiModel weatherDetailUiModel = (WeatherDetailUiModel) obj;
        if (!Intrinsics.areEqual(toolbarTitle, weatherDetailUiModel.toolbarTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(dailyDate, weatherDetailUiModel.dailyDate)) {
            return false;
        }
        if (dailyIconRes != weatherDetailUiModel.dailyIconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(dailyWeatherName, weatherDetailUiModel.dailyWeatherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(dailyPrecipitationPercentage, weatherDetailUiModel.dailyPrecipitationPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(dailyHumidity, weatherDetailUiModel.dailyHumidity)) {
            return false;
        }
        if (!Intrinsics.areEqual(highestTemperature, weatherDetailUiModel.highestTemperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(lowestTemperature, weatherDetailUiModel.lowestTemperature)) {
            return false;
        }
        return true;
    }

    public static final class Companion {}
}
