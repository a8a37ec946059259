package app.util

import com.sysazo.local.sysazo.domainmodel.map.weather.Weather
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherPeriodType

/**
 * The first weekly forecast set of a weather list. Throws NoSuchElementException when the list has
 * no WEEKLY entry.
 */
fun List<Weather>.findWeeklyWeather(): Weather = first { it.type == WeatherPeriodType.WEEKLY }
