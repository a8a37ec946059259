/*
 * Loads the user-location icon set at the given index for a dress on the dispatcher, without
 * caching.
 */
package dress.repository

import kotlinx.coroutines.withContext

suspend fun DressResourceRepository.loadDressUserLocationIconSet(id: String, index: Int) = withContext(dispatcher) {
    userSyviNexDataSource.loadUserLocationIconSet(id, index)
}
