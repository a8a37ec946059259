/*
 * Room DAO for the bookmark table. The two insert methods overwrite on conflict, and the two list
 * reads share one ordering, one as a single suspend read and one as a Flow that re-emits.
 */
package app.timetable.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * timetable_bookmark_t: pinned bookmarks first, then the oldest update first.
 */
@Dao
interface TimetableBookmarkDao {
    /**
     * With REPLACE, inserting a bookmark whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmark(bookmark: TimetableBookmarkEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmarks(bookmarks: List<TimetableBookmarkEntity>)

    @Query("delete from timetable_bookmark_t where id in(:ids)")
    suspend fun deleteBookmarks(ids: List<Int>)

    @Query(" select * from timetable_bookmark_t order by isPinned desc, updateTime asc")
    suspend fun getBookmarks(): List<TimetableBookmarkEntity>

    /**
     * This uses the same ordering as getBookmarks, so the two should be changed together.
     */
    @Query(" select * from timetable_bookmark_t order by isPinned desc, updateTime asc")
    fun observeBookmarks(): Flow<List<TimetableBookmarkEntity>>

    /**
     * This ignores isPinned and returns the single row with the newest updateTime.
     */
    @Query("select * from timetable_bookmark_t order by updateTime desc limit 1")
    suspend fun getLatestBookmark(): TimetableBookmarkEntity
}
