/*
 * Adapts the station history DAO to AccountPreferencesRepository, turning rows into
 * NodeHistoryEntry values and BasePoiNode data back into rows. Every rebuilt node is typed
 * NodeType.STATION and gets no type list.
 */
package app.poi.history

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import app.repository.AccountPreferencesRepository
import history.NodeHistoryEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import node.BasePoiNode
import org.threeten.bp.LocalDateTime

class StationHistoryLocalDataSource(db: UserDataDatabase) : AccountPreferencesRepository {
    val dao = db.profileDao

    override fun observeAccounts(): Flow<List<NodeHistoryEntry>> =
        dao.findAllHistoryFlow().map { list ->
            list.map { entity ->
                NodeHistoryEntry(
                    entity.isPinned,
                    BasePoiNode.Companion.create(
                        entity.nodeId,
                        entity.nodeName,
                        entity.nodeRuby,
                        NodeType.STATION,
                        null,
                        entity.addressName
                    )
                )
            }
        }

    /**
     * Stores the node as a new row with a false flag and two current timestamps, then trims the
     * table to limit rows. Both steps run in one transaction.
     */
    override suspend fun setAccountPriority(node: BasePoiNode, limit: Int) {
        val entity = StationHistoryEntity(
            node.id,
            node.name,
            node.ruby,
            node.addressName2,
            false,
            LocalDateTime.now(),
            LocalDateTime.now()
        )
        dao.insertAndDeleteOld(entity, limit)
    }

    /**
     * True when a row with this id exists, whatever its pin flag.
     */
    override suspend fun isEnabled(id: String): Boolean {
        return dao.containsStation(id)
    }

    /**
     * Only an existing row changes: its pin flag is set, its visit count goes up by one and its
     * priority becomes now.
     */
    override suspend fun setEnabled(id: String, isEnabled: Boolean) {
        dao.updateStationVisit(id, isEnabled, LocalDateTime.now())
    }

    /**
     * An id with no matching row deletes nothing.
     */
    override suspend fun removeAccount(id: String) {
        dao.deleteStation(id)
    }
}
