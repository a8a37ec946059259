/*
 * Stores the header theme of the given dress, or null when the id is null or no resource value
 * comes back.
 */
package dress.repository

import kotlinx.coroutines.withContext

/**
 * ヘッダーテーマを保存する
 */
suspend fun DressResourceRepository.saveDressHeaderTheme(id: String?) {
    withContext(dispatcher) {
        // Clearing the cache makes loadDressResource fetch fresh data instead of returning the
        // cached entry.
        cachedResource = null
        val dressResource = id?.let { loadDressResource(it).getValueOrNull() }
        settingDataSource.setDressHeaderTheme(dressResource?.headerTheme)
    }
}
