/*
 * Room DAO for the Station_History table, following the node history DAO but with snake_case
 * columns. Rows stream highest priority first, and insertAndDeleteOld adds a row and then trims
 * the table to maxItems in one transaction.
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
interface StationHistoryDao {

    /**
     * 履歴を取得する
     */
    @Query("SELECT * FROM Station_History ORDER BY priority DESC")
    fun findAllHistoryFlow(): Flow<List<StationHistoryEntity>>

    /**
     * 限界を超えた履歴を削除する
     */
    @Query(
        "DELETE FROM Station_History " +
                "WHERE node_id NOT IN (SELECT node_id FROM Station_History ORDER BY priority DESC LIMIT :maxItems)"
    )
    /**
     * With maxItems 2 over 4 rows, the 2 lowest-priority rows are deleted. A maxItems of 0 deletes
     * every row.
     */
    suspend fun deleteOldEntries(maxItems: Int)

    /**
     * 駅が履歴に存在するか確認する
     */
    @Query("SELECT EXISTS(SELECT * FROM Station_History WHERE node_id = :nodeId)")
    suspend fun containsStation(nodeId: String): Boolean

    /**
     * 履歴を更新する
     */
    @Query("UPDATE Station_History SET is_pinned = :isPinned, visit_count = visit_count + 1, priority = :time WHERE node_id = :nodeId")
    suspend fun updateStationVisit(nodeId: String?, isPinned: Boolean, time: LocalDateTime?)

    /**
     * 駅を削除
     */
    @Query("DELETE FROM Station_History WHERE node_id = :nodeId")
    suspend fun deleteStation(nodeId: String)

    /**
     * A row that clashes with the new one on a key or unique constraint is replaced instead of
     * raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStation(station: StationHistoryEntity)

    //新しいノードを追加して、古いノードを削除
    @Transaction
    suspend fun insertAndDeleteOld(station: StationHistoryEntity, maxItems: Int) {
        // Inserting before trimming lets the new row take one of the kept slots. A failure in
        // either step rolls back both.
        insertStation(station)
        deleteOldEntries(maxItems)
    }
}
