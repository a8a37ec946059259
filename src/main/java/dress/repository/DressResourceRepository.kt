/*
 * Loads dress resources on the given dispatcher and keeps the last successful result in a
 * one-entry soft cache keyed by id. It also holds the current voice player, which the playVoice
 * extension replaces.
 */
package dress.repository

import android.media.MediaPlayer
import app.dress2.DressHeaderStore
import app.dress2.DressRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.dress.DressResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.lang.ref.SoftReference

class DressResourceRepository(
    val userSyviNexDataSource: DressRepository,
    val settingDataSource: DressHeaderStore,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * The garbage collector may clear this entry under memory pressure, and saveDressHeaderTheme
     * sets it to null; either one forces the next load to go to the data source.
     */
    var cachedResource: SoftReference<DressResource>? = null
    var mediaPlayer: MediaPlayer? = null
    private var cachedResourceId: String? = null

    suspend fun loadDressResource(id: String): CallResult<DressResource> {
        val cached = cachedResource?.get()
        // Both checks are needed because the reference can be cleared while the stored id still
        // matches.
        if (cached != null && cachedResourceId == id) {
            return CallResult.Success(cached)
        }
        return withContext(dispatcher) {
            userSyviNexDataSource.loadDressResource(id).also { result ->
                if (result is CallResult.Success) {
                    cachedResource = SoftReference(result.data)
                    cachedResourceId = id
                }
            }
        }
    }
}
