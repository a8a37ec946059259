/*
 * Reads currentCongestionVisible from the bundle's data source and hard-casts the result to
 * Boolean.
 */
package app.navigation.flow

class LoadNavigationVoiceEnabledAction(
    private val useCase: RepositoryBundle,
) {

    suspend operator fun invoke() = useCase.repository.dataSource.currentCongestionVisible() as Boolean
}
