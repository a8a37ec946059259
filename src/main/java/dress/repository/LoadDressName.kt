/*
 * Reads the stored dress name on the dispatcher; the nullable cast lets a null value through.
 */
package dress.repository

import kotlinx.coroutines.withContext

suspend fun DressSettingRepository.loadDressName() = withContext(dispatcher) {
    settingDataSource.getDressName() as String?
}
