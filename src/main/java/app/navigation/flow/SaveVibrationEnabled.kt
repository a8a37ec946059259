/*
 * Writes the enabled value fixed at construction to the incidents-visible setting, so every call
 * stores that same value.
 */
package app.navigation.flow

class SaveVibrationEnabled(
    val useCase: RepositoryBundle,
    val enabled: Boolean,
) {

    suspend operator fun invoke() {
        useCase.repository.dataSource.setIncidentsVisible(enabled)
    }
}
