/*
 * Copies node history rows from a legacy SQLite table into the new node history store, recording
 * problems in the inherited message log instead of throwing. Rows are read newest first and
 * converted one at a time. A row whose conversion throws or yields null is skipped, and the
 * remaining rows are inserted in a single call.
 */
package app.migration.node

import android.database.sqlite.SQLiteDatabase
import app.logging2.MessageLog
import app.migration2.MigrationRowMapper
import app.poi.history.NodeHistoryEntity
import app.poi.history.NodeHistoryLocalDataSource
import com.elteren.sysazo.legacyapp.migration.database.node.legacy.LegacyStationInfoValue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class LegacyNodeHistoryMigrator(
    private val repository: NodeHistoryLocalDataSource,
) : MessageLog() {
    suspend fun migrate(database: SQLiteDatabase): List<Any> {
        // Resets the log so the returned entries describe only this run.
        clear()
        try {
            val nodeHistoryList = MigrationRowMapper(database, 0)
                .queryList("select * from station_history_t order by registertime desc")
                .mapNotNull { legacyNodeHistory ->
                    runCatching { (legacyNodeHistory as LegacyStationInfoValue).toNodeHistory() }
                        .onFailure { addThrowable(it) }
                        .getOrNull()
                }
            repository.dao.insertAll(nodeHistoryList)
        } catch (e: Throwable) {
            addThrowable(e)
        }
        return entries
    }

    private fun LegacyStationInfoValue.toNodeHistory(): NodeHistoryEntity? {
        // A missing or unparseable registerTime becomes the current time, and any parse error is
        // logged.
        val registerTime = runCatching {
            registerTime?.let {
                val format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                LocalDateTime.parse(it, format)
            } ?: LocalDateTime.now()
        }.onFailure { addThrowable(it) }
            .getOrNull()
            ?: LocalDateTime.now()
        // Rows without an id or a name are dropped, and a message is logged.
        if (nodeId == null) {
            addMessage("node history nodeId is null.")
            return null
        } else if (nodeName == null) {
            addMessage("node history nodeName is null.")
            return null
        }
        val value = NodeHistoryEntity(
            nodeId,
            nodeName,
            null, null, null, null,
            isPinning,
            registerTime,
            registerTime,
        )
        return value
    }
}
