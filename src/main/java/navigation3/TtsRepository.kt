/*
 * Looks up a path for the stored dress id; when the id or path is null the data source is started,
 * otherwise the path becomes its tag and a non-null configChanged its interval.
 */
package navigation3

import app.dress2.DressHeaderStore
import app.dress2.DressRepository

class TtsRepository(
    val dataSource: LocationServiceApi,
    private val dressSettingDataSource: DressHeaderStore,
    private val userSyviNexDataSource: DressRepository,
) {
    suspend fun updateSpeaker(configChanged: Int?) {
        val name = (dressSettingDataSource.getDressId() as String?)?.let { key ->
            userSyviNexDataSource.loadTtsStaticDbPath(key)
        }
        if (name == null) {
            dataSource.start()
        } else {
            dataSource.setTag(name)
            configChanged?.let {
                dataSource.setInterval(it)
            }
        }
    }
}
