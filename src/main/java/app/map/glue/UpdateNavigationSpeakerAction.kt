package app.map.glue

import com.sysazo.local.sysazo.map.MapViewModel

/**
 * A null speakerLevel is passed to setSpeakerLevel as is.
 */
internal suspend fun updateNavigationSpeakerAction(
    viewModel: MapViewModel,
    speakerLevel: Int?,
) = viewModel.navigationState.ttsRepository.setSpeakerLevel(
    speakerVolume = speakerLevel,
)
