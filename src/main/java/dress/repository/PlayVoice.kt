/*
 * Stops and releases the previous media player before it loads and starts a new one, so only one
 * player is kept. The start call is skipped if no player comes back.
 */
package dress.repository

import kotlinx.coroutines.withContext

suspend fun DressResourceRepository.playVoice(id: String, voices: List<String>) {
    withContext(dispatcher) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = userSyviNexDataSource.loadVoicePlayer(id, voices)
        mediaPlayer?.start()
    }
}
