/*
 * Builds a horizontal weather panel for one place, with a daily summary icon, the highest and
 * lowest temperatures, and four hourly columns. The constructor inflates the layout into this view
 * and creates exactly four HourlyWeatherItemLayout children. setData then fills the summary from
 * daySummary and the columns from the first four hourly forecasts.
 */
package com.sysazo.view.daily.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.domain.model.DailyWeatherOnePlaceModel;
import com.sysazo.domain.model.WeatherForecastModel;
import com.sysazo.local.sysazo.R;

import app.lib.view.weather.WeatherIconHelper;

import java.util.ArrayList;
import java.util.List;

public class DailyWeatherOnePlaceLayout extends LinearLayout {
    private ImageView summaryIcon;
    private TextView highestText;
    private TextView lowestText;
    /**
     * Keeps the four columns in display order so that setData can address them by index.
     */
    private List<HourlyWeatherItemLayout> columns = new ArrayList<>();

    public DailyWeatherOnePlaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.inflate(context, R.layout.daily_card_weather_one_place, this);
        summaryIcon = (ImageView) findViewById(R.id.weather_summary);
        highestText = (TextView) findViewById(R.id.temperature_highest);
        lowestText = (TextView) findViewById(R.id.temperature_lowest);

        LinearLayout columnArea = findViewById(R.id.column_area);

        for (int i = 0; i < 4; i++) {
            HourlyWeatherItemLayout weatherItem = new HourlyWeatherItemLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every column gets weight 1, so the four take equal shares of the column area.
            params.weight = 1;
            columnArea.addView(weatherItem, params);
            columns.add(weatherItem);
        }
    }

    private String formatTemperature(float temperature) {
        // Casting truncates toward zero instead of rounding: 23.9 becomes "23" and -0.5 becomes
        // "0".
        return String.valueOf((int) temperature);
    }

    public void setData(DailyWeatherOnePlaceModel modelOnePlace) {
        // dayの天気
        WeatherForecastModel weatherForecastModel = modelOnePlace.daySummary;

        summaryIcon.setImageResource(WeatherIconHelper.getWeatherIcon(weatherForecastModel.code));
        highestText.setText(formatTemperature(weatherForecastModel.highestTemperature));
        lowestText.setText(formatTemperature(weatherForecastModel.lowestTemperature));

        // The list must hold at least four forecasts, or get(i) throws IndexOutOfBoundsException;
        // any entries after the fourth are ignored.
        List<WeatherForecastModel> forecastModels = modelOnePlace.hourForecast.forecasts;
        for (int i = 0; i < 4; i++) {
            WeatherForecastModel forecast = forecastModels.get(i);
            // Only the first column receives true, which marks it apart from the other three.
            columns.get(i).bind(forecast, i == 0);
        }
    }
}
