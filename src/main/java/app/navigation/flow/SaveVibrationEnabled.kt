package app.navigation.flow

class SaveVibrationEnabled(
    val useCase: NavigationVoiceGuide,
    val enabled: Boolean,
) {

    /**
     * The value is fixed at construction, so each call writes the same flag again.
     */
    suspend operator fun invoke() {
        useCase.navigationRepository.dataSource.saveVibrationEnabled(enabled)
    }
}
