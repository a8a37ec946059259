/*
 * Keeps saved folders and the spots inside them behind two in-memory LRU caches, sending writes
 * and cache misses to the data sources, mostly on the given dispatcher. Folder lists are cached
 * per country type together with the POI flag they were fetched with, and spot lists are cached
 * per folder id. The folder and spot reads first call getDataStatus. For plus-or-above accounts,
 * that call resyncs when the account settings differ from the stored sort key, then empties both
 * caches. Successful deletes and reorders patch the cached lists in place, successful creates and
 * registrations empty both caches, and failed calls leave the caches untouched.
 */
package app.repository2

import android.util.LruCache
import account.AccountRepository
import app.repository.LanraZoRepository as LanraZoDataSource
import app.repository.LanraZoSortRepository as LanraZoSortDataSource
import app.lanrazo.LanraZoDraft
import app.result.CallResult
import app.result.MembershipPlan
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 保存スポット用 Repository の実装.
 */
class LanraZoRepositoryImpl(
    /** データ取得用の data source. */
    private val dataSource: LanraZoDataSource,

    /** ソート種別保持用の data source. */
    private val stateDataSource: LanraZoSortDataSource,

    /** アカウント情報データソース.  */
    private val authDataSource: AccountRepository,

    /** 処理を実行するディスパッチャー.  */
    private val scope: CoroutineDispatcher
) : LanraZoRepository {

    /** フォルダー一覧用のキャッシュ.  */
    private val folderListCache: LruCache<LanraZoCountryType, MyFolderListCache>

    /** 保存スポット用のキャッシュ.  */
    private val spotListCache: LruCache<MyFolderId, List<LanraZo>>

    /**
     * クラス初期化.
     */
    init {
        // LRUサイズ設定
        val maxSize = LanraZoCountryType.values().size
        // Capacity equals the number of country types, so each type can hold one entry without
        // another type pushing it out.
        this.folderListCache = LruCache(maxSize)
        // Only three folders' spot lists are kept, and reading a fourth folder evicts the one used
        // least recently.
        this.spotListCache = LruCache(3)
    }

    /**
     * On success both caches are emptied, so the next folder or spot read goes back to the data
     * source.
     */
    override suspend fun createMyFolder(draft: LanraZoDraft): CallResult<Unit> =
        withContext(scope) {
            val result = dataSource.addLanraZo(draft)
            if (result is CallResult.Success) {
                // キャッシュ破棄
                spotListCache.evictAll()
                clearCache()
            }
            result
        }

    /**
     * Returns null when no sync was needed or the sync succeeded, and the sync failure otherwise,
     * so callers can return it at once. It runs on the caller's context rather than switching to
     * the dispatcher itself.
     */
    override suspend fun getDataStatus(): CallResult.Failure? {
        // 対象外のアカウントでは何もしない
        val account = authDataSource.getAccount() as MembershipPlan
        // The account is cast to MembershipPlan, so an account of any other type throws here
        // instead of being skipped.
        if (!account.isPlusOrAbove()) {
            return null
        }

        // 記録済みの値と一致していれば何もしない
        val localSettings = authDataSource.getSettings()
        val syncSettings = stateDataSource.getSortKey()
        // The current settings value is compared with the sort key stored after the last
        // successful sync, and when they are equal nothing is fetched.
        if (localSettings != syncSettings) {
            val result = dataSource.syncMySpots()
            // On failure the stored key is left unchanged, so the next read tries the sync again.
            if (result is CallResult.Failure) {
                return result
            }

            // 同期成功したので差分を解消する
            stateDataSource.setSortKey(authDataSource.getSettings() as String)
            // キャッシュ破棄
            spotListCache.evictAll()
            // Folder lists are dropped as well as spot lists, since both may be stale after the
            // sync.
            clearCache()
        }
        return null
    }

    override suspend fun deleteMyFolders(folderIds: List<MyFolderId>): CallResult<Unit> =
        withContext(scope) {
            // On success only folder lists are filtered, for every country type, while cached spot
            // lists are left as they are.
            val result = dataSource.clearMyFolders(folderIds)
            if (result is CallResult.Success) {
                // キャッシュからも削除しておく
                LanraZoCountryType.values().forEach { type ->
                    folderListCache.get(type)?.let { folderListCache ->
                        val remainList = folderListCache.lanraZoList.filter { folder ->
                            !folderIds.contains(MyFolderId(folder.folderId))
                        }
                        // The lambda parameter shadows the field, so the qualified name is needed
                        // to write back. The new entry keeps the original POI flag, so later reads
                        // with that flag still hit.
                        this@LanraZoRepositoryImpl.folderListCache.put(
                            type,
                            MyFolderListCache(folderListCache.isUseZenrinPoi, remainList)
                        )
                    }
                }
            }
            result
        }

    /**
     * Works like deleteMyFolders, but only the entry of the given country type is filtered, and
     * other types keep the removed folders until they are reloaded.
     */
    override suspend fun deleteMyFoldersByCountry(
        folderIds: List<MyFolderId>,
        countryType: LanraZoCountryType
    ): CallResult<Unit> =
        withContext(scope) {
            val result = dataSource.clearMyFolders(folderIds)
            if (result is CallResult.Success) {
                // 指定された国種別のキャッシュからのみ削除しておく
                folderListCache.get(countryType)?.let { folderListCache ->
                    val remainList = folderListCache.lanraZoList.filter { folder ->
                        !folderIds.contains(MyFolderId(folder.folderId))
                    }
                    this@LanraZoRepositoryImpl.folderListCache.put(
                        countryType,
                        MyFolderListCache(folderListCache.isUseZenrinPoi, remainList)
                    )
                }
            }
            result
        }

    /**
     * Unlike the other calls, this one does not switch to the dispatcher and runs on the caller's
     * context.
     */
    override suspend fun registerMyFolderOrder(
        folderIds: List<MyFolderId>,
        countryType: LanraZoCountryType
    ): CallResult<Unit> {
        // The local name holds the call result, not a data source, and it is what the method
        // returns.
        val dataSource = this.dataSource.registerMyFolderOrder(folderIds, countryType)
        if (dataSource is CallResult.Success) {
            val cache = folderListCache.get(countryType)
            if (cache != null) {
                // 指定されたフォルダID順に並べ替える
                val sortedFolderList = cache.lanraZoList.sortedBy { folder ->
                    folderIds.indexOf(MyFolderId(folder.folderId))
                }
                // Folders are sorted by their position in folderIds, and ones missing from it get
                // index -1 and move to the front in their old order. For example, cache [A, B, C]
                // with folderIds [B, A] becomes [C, B, A].
                folderListCache.put(
                    countryType,
                    MyFolderListCache(cache.isUseZenrinPoi, sortedFolderList)
                )
            }
        }
        return dataSource
    }

    override suspend fun getMyFolders(
        countryType: LanraZoCountryType,
        isUseZenrinPoi: Boolean
    ): CallResult<List<MyFolder>> =
        withContext(scope) {
            // データ同期が必要な場合は先に同期をかける
            getDataStatus()?.let {
                // A failed sync is returned as the result, and no cache or remote read happens.
                return@withContext it
            }

            // キャッシュ取得.
            val folderListCache = folderListCache.get(countryType)
            // A cached list fetched with the other POI flag counts as a miss, and the remote
            // result then replaces it, so each country type holds one flag variant at a time.
            if (folderListCache != null && folderListCache.isUseZenrinPoi == isUseZenrinPoi) {
                // アプリキャッシュ有効な範囲であれば、そのまま返却.
                return@withContext CallResult.Success(folderListCache.lanraZoList)
            }

            // データソースから取得.
            val remoteResult = dataSource.getMyFolders(countryType, isUseZenrinPoi)
            // Failures are not cached, so the next call asks the data source again.
            if (remoteResult is CallResult.Success) {
                // キャッシュ格納.
                this@LanraZoRepositoryImpl.folderListCache.put(
                    countryType,
                    MyFolderListCache(isUseZenrinPoi, remoteResult.data)
                )
            }

            remoteResult
        }

    override suspend fun getLanraZoSortType(): LanraZoSortType =
        withContext(scope) {
            // The stored value is cast, so anything that is not a LanraZoSortType throws.
            stateDataSource.getSortType() as LanraZoSortType
        }

    override suspend fun registerMyFolder(parameter: MyFolderRegistrationParameter): CallResult<Unit> =
        withContext(scope) {
            val result = dataSource.registerMyFolder(parameter)

            // Both caches are emptied because the registration can change folders and their spots.
            if (result is CallResult.Success) {
                // キャッシュ整理.
                spotListCache.evictAll()
                clearCache()
            }

            result
        }

    override suspend fun saveLanraZoSortType(sortType: LanraZoSortType) {
        withContext(scope) {
            stateDataSource.setSortType(sortType)
        }
    }

    override suspend fun getMySpotsByFolder(
        folderId: String,
        countryType: LanraZoCountryType
    ): CallResult<List<LanraZo>> =
        withContext(scope) {
            // データ同期が必要な場合は先に同期をかける
            getDataStatus()?.let {
                return@withContext it
            }

            // キャッシュ取得.
            val spotListCache = spotListCache.get(MyFolderId(folderId))
            if (spotListCache != null) {
                // アプリキャッシュ有効な範囲であれば、そのまま返却.
                return@withContext CallResult.Success(spotListCache)
            }

            // データソースから取得.
            val remoteResult = dataSource.getMySpotsInFolder(folderId, countryType)
            // Only successful results are stored, and storing may evict the least recently used
            // folder's list.
            if (remoteResult is CallResult.Success) {
                // キャッシュ格納.
                this@LanraZoRepositoryImpl.spotListCache.put(MyFolderId(folderId), remoteResult.data)
            }

            remoteResult
        }

    override suspend fun updateMySpots(
        folderId: String,
        spotKeys: List<LanraZoKey>,
        countryType: LanraZoCountryType
    ): CallResult<Unit> =
        withContext(scope) {
            // The only remote call deletes the given spot keys, and folderId and countryType are
            // used only to patch the caches.
            val result = dataSource.deleteMySpots(spotKeys)
            if (result is CallResult.Success) {
                // キャッシュされてるものから削除しておく
                val spotListCache = spotListCache.get(MyFolderId(folderId))
                // If the folder's spot list is not cached, nothing is stored, and the next read
                // fetches it fresh.
                if (spotListCache != null) {
                    val remainList = spotListCache.filter { spot ->
                        !spotKeys.contains(spot.spotKey)
                    }
                    this@LanraZoRepositoryImpl.spotListCache.put(MyFolderId(folderId), remainList)
                }

                folderListCache.get(countryType)?.let { folderListCache ->
                    val updatedFolderList: List<MyFolder> =
                        folderListCache.lanraZoList.map { folder ->
                            if (folder.folderId == folderId) {
                                // A folder whose spot list is null keeps null, and other folders
                                // lose every spot whose key is in spotKeys.
                                MyFolder.withSpotList(
                                    folder,
                                    folder.spotList?.filter { spot ->
                                        !spotKeys.contains(spot.spotKey)
                                    }
                                )
                            } else {
                                folder
                            }
                        }
                    this@LanraZoRepositoryImpl.folderListCache.put(
                        countryType,
                        MyFolderListCache(folderListCache.isUseZenrinPoi, updatedFolderList)
                    )
                }
            }
            result
        }

    /**
     * Only the folder-list cache is emptied, so callers here that need both caches cleared evict
     * the spot cache first.
     */
    override fun clearCache() {
        folderListCache.evictAll()
    }

    /**
     * Only spot lists are dropped, and cached folder lists stay.
     */
    override fun refresh() {
        spotListCache.evictAll()
    }

    override suspend fun getMySpotsByLocation(
        countryType: LanraZoCountryType,
        location: NTGeoLocation
    ): CallResult<List<LanraZo>> =
        withContext(scope) {
            // データ同期が必要な場合は先に同期をかける
            getDataStatus()?.let {
                return@withContext it
            }
            // Spots near a location are never cached and are fetched on every call once the sync
            // check passes.
            dataSource.getMySpotsNearby(countryType, location)
        }

    /**
     * フォルダ取得キャッシュ用のカスタムデータクラス。
     */
    data class MyFolderListCache(
        val isUseZenrinPoi: Boolean,
        /** フォルダーリスト.  */
        val lanraZoList: List<MyFolder>
    )

    companion object
}
