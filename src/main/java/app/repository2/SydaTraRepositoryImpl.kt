/*
 * Puts in-memory caches in front of a data source, so repeated reads of customer summaries,
 * customer details and visiting records skip the data source, and keeps those caches consistent
 * after writes. Each read checks its cache on the caller's context. On a miss it switches to the
 * injected dispatcher, calls dataSource and stores only successful results. Each write goes to
 * dataSource first and changes the caches only when the call succeeds, either dropping stale
 * entries or patching them in place. Sort settings pass straight through to stateDataSource with
 * no caching.
 */
package app.repository2

import android.util.LruCache
import kotlinx.coroutines.withContext

import app.repository.SydaTraSortRepository
import app.sydatra.util.CustomerEdit
import app.sydatra.util.VisitingEdit
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerRegistrationResponse
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisiting
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.SoftReference

/**
 * マイ訪問のリポジトリ
 *
 * @property dataSource データソース
 * @property stateDataSource 状態データソース
 */
internal class SydaTraRepositoryImpl(
    private val dataSource: app.repository.SydaTraRepository,
    private val stateDataSource: SydaTraSortRepository,
    private val scope: CoroutineDispatcher,
    ) : SydaTraRepository {

    /**
     * カスタマーサマリーのキャッシュ
     */
    private var summaryCache: SoftReference<List<SydaTraCustomerSummary>>? = null
    /**
     * カスタマー詳細のキャッシュ
     */
    private val customerDetailCache = LruCache<SydaTraCustomerKey, SydaTraCustomerDetail>(5)
    /**
     * 訪問内容のキャッシュ
     */
    private val visitingCache = LruCache<SydaTraVisitingId, SydaTraVisiting>(5)

    /**
     * カスタマーサマリーを取得します。
     *
     * @return カスタマーサマリー
     */
    override suspend fun getCustomerSummaries(): CallResult<List<SydaTraCustomerSummary>> {
        // The summary list is held through a SoftReference, so the garbage collector may clear it
        // under memory pressure. get() then returns null and the call falls through to a fresh
        // fetch. A hit returns without switching dispatcher.
        summaryCache?.get()?.let {
            return CallResult.Success(it)
        }

        // Only the data source call runs on the injected dispatcher. A failure is returned as it
        // is and never cached, so the next call tries the data source again.
        return withContext(scope) {
            dataSource.getCustomers().also {
                if (it is CallResult.Success) {
                    summaryCache = SoftReference(it.data)
                }
            }
        }
    }

    /**
     * Nulling summaryCache and evicting both LruCaches forces the next read of any entry to go to
     * dataSource.
     */
    override fun clearCache() {
        summaryCache = null
        customerDetailCache.evictAll()
        visitingCache.evictAll()
    }

    /**
     * カスタマー詳細を取得します。
     *
     * @param key 顧客キー
     * @return カスタマー詳細
     */
    override suspend fun getCustomerDetail(key: String): CallResult<SydaTraCustomerDetail> {
        // The lookup and the put below both wrap key with SydaTraCustomerKey.box_impl, so they
        // agree on the cache key.
        customerDetailCache[SydaTraCustomerKey.box_impl(key)]?.let {
            return CallResult.Success(it)
        }

        return withContext(scope) {
            dataSource.getCustomerDetail(key).also {
                if (it is CallResult.Success) {
                    // customerDetailCache holds at most 5 entries, and putting a sixth evicts the
                    // least recently used one.
                    customerDetailCache.put(SydaTraCustomerKey.box_impl(key), it.data)
                }
            }
        }
    }

    /**
     * 訪問内容を取得します。
     *
     * @param visitingId 訪問内容のID
     * @return 訪問内容
     */
    override suspend fun getVisiting(visitingId: String): CallResult<SydaTraVisiting> {
        // This follows the same pattern as getCustomerDetail, keyed by SydaTraVisitingId and
        // limited to 5 entries.
        visitingCache[SydaTraVisitingId(visitingId)]?.let {
            return CallResult.Success(it)
        }

        return withContext(scope) {
            dataSource.getVisiting(visitingId).also {
                if (it is CallResult.Success) {
                    visitingCache.put(SydaTraVisitingId(visitingId), it.data)
                }
            }
        }
    }

    /**
     * カスタマーの並び順の設定のタイプを取得します。
     *
     * @return カスタマーの並び順のタイプ
     */
    override suspend fun getCustomerSortType(): SydaTraCustomerSortType {
        // The value is read directly from stateDataSource on the caller's context, with no cache.
        // The cast throws ClassCastException if the returned value is of another type.
        return stateDataSource.getCustomerSortType() as SydaTraCustomerSortType
    }

    /**
     * カスタマーを登録します。
     *
     * @param customer カスタマー
     * @return カスタマーレスポンス
     */
    override suspend fun registerCustomer(customer: CustomerEdit): CallResult<SydaTraCustomerRegistrationResponse> {
        return withContext(scope) {
            dataSource.registerCustomer(customer).also {
                if (it is CallResult.Success) {
                    // A registration can change or add a summary row, so the whole list is dropped
                    // rather than patched.
                    summaryCache = null
                    // Only an update carries an existing key whose detail may be cached. Other
                    // edits leave customerDetailCache untouched.
                    if (customer is CustomerEdit.UpdateCustomerEdit) {
                        customerDetailCache.remove(SydaTraCustomerKey.box_impl(customer.key))
                    }
                }
            }
        }
    }

    /**
     * カスタマーを削除します。
     *
     * @param customerKeys 削除するカスタマーのキーのリスト
     * @return 削除結果
     */
    override suspend fun deleteCustomers(customerKeys: List<SydaTraCustomerKey>): CallResult<Unit> {
        return withContext(scope) {
            dataSource.deleteCustomers(customerKeys).also {
                // The cached list is filtered instead of dropped. With cached keys A, B and C and
                // customerKeys [B], it becomes [A, C] in a new SoftReference. If nothing was
                // cached or the reference was cleared, summaries is null and summaryCache becomes
                // null.
                if (it is CallResult.Success) {
                    // キャッシュから削除するカスタマーを削除する
                    summaryCache?.get()?.filter { summary ->
                        SydaTraCustomerKey.box_impl(summary.key) !in customerKeys
                    }.let { summaries ->
                        summaryCache = if (summaries != null) {
                            SoftReference(summaries)
                        } else {
                            null
                        }
                    }

                    // 削除したカスタマーの詳細キャッシュを削除する
                    customerKeys.forEach { key ->
                        customerDetailCache.remove(key)
                    }
                }
            }
        }
    }

    /**
     * 訪問内容を削除します。
     *
     * @param customerKey 顧客キー
     * @param visitingIds 訪問内容のID
     * @return 削除結果
     */
    override suspend fun deleteVisitings(customerKey: String, visitingIds: List<SydaTraVisitingId>): CallResult<Unit> {
        return withContext(scope) {
            dataSource.deleteVisitings(visitingIds).also {
                // Summaries are dropped outright, while the owning customer's cached detail is
                // kept and rewritten without the deleted visitings.
                if (it is CallResult.Success) {
                    // カスタマーサマリーのキャッシュを削除する
                    summaryCache = null

                    // カスタマー詳細のキャッシュから削除した訪問内容を除く
                    customerDetailCache.get(SydaTraCustomerKey.box_impl(customerKey))?.also { customerDetail ->
                        val newVisitings = customerDetail.visitingList.filter { visiting ->
                            SydaTraVisitingId(visiting.visitingId) !in visitingIds
                        }
                        // For example, a detail holding visitings v1, v2 and v3 with visitingIds
                        // [v2] is stored again holding v1 and v3, and the put marks it most
                        // recently used. If that customer's detail was not cached, nothing is
                        // stored.
                        customerDetailCache.put(SydaTraCustomerKey.box_impl(customerKey), SydaTraCustomerDetail.withVisitingList(customerDetail, newVisitings))
                    }

                    // 削除した訪問内容の詳細キャッシュを削除する
                    visitingIds.forEach { visitingId ->
                        visitingCache.remove(SydaTraVisitingId(visitingId.value))
                    }
                }
            }
        }
    }

    /**
     * 訪問内容を登録します。
     *
     * @param visiting 訪問内容
     * @return 登録結果
     */
    override suspend fun registerVisiting(visiting: VisitingEdit): CallResult<Unit> {
        return withContext(scope) {
            // The edit is sent through dataSource.updateCustomer, and the caches are touched only
            // after it succeeds.
            dataSource.updateCustomer(visiting).also {
                if (it is CallResult.Success) {
                    summaryCache = null
                    // The customer's detail is evicted because its visitingList may no longer
                    // match the stored visitings.
                    customerDetailCache.remove(SydaTraCustomerKey.box_impl(visiting.getKey_dPDPhI8()))

                    // Only an UpdateVisiting refers to an existing visitingId that may already be
                    // in visitingCache.
                    if (visiting is VisitingEdit.UpdateVisiting) {
                        visitingCache.remove(SydaTraVisitingId(visiting.visitingId))
                    }
                }
            }
        }
    }

    override suspend fun getDailyFolderCustomerSortType(): SydaTraDailyFolderCustomerSortType {
        // This is a pass-through to stateDataSource with the same cast behaviour as
        // getCustomerSortType.
        return stateDataSource.getDailyFolderCustomerSortType() as SydaTraDailyFolderCustomerSortType
    }

    override suspend fun saveDailyFolderCustomerSortType(type: SydaTraDailyFolderCustomerSortType) {
        // The setting is written on the caller's context. No cache needs clearing, because the
        // getter reads stateDataSource on every call.
        stateDataSource.setDailyFolderCustomerSortType(type)
    }

    override suspend fun saveCustomerSortType(type: SydaTraCustomerSortType) {
        // This is stored the same way as the daily folder sort type, so the next
        // getCustomerSortType call sees it.
        stateDataSource.setCustomerSortType(type)
    }

    companion object
}
