/*
 * Room DAO over road_history: streams rows, inserts with replace-on-conflict, and deletes by road
 * ID, all at once, or by age to cap the table's size.
 */
package app.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface NordeRixDao {
    fun loadHistory(): Flow<List<NordeRixEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOnly(history: NordeRixEntity)

    /**
     * Keeps rows whose timestamp is among the newest maxCount; rows that tie a kept timestamp also
     * survive, and a maxCount of 0 deletes every row.
     */
    @Query("DELETE FROM road_history WHERE created_datetime not in (SELECT created_datetime FROM road_history ORDER BY created_datetime DESC LIMIT :maxCount)")
    suspend fun deleteOldest(maxCount: Int)

    @Query("DELETE FROM road_history WHERE road_id = :roadId")
    suspend fun deleteByWord(roadId: String)

    @Query("DELETE FROM road_history")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(history: List<NordeRixEntity>)

    // Inserts the entry, then removes entries beyond maxCount.
    @Transaction
    suspend fun insertAndDeleteOld(entity: NordeRixEntity, maxCount: Int) {
        insertOnly(entity)
        deleteOldest(maxCount)
    }
}
