/*
 * Room DAO over road_search_word_history: streamed reads, replace-on-conflict inserts, deletes by
 * word or in full, and a transaction that inserts and then trims to the newest rows.
 */
package app.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface RoadSearchWordHistoryDao {
    fun loadHistory(): Flow<List<SearchWordHistoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOne(history: SearchWordHistoryEntity)

    /**
     * Ordering by created_date_time keeps the newest maxCount rows; rows that tie a kept time are
     * kept too, and a maxCount of 0 clears the table.
     */
    @Query("DELETE FROM road_search_word_history WHERE created_date_time not in (SELECT created_date_time FROM road_search_word_history ORDER BY created_date_time DESC LIMIT :maxCount)")
    suspend fun deleteOldest(maxCount: Int)

    @Query("DELETE FROM road_search_word_history WHERE word = :word")
    suspend fun deleteByWord(word: String)

    @Query("DELETE FROM road_search_word_history")
    suspend fun deleteAll()

    // Inserts the entry, then removes entries beyond maxCount.
    @Transaction
    suspend fun insertAndDeleteOld(entity: SearchWordHistoryEntity, maxCount: Int) {
        insertOne(entity)
        deleteOldest(maxCount)
    }
}
