/*
 * Saves the dress name to the header store on the dispatcher.
 */
package dress.repository

import kotlinx.coroutines.withContext

suspend fun DressSettingRepository.saveDressName(name: String) = withContext(dispatcher) {
    settingDataSource.setDressName(name)
}
