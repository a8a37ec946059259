package app.timetable.history

import androidx.room.withTransaction
import app.route.TimetableLinkEntry
import app.timetable2.SearchHistoryRepository
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime

class TimetableHistoryRepository(private val database: UserDataDatabase) : SearchHistoryRepository {
    
    private val localDataSource = database.getHistoryDao()


    override suspend fun clearHistory() {
        localDataSource.deleteAll()
    }

    override suspend fun deleteHistories(entries: List<TimetableLinkEntry>) {
        // One transaction makes a batch delete apply in full or not at all, so observers of the
        // history flow see a single change.
        database.withTransaction {
            entries.forEach { entry ->
                if (entry is TimetableLinkEntry.SingleLinkEntry) {
                    val torveRaId = (entry as? TimetableLinkEntry.MultiLinkEntry)?.torveRaId ?: ""
                    localDataSource.deleteHistory(entry.nodeId, entry.linkId, entry.directionName, torveRaId)
                }

                // Multi-link rows are matched by node and arrival node with an empty link id and
                // direction name. findAllHistoryFlow uses the same empty link id to recognise
                // them.
                if (entry is TimetableLinkEntry.MultiLinkEntry) {
                    val torveRaId = entry.torveRaId ?: ""
                    localDataSource.deleteHistory(entry.nodeId, "", "", torveRaId)
                }
            }
        }
    }

    override fun findAllHistoryFlow(): Flow<List<TimetableLinkEntry>> {
        return localDataSource.findAllFlow().map { list -> list.map { entity ->
            // Rows without a link id are stored multi-link entries
            if (entity.linkId.isEmpty()) {
                // A stored multi-link row with no arrival node name makes requireNotNull throw,
                // which fails the whole flow.
                TimetableLinkEntry.MultiLinkEntry(
                    nodeId = entity.nodeId,
                    nodeName = entity.nodeName,
                    nodeNameRuby = entity.nodeNameRuby,
                    registerTime = entity.registerTime,
                    linkType = entity.linkType,
                    torveRaId = entity.torveRaId,
                    torveRaName = requireNotNull(entity.torveRaName),
                    torveRaRuby = entity.torveRaRuby,
                    reachableLinkIdList = entity.reachableLinkIdList,
                )
            } else {
                // A single-link row missing its direction, line name or line color also throws
                // here and ends the flow.
                TimetableLinkEntry.SingleLinkEntry(
                    nodeId = entity.nodeId,
                    nodeName = entity.nodeName,
                    nodeNameRuby = entity.nodeNameRuby,
                    registerTime = entity.registerTime,
                    linkType = entity.linkType,
                    linkId = entity.linkId,
                    direction = requireNotNull(entity.direction),
                    lineName = requireNotNull(entity.lineName),
                    lineColor = requireNotNull(entity.lineColor),
                    directionName = entity.directionName,
                )
            }
        }
        }
    }

    /**
     * Entries of neither type are not stored. registerTime is copied from the entry, while
     * updateTime is set to the current time on every insert.
     */
    override suspend fun addHistory(entry: TimetableLinkEntry) {
        if (entry is TimetableLinkEntry.SingleLinkEntry) {
            localDataSource.insert(
                TimetableHistoryEntity2(
                    nodeId = entry.nodeId,
                    linkId = entry.linkId,
                    direction = entry.direction,
                    nodeName = entry.nodeName,
                    nodeNameRuby = entry.nodeNameRuby,
                    lineName = entry.lineName,
                    lineColor = entry.lineColor,
                    linkType = entry.linkType,
                    directionName = entry.directionName,
                    registerTime = entry.registerTime,
                    updateTime = LocalDateTime.now(),
                )
            )
        }
        if (entry is TimetableLinkEntry.MultiLinkEntry) {
            localDataSource.insert(
                TimetableHistoryEntity2(
                    nodeId = entry.nodeId,
                    nodeName = entry.nodeName,
                    nodeNameRuby = entry.nodeNameRuby,
                    linkType = entry.linkType,
                    torveRaId = entry.torveRaId,
                    torveRaName = entry.torveRaName,
                    torveRaRuby = entry.torveRaRuby,
                    reachableLinkIdList = entry.reachableLinkIdList,
                    registerTime = entry.registerTime,
                    updateTime = LocalDateTime.now(),
                )
            )
        }
    }
}
