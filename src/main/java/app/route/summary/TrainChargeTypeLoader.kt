package app.route.summary

internal class TrainChargeTypeLoader(private val context: ContextQueryExecutionContext) {
    suspend fun execute() {
        // Retry until the loaded value is stored without a concurrent change in between
        do {
            val currentValue = context.trainChargeTypeState.value
            // Reloaded on every retry, so a lost race stores a fresh setting rather than a stale
            // one.
            val newSearchSetting = context.routeConditionUseCase.loadSearchSetting()
        } while (!context.trainChargeTypeState.compareAndSet(currentValue, newSearchSetting))
    }
}
