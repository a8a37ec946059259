/*
 * Declares the Room DAO for timetable history rows, with a newest-first observable query, inserts
 * that replace rows on conflict, and pruning that keeps only the most recent entries.
 */
package app.timetable.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface TimetableHistoryDao {

    // ローカルDB
    @Query("SELECT * FROM timetable_history ORDER BY time_stamp DESC")
    fun findAllFlow(): Flow<List<TimetableHistoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TimetableHistoryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<TimetableHistoryEntity>)

    @Query("DELETE FROM timetable_history")
    suspend fun deleteAll()

    /**
     * Keeps the keep rows with the latest time_stamp and deletes the rest, so with 25 rows and
     * keep 20 the 5 oldest go.
     */
    @Query("DELETE FROM timetable_history WHERE id NOT IN (SELECT id FROM timetable_history ORDER BY time_stamp DESC LIMIT :keep)")
    suspend fun deleteOld(keep: Int)

    /**
     * Runs as one transaction and inserts first, so the new row is counted among the kept ones
     * before pruning.
     */
    @Transaction
    suspend fun insertAndDeleteOld(entity: TimetableHistoryEntity, keep: Int) {
        insert(entity)
        deleteOld(keep)
    }

    @Query("delete from timetable_history_t where nodeId = :nodeId and linkId = :linkId and directionName = :directionName and torveRaId = :torveRaId")
    suspend fun deleteHistory(nodeId: String, linkId: String, directionName: String, torveRaId: String)

}
