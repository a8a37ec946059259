package app.map.bridge

import kotlinx.coroutines.CoroutineScope

// Request headers for map access, with the datum header fixed to WGS84.
internal fun MapOptionsFactory.mapAccessSuspendLambda(): suspend CoroutineScope.() -> Map<String, String> = {
	val requestHeaders = requestHeaderRepository
		.getRequestHeaderMap()
	val dataSourceOptions = mapOf(
		"x-up-datum" to "wgs84",
	)
	requestHeaders + dataSourceOptions
}
