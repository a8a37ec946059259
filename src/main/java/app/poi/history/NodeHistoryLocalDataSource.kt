/*
 * Adapts the node history DAO to AccountSettingsRepository. Reads turn each stored row into a
 * NodeHistoryEntry wrapping a node rebuilt through BasePoiNode.NodeFactory. Writes turn a
 * BasePoiNode into a row, then insert it and trim the table. Node type names are lowercased on
 * write and matched back to NodeType values on read.
 */
package app.poi.history

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import app.repository.AccountSettingsRepository
import history.NodeHistoryEntry
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import node.BasePoiNode
import org.threeten.bp.LocalDateTime

class NodeHistoryLocalDataSource(db: UserDataDatabase) : AccountSettingsRepository {
    /**
     * Every method below delegates to this DAO.
     */
    val dao = db.deviceDao

    /**
     * Re-emits the whole mapped list each time the DAO Flow emits, keeping the
     * highest-priority-first order. A null nodeTypes column stays null.
     */
    override fun observeAccounts(): Flow<List<NodeHistoryEntry>> =
        dao.findAllHistoryFlow().map { list ->
            list.map { entity ->
                NodeHistoryEntry(
                    entity.isPinned,
                    BasePoiNode.NodeFactory.INSTANCE.create(
                        entity.nodeId,
                        entity.nodeName,
                        entity.nodeRuby,
                        entity.mainNodeType,
                        entity.nodeTypes?.mapNotNull { name ->
                            NodeType.entries.firstOrNull {
                                // setAccountPriority stores type names lowercased, so names are
                                // compared ignoring case, independent of the current locale.
                                // Names matching no NodeType are dropped by mapNotNull.
                                it
                                    .name
                                    .equals(name, ignoreCase = true)
                            }
                        },
                        entity.addressName
                    )
                )
            }
        }

    /**
     * Each call stores the node as a new row with a false flag and the current time, replacing any
     * conflicting row. In the same transaction, it then keeps only the limit highest-priority
     * rows.
     */
    override suspend fun setAccountPriority(node: BasePoiNode, limit: Int) {
        val entity = NodeHistoryEntity(
            node.id,
            node.name,
            node.ruby,
            node.addressName2,
            node.mainNodeType,
            node.nodeTypes?.map { it.name.lowercase(Locale.getDefault()) },
            false,
            LocalDateTime.now(),
            LocalDateTime.now()
        )
        dao.insertAndDeleteOld(entity, limit)
    }

    /**
     * Reports whether any row with this id exists; it does not read the pin flag.
     */
    override suspend fun isEnabled(id: String): Boolean {
        return dao.containsNode(id)
    }

    override suspend fun setEnabled(id: String, isEnabled: Boolean) {
        // Sets the pin flag to isEnabled, adds one visit and moves priority to now. An id with no
        // row changes nothing.
        dao.updateNodeVisit(id, isEnabled, LocalDateTime.now())
    }

    override suspend fun removeAccount(id: String) {
        dao.deleteNode(id)
    }

    override suspend fun clearAccounts() {
        dao.deleteAll()
    }
}
