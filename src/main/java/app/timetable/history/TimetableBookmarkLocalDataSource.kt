package app.timetable.history

import androidx.room.withTransaction
import app.timetable.mapper.toItem
import app.timetable.model.TimetableLinkHistoryItem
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
    private val bookmarkDao = database.timetableBookmarkDao

    override suspend fun saveAll(list: List<TimetableLinkHistoryItem>) {
        // The list index becomes plusNow, so items 0, 1, 2 get updated times of now, now+1s and
        // now+2s, keeping their order visible in update time.
        bookmarkDao.insertBookmarks(list.mapIndexed { i, item -> item.toEntity(i) })
    }

    override suspend fun loadBookmark(): List<TimetableLinkHistoryItem> {
        return bookmarkDao.getBookmarks().map { it.toItem() }
    }

    override fun findAllBookmarkFlow(): Flow<List<TimetableLinkHistoryItem>> {
        return bookmarkDao.observeBookmarks().map { list -> list.map { it.toItem() } }
    }

    override suspend fun saveFavorite(item: TimetableLinkHistoryItem) {
        bookmarkDao.insertBookmark(item.toEntity())
    }

    /**
     * Removal and insert share one transaction, so a failure in either leaves the previous latest
     * bookmark in place.
     */
    override suspend fun overwriteLatestBookmark(item: TimetableLinkHistoryItem) {
        database.withTransaction {
            val key = getLatestBookmarkKey()
            bookmarkDao.deleteBookmarks(listOf(key))
            saveFavorite(item)
        }
    }

    override suspend fun getLatestBookmarkKey(): Int {
        return bookmarkDao.getLatestBookmark().id
    }

    override suspend fun removeByIds(list: List<Int>) {
        bookmarkDao.deleteBookmarks(list)
    }

    /**
     * With plusNow null the item's own updateTime is kept. Otherwise updatedTimeStamp is the
     * current local time plus that many seconds.
     */
    private fun TimetableLinkHistoryItem.toEntity(
        plusNow: Int? = null // 更新日時に加算する秒数
    ): TimetableBookmarkEntity {
        // Every save stores isSync false, marking the row unsynced. Only MultiLink stores
        // availableLinks (as JSON) and nodeNameRuby2, and only SingleLink passes line and
        // direction fields.
        return when (this) {
            is TimetableLinkHistoryItem.SingleLink -> {
                TimetableBookmarkEntity(
                    id = key,
                    nodeId = nodeId,
                    linkId = linkId,
                    direction = direction,
                    nodeName = nodeName,
                    nodeNameRuby = nodeNameRuby,
                    lineName = lineName,
                    lineColor = lineColor,
                    linkType = linkType,
                    directionName = directionName,
                    filterData = filterData?.let { data ->
                        JsonFormat.json.encodeToString(data)
                    },
                    nodeId2 = torveRa?.id,
                    nodeName2 = torveRa?.name,
                    countryCode = countryCode,
                    isSync = false,
                    timeStamp = registerTime,
                    updatedTimeStamp = plusNow?.let { LocalDateTime.now().plusSeconds(it.toLong()) }
                        ?: updateTime
                )
            }

            is TimetableLinkHistoryItem.MultiLink -> {
                TimetableBookmarkEntity(
                    id = key,
                    nodeId = nodeId,
                    nodeName = nodeName,
                    nodeNameRuby = nodeNameRuby,
                    linkType = linkType,
                    filterData = filterData?.let { data ->
                        JsonFormat.json.encodeToString(data)
                    },
                    nodeId2 = torveRa.id,
                    nodeName2 = torveRa.name,
                    nodeNameRuby2 = torveRaRuby,
                    availableLinks = JsonFormat.json.encodeToString(availableLinks),
                    countryCode = countryCode,
                    isSync = false,
                    timeStamp = registerTime,
                    updatedTimeStamp = plusNow?.let { LocalDateTime.now().plusSeconds(it.toLong()) }
                        ?: updateTime
                )
            }
        }
    }
}
