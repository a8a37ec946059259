/*
 * Saves the dress id to the header store on the dispatcher.
 */
package dress.repository

import kotlinx.coroutines.withContext

/**
 * 着せかえID保存
 */
suspend fun DressSettingRepository.saveDressId(id: String) = withContext(dispatcher) {
    settingDataSource.setDressId(id)
}
