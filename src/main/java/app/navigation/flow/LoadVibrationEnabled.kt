package app.navigation.flow

class LoadVibrationEnabled(
    val useCase: NavigationVoiceGuide,
) {

    /**
     * Reads the stored flag anew on every call; nothing is cached here.
     */
    suspend operator fun invoke() = useCase.navigationRepository.dataSource.loadVibrationEnabled()
}
