package app.navigation.flow

class LoadRecommendSpotVoiceEnabled(
    val useCase: NavigationVoiceGuide,
) {

    /**
     * Reads the stored flag anew on every call; nothing is cached here.
     */
    suspend operator fun invoke() = useCase.navigationRepository.dataSource.loadRecommendSpotVoiceEnabled()
}
