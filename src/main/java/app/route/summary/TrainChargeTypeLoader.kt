package app.route.summary

import app.route.condition.RouteSearchConditionSettingsViewModel

internal class TrainChargeTypeLoader(private val context: RouteSearchConditionSettingsViewModel) {
    suspend fun execute() {
        // Retry until the loaded value is stored without a concurrent change in between
        do {
            val currentValue = context.trainChargeType.value
            // Reloaded on every retry, so a lost race stores a fresh setting rather than a stale
            // one.
            val newSearchSetting = context.routeSearchConditionUseCase.loadSearchSetting()
        } while (!context.trainChargeType.compareAndSet(currentValue, newSearchSetting))
    }
}
