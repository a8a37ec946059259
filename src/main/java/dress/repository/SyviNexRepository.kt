/*
 * Holds the dress data sources and two in-memory caches: a softly referenced top response, and the
 * manage response that DeleteBackUpAction and deleteDressResource patch after deletions. Remote
 * and local work mostly runs on the injected dispatcher via withContext. findState combines the
 * local history record, the premium and monetization flags, expiry and a version comparison to
 * pick one DressStatus for a dress.
 */
package dress.repository

import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse
import com.sysazo.local.sysazo.domainmodel.dress.DressTopResponse
import app.dress2.DressHeaderStore
import app.dress2.DressRemoteSource
import app.dress2.DressRepository
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import app.result.CallResult
import app.dress6.DressStatus

@Suppress("MemberVisibilityCanBePrivate")
class SyviNexRepository(
    val syviNexDataSource: DressRemoteSource,
    val userSyviNexDataSource: DressRepository,
    val settingDataSource: DressHeaderStore,
    val dispatcher: CoroutineDispatcher
) {

    // Held softly so the GC may drop it under memory pressure.
    var topResponseCache: SoftReference<DressTopResponse>? = null
    /**
     * Cached manage response, where null means nothing is cached. Deletions edit it in place
     * instead of reloading it.
     */
    var manageResponse: DressManageResponse? = null

    /**
     * Deletes the dress file and its registration on the dispatcher, then drops that product id
     * from the cached items. A null item list clears the cache.
     */
    suspend fun deleteDressResource(dressId: String) {
        withContext(dispatcher) {
            userSyviNexDataSource.deleteDressItemFile(dressId)
            userSyviNexDataSource.unregisterDressItem(dressId)
        }
        val cache = manageResponse
        if (cache != null) {
            val newItems = cache.items?.filter { it.productId != dressId }
            manageResponse = newItems?.let {
                DressManageResponse(cache.deleteBackupItems, it)
            }
        } else {
            manageResponse = null
        }
    }

    /**
     * Returns the top response while the soft reference still holds it. Otherwise it fetches on
     * the dispatcher and caches only successes, so a failure is retried on the next call.
     */
    suspend fun fetchDressTopAllItems(): CallResult<DressTopResponse> =
        topResponseCache?.get()?.let { CallResult.Success(it) } ?: withContext(dispatcher) {
            syviNexDataSource.fetchTop()
                .also { result ->
                    if (result is CallResult.Success) {
                        topResponseCache = SoftReference(result.data)
                    }
                }
        }

    /**
     * Null when the dress has no local record, which is distinct from false.
     */
    suspend fun loadIsPremium(dressId: String): Boolean? =
        userSyviNexDataSource.fetchByProductId(dressId)?.isPremium

    suspend fun findState(
        dressId: String,
        isPremium: Boolean,
        latestVersion: String,
        expirationDate: LocalDate?,
        isRegisteredMonetization: Boolean
    ): DressStatus {
        val historyItem = withContext(dispatcher) {
            userSyviNexDataSource.fetchByProductId(dressId)
        }
        // With no local record, a free item, or a premium one without registered monetization,
        // maps to DOWNLOAD; anything else maps to PREMIUM.
        return if (historyItem == null) {
            if (!isPremium || !isRegisteredMonetization) DressStatus.DOWNLOAD else DressStatus.PREMIUM
        } else {
            // Expiry wins over every later check. A null date never expires, and a date equal to
            // today is not expired because isBefore is strict.
            if (expirationDate?.isBefore(LocalDate.now()) == true) {
                DressStatus.EXPIRE
            } else if (isPremium && isRegisteredMonetization) {
                DressStatus.PREMIUM
            } else {
                // Versions are compared as doubles, so a history of "1.0" against a latest of
                // "1.5" gives UPDATE. A non-numeric string throws NumberFormatException.
                val historyVersion = historyItem.version.toDouble()
                val latestVersionD = latestVersion.toDouble()
                if (historyVersion < latestVersionD) {
                    DressStatus.UPDATE
                } else if (!userSyviNexDataSource.hasDressItemFile(dressId)) {
                    DressStatus.DOWNLOAD
                } else {
                    // The applied dress id from settings decides between NOW_APPLYING and
                    // DRESS_CHANGE.
                    val appliedItemId = settingDataSource.getDressId() as String?
                    if (appliedItemId == dressId) {
                        DressStatus.NOW_APPLYING
                    } else {
                        DressStatus.DRESS_CHANGE
                    }
                }
            }
        }
    }
}
