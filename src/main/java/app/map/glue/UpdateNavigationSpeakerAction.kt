package app.map.glue

import com.sysazo.local.sysazo.map.MapViewModel

/**
 * A null speakerLevel is passed to updateSpeaker as is.
 */
internal suspend fun updateNavigationSpeakerAction(
    viewModel: MapViewModel,
    speakerLevel: Int?,
) = viewModel.navigationState.ttsRepository.updateSpeaker(
    configChanged = speakerLevel,
)
