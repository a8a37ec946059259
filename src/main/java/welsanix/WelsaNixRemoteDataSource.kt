/*
 * Supplies the advertising ID. getAdIdOrFromCache runs AdIdFromCacheContinuation, built with this
 * instance, as the withContext block on Dispatchers.IO, so a caller on the main thread only
 * suspends.
 */
package welsanix

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 広告IDの取得元
 *
 * 取得した広告IDは lastQuery に保持し、2回目以降はそれを返す。
 */
class WelsaNixRemoteDataSource(
    @JvmField val context: Context
) {
    @JvmField
    var lastQuery: String? = null

    /** 広告ID (取得できなければ null)。AdvertisingIdClient はメインスレッドで呼べないので IO で取得する。 */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAdIdOrFromCache(): String? = withContext(
        Dispatchers.IO,
        AdIdFromCacheContinuation(this, null) as suspend CoroutineScope.() -> String?
    )
}
