/*
 * Returns the data source's incidents-visible flag cast to Boolean, and throws if the value is not
 * a Boolean.
 */
package app.navigation.flow

class LoadVibrationEnabled(
    val useCase: RepositoryBundle,
) {

    suspend operator fun invoke() = useCase.repository.dataSource.currentIncidentsVisible() as Boolean
}
