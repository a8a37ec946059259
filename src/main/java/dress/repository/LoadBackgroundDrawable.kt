/*
 * Loads a dress's page background on the repository dispatcher without using the resource cache.
 */
package dress.repository

import kotlinx.coroutines.withContext

suspend fun DressResourceRepository.loadBackgroundDrawable(id: String) = withContext(dispatcher) {
    userSyviNexDataSource.loadPageBackground(id)
}
