/*
 * Keeps timetable search history in the user database through its history DAO and converts rows to
 * and from the two TimetableLinkEntry kinds. Single-link entries are saved with link id, direction
 * and line details, and multi-link entries with an empty link id plus torveRa fields. Reading
 * relies on that empty link id to pick the kind, and deletion matches the same key columns.
 */
package app.timetable.history

import androidx.room.withTransaction
import app.route.TimetableLinkEntry
import app.timetable2.SearchHistoryRepository
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime

class TimetableHistoryRepository(private val database: UserDataDatabase) : SearchHistoryRepository {
    
    internal val localDataSource = database.getHistoryDao()


    override suspend fun clearHistory() {
        localDataSource.deleteAll()
    }

    override suspend fun deleteHistories(entries: List<TimetableLinkEntry>) {
        // Room's withTransaction commits all per-entry deletes together, so a failure rolls every
        // one of them back.
        database.withTransaction {
            entries.forEach { entry ->
                if (entry is TimetableLinkEntry.SingleLinkEntry) {
                    // A single-link row is matched by node, link and direction name, with the
                    // torveRa id falling back to an empty string.
                    val torveRaId = (entry as? TimetableLinkEntry.MultiLinkEntry)?.torveRaId ?: ""
                    localDataSource.deleteHistory(entry.nodeId, entry.linkId, entry.directionName, torveRaId)
                }

                if (entry is TimetableLinkEntry.MultiLinkEntry) {
                    val torveRaId = entry.torveRaId ?: ""
                    // Multi-link rows are written with an empty link id and direction name, so
                    // they are matched on those empty values and the torveRa id, or an empty
                    // string when it is null.
                    localDataSource.deleteHistory(entry.nodeId, "", "", torveRaId)
                }
            }
        }
    }

    override fun findAllHistoryFlow(): Flow<List<TimetableLinkEntry>> {
        // Re-maps the list on every DAO emission; requireNotNull throws IllegalArgumentException
        // when a row lacks a field its kind needs.
        return localDataSource.findAllFlow().map { list -> list.map { entity ->
            // Rows without a link id are stored multi-link entries
            if (entity.linkId.isEmpty()) {
                TimetableLinkEntry.MultiLinkEntry(
                    entity.nodeId,
                    entity.nodeName,
                    entity.nodeNameRuby,
                    entity.registerTime,
                    entity.linkType,
                    entity.torveRaId,
                    requireNotNull(entity.torveRaName),
                    entity.torveRaRuby,
                    entity.reachableLinkIdList,
                )
            } else {
                TimetableLinkEntry.SingleLinkEntry(
                    entity.nodeId,
                    entity.nodeName,
                    entity.nodeNameRuby,
                    entity.registerTime,
                    entity.linkType,
                    entity.linkId,
                    requireNotNull(entity.direction),
                    requireNotNull(entity.lineName),
                    requireNotNull(entity.lineColor),
                    entity.directionName,
                )
            }
        }
        }
    }

    override suspend fun addHistory(entry: TimetableLinkEntry) {
        if (entry is TimetableLinkEntry.SingleLinkEntry) {
            // Arguments follow the entity's constructor order; the multi-link fields stay empty or
            // null, and the last value records insert time apart from registerTime.
            localDataSource.insert(
                TimetableHistoryEntity(
                    entry.nodeId,
                    entry.linkId,
                    entry.direction,
                    entry.nodeName,
                    entry.nodeNameRuby,
                    entry.lineName,
                    entry.lineColor,
                    entry.linkType,
                    entry.directionName,
                    "", null, null, null,
                    entry.registerTime,
                    LocalDateTime.now(),
                )
            )
        }
        if (entry is TimetableLinkEntry.MultiLinkEntry) {
            // findAllHistoryFlow reads this empty link id to rebuild a MultiLinkEntry.
            localDataSource.insert(
                TimetableHistoryEntity(
                    entry.nodeId,
                    "", null,
                    entry.nodeName,
                    entry.nodeNameRuby,
                    null, null,
                    entry.linkType,
                    "",
                    entry.torveRaId,
                    entry.torveRaName,
                    entry.torveRaRuby,
                    entry.reachableLinkIdList,
                    entry.registerTime,
                    LocalDateTime.now(),
                )
            )
        }
    }
}
