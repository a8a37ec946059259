/*
 * Reads dress settings from the header store on the given dispatcher and casts each raw value; the
 * character-position read throws if the stored value is null or not an Int.
 */
package dress.repository

import app.dress2.DressHeaderStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DressSettingRepository(
    val settingDataSource: DressHeaderStore,
    val dispatcher: CoroutineDispatcher
){
    suspend fun loadDressId() = withContext(dispatcher) {
        settingDataSource.getDressId() as String?
    }

    suspend fun loadSelectedCharacterPosition() = withContext(dispatcher) {
        settingDataSource.getCustomSettingCharacterPosition() as Int
    }
}
