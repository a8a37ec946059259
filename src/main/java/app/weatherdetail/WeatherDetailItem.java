/*
 * A list row showing one weather forecast, used for both the daily-type and weekly-type lists. The
 * period type decides how the time is labelled. The forecast supplies the icon, the current,
 * highest and lowest temperatures, precipitation and humidity. All display values are built into
 * one ui model the first time the row is bound, and every later bind reuses it.
 */
package app.weatherdetail;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import app.binding.DetailBinding;
import app.common.AppUtils;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;
import app.ui.RouteUiHelpers;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherForecast;
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherPeriodType;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

public final class WeatherDetailItem extends BindableItem {
    public final WeatherForecast forecast;
    public final Lazy uiModel;
    /**
     * Only the first two ordinals are handled when the ui model is built. Any other value throws
     * at the first bind.
     */
    public final WeatherPeriodType periodType;

    @Override
    public final int getLayout() {
        return R.layout.poi_weather_detail_item;
    }

    public WeatherDetailItem(WeatherPeriodType periodType, WeatherForecast forecast) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        this.periodType = periodType;
        this.forecast = forecast;
        // Nothing is formatted in the constructor. The lambda runs on the first getValue call in
        // bind, and Lazy caches the model it returns.
        uiModel = (Lazy) AppUtils.unsynchronizedLazy(() -> {
            WeatherDetailItemUiModel.Companion companion = WeatherDetailItemUiModel.Companion;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(periodType, "type");
            Intrinsics.checkNotNullParameter(forecast, "forecast");
            UiText time;
            // ordinal 0 shows the hour, ordinal 1 the date with weekday
            int ordinal = periodType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Throwing here makes a period type with no branch fail loudly instead of
                    // showing no time label.
                    throw new NoWhenBranchMatchedException();
                }
                time = UiText.Companion.raw(CommonUtils.formatZonedDateTime(forecast.date, DateFormatPattern.DateOfWeek_d));
            } else {
                // The hour is passed as plain digits with no leading zero. For example, 9 o'clock
                // gives "9" and midnight gives "0".
                time = UiText.Companion.format(R.string.poi_weather_hour, String.valueOf(forecast.date.getHour()));
            }
            int iconRes = RouteUiHelpers.getWeatherIconRes(forecast.weatherType);
            UiText temperature;
            // The temperature is optional. When it is absent the model stores null, and no
            // formatting happens.
            Number temperatureValue = forecast.temperature;
            if (temperatureValue != null) {
                double temperatureDouble = temperatureValue.doubleValue();
                UiText.Companion factory = UiText.Companion;
                Object[] args = new Object[1];
                // The pattern keeps at most one decimal digit and always at least one integer
                // digit. For example, 21.46 gives "21.5", 20.0 gives "20", and -3.04 gives "-3".
                String formattedTemp = new DecimalFormat("#0.#").format(temperatureDouble);
                Intrinsics.checkNotNullExpressionValue(formattedTemp, "DecimalFormat(\"#0.#\").format(it)");
                args[0] = formattedTemp;
                temperature = factory.format(R.string.poi_weather_temperature_with_suffix, args);
            } else {
                temperature = null;
            }
            // The high and low values arrive as strings and go into the same suffix format
            // unchanged, with no DecimalFormat step unlike the current temperature.
            String highest = forecast.highestTemperature;
            UiText highestTemp;
            if (highest != null) {
                highestTemp = UiText.Companion.format(R.string.poi_weather_temperature_with_suffix, highest);
            } else {
                highestTemp = null;
            }
            String lowest = forecast.lowestTemperature;
            UiText lowestTemp;
            if (lowest != null) {
                lowestTemp = UiText.Companion.format(R.string.poi_weather_temperature_with_suffix, lowest);
            } else {
                lowestTemp = null;
            }
            // Precipitation is passed as given. Humidity is cast to int first, which drops any
            // fraction, so 67.9 shows as "67".
            return new WeatherDetailItemUiModel(
                    time, iconRes, temperature, highestTemp, lowestTemp,
                    UiText.Companion.format(R.string.poi_weather_with_percentage, forecast.precipitationPercentage),
                    UiText.Companion.format(R.string.poi_weather_with_percentage, String.valueOf((int) forecast.humidity))
            );
        });
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        DetailBinding detailBinding = (DetailBinding) viewBinding;
        Intrinsics.checkNotNullParameter(detailBinding, "binding");
        // Every bind hands the binding the same cached model, so scrolling back to a row does not
        // rebuild its texts.
        detailBinding.setItem((WeatherDetailItemUiModel) uiModel.getValue());
    }

    @Override
    public ViewBinding initializeViewBinding(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "view");
        // This attaches data binding to the view inflated from getLayout's layout. The cast
        // requires that layout to produce a DetailBinding.
        DetailBinding detailBinding = (DetailBinding) DataBindingUtil.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(detailBinding, "bind(view)");
        return detailBinding;
    }
}
