package app.adapter

import app.map.WeatherRepository

/**
 * Hands the weather detail screen the repository its weather requests go through.
 */
class HttpClientAdapter(val repository: WeatherRepository)
