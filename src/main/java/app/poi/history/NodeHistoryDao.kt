/*
 * Room DAO for the node history table, where each row's priority sets its rank. Reads stream the
 * rows highest priority first as a live Flow. Writes insert, revisit, delete or trim rows, and
 * insertAndDeleteOld runs an insert followed by a trim.
 */
package app.poi.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDateTime

@Dao
interface NodeHistoryDao {
    @Query("SELECT EXISTS(SELECT nodeId FROM node_history WHERE nodeId = :nodeId)")
    suspend fun containsNode(nodeId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(nodes: List<NodeHistoryEntity>)

    @Query("SELECT * FROM node_history ORDER BY priority DESC")
    fun findAllHistoryFlow(): Flow<List<NodeHistoryEntity>>

    /**
     * Keeps only the :limit rows with the highest priority and deletes the rest. With 5 rows and
     * limit 3, the 2 lowest-priority rows go; a limit of 0 leaves the subquery empty, so every row
     * is deleted.
     */
    @Query(
        "DELETE FROM node_history WHERE nodeId NOT IN ("
                + "SELECT nodeId FROM node_history ORDER BY priority DESC LIMIT :limit)"
    )
    suspend fun deleteOldEntries(limit: Int)

    @Query("DELETE FROM node_history WHERE nodeId = :nodeId")
    suspend fun deleteNode(nodeId: String?)

    @Query("DELETE FROM node_history")
    suspend fun deleteAll()

    /**
     * Changes only an existing row. A null or unknown nodeId matches no row, so nothing happens.
     */
    @Query("UPDATE node_history SET isPinned = :isPinned, visitCount = visitCount + 1, priority = :time WHERE nodeId = :nodeId")
    suspend fun updateNodeVisit(nodeId: String?, isPinned: Boolean, time: LocalDateTime?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNode(node: NodeHistoryEntity?)

    //新しいノードを追加して、古いノードを削除
    @Transaction
    suspend fun insertAndDeleteOld(node: NodeHistoryEntity?, limit: Int) {
        // The insert runs before the trim, so the new row competes for the kept slots. Because
        // both run in one transaction, a failure in either rolls back both.
        insertNode(node)
        deleteOldEntries(limit)
    }
}
