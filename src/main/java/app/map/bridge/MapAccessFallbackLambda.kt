package app.map.bridge

import kotlinx.coroutines.CoroutineScope

// Returns the result of the factory's account check data source.
internal fun MapOptionsFactory.mapAccessFallbackLambda(): suspend CoroutineScope.() -> Any? = {
	accountCheckDataSource.queryProductDetails()
}
