/*
 * Returns the data source's traffic-alerts flag cast to Boolean, and throws if the value is not a
 * Boolean.
 */
package app.navigation.flow

class LoadRecommendSpotVoiceEnabled(
    val useCase: RepositoryBundle,
) {

    suspend operator fun invoke() = useCase.repository.dataSource.currentTrafficAlertsEnabled() as Boolean
}
