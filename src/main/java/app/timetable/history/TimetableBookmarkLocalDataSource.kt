/*
 * Stores timetable bookmarks in the local Room user database, implementing FavoriteRepository on
 * top of the database's timetable bookmark DAO. Reads map each stored entity back to a
 * TransitLinkItem: once for the one-shot list, and again on every emission of the observed Flow.
 * Writes go the other way through the private toEntity converter. saveAll timestamps items by list
 * position, while single saves keep the item's own update time.
 */
package app.timetable.history

import androidx.room.withTransaction
import app.timetable.mapper.toItem
import app.route.TransitLinkItem
import app.timetable2.FavoriteRepository
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import network.json.JsonFormat
import org.threeten.bp.LocalDateTime

class TimetableBookmarkLocalDataSource(
    private val database: UserDataDatabase
) : FavoriteRepository {
    internal val bookmarkDao = database.timetableBookmarkDao

    /**
     * Each item's list index is passed as extra seconds on the current time, so three items get
     * update times of now, now+1s and now+2s, which keeps the list order in the stored timestamps.
     */
    override suspend fun saveAll(list: List<TransitLinkItem>) {
        bookmarkDao.insertBookmarks(list.mapIndexed { i, item -> item.toEntity(i) })
    }

    override suspend fun getAllFavorites(): List<TransitLinkItem> {
        return bookmarkDao.getBookmarks().map { it.toItem() }
    }

    override fun observeFavorites(): Flow<List<TransitLinkItem>> {
        return bookmarkDao.observeBookmarks().map { list -> list.map { it.toItem() } }
    }

    override suspend fun saveFavorite(item: TransitLinkItem) {
        bookmarkDao.insertBookmark(item.toEntity())
    }

    /**
     * Inside one transaction it deletes the row whose id countFavorites returns and then inserts
     * the given item, so a failure in either step leaves neither change applied.
     */
    override suspend fun deleteFavorite(item: TransitLinkItem) {
        database.withTransaction {
            val key = countFavorites()
            bookmarkDao.deleteBookmarks(listOf(key))
            saveFavorite(item)
        }
    }

    /**
     * The result is the id field of the entity that getLatestBookmark yields.
     */
    override suspend fun countFavorites(): Int {
        return bookmarkDao.getLatestBookmark().id
    }

    override suspend fun removeByIds(list: List<Int>) {
        bookmarkDao.deleteBookmarks(list)
    }

    /**
     * SingleLink fills the link, line and direction columns and leaves the ruby and
     * available-links columns null. MultiLink nulls those link columns and stores its ruby and its
     * available links, the latter as a JSON string. With plusNow null the item's own updateTime is
     * kept, and any other subtype throws IllegalStateException.
     */
    private fun TransitLinkItem.toEntity(
        plusNow: Int? = null // 更新日時に加算する秒数
    ): TimetableBookmarkEntity {
        return when (this) {
            is TransitLinkItem.SingleLink -> {
                TimetableBookmarkEntity(
                    key,
                    nodeId,
                    linkId,
                    direction,
                    nodeName,
                    nodeNameRuby,
                    lineName,
                    lineColor,
                    linkType,
                    directionName,
                    filterData?.let { data ->
                        JsonFormat.json.encodeToString(data)
                    },
                    torveRa?.id,
                    torveRa?.name,
                    null,
                    null,
                    countryCode,
                    false,
                    registerTime,
                    plusNow?.let { LocalDateTime.now().plusSeconds(it.toLong()) }
                        ?: updateTime
                )
            }

            is TransitLinkItem.MultiLink -> {
                TimetableBookmarkEntity(
                    key,
                    nodeId,
                    null,
                    null,
                    nodeName,
                    nodeNameRuby,
                    null,
                    null,
                    linkType,
                    null,
                    filterData?.let { data ->
                        JsonFormat.json.encodeToString(data)
                    },
                    torveRa.id,
                    torveRa.name,
                    torveRaRuby,
                    JsonFormat.json.encodeToString(availableLinks),
                    countryCode,
                    false,
                    registerTime,
                    plusNow?.let { LocalDateTime.now().plusSeconds(it.toLong()) }
                        ?: updateTime
                )
            }

            else -> error("Unknown TransitLinkItem: $this")
        }
    }
}
