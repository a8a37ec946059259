package app.navigation.flow

class LoadNavigationVoiceEnabledAction(
    private val useCase: NavigationSettingUseCase,
) {

    /**
     * Reads the stored setting on every call, with no caching here.
     */
    suspend operator fun invoke() = useCase.dataStore.source.loadNavigationVoiceEnabled()
}
