/*
 * Room DAO for category history. Here insert and deleteOld are plain blocking calls, while
 * findLatest returns a Single.
 */
package com.sysazo.infrastructure.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysazo.infrastructure.database.model.CategoryHistoryData
import io.reactivex.Single

@Dao
interface CategoryHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: CategoryHistoryData)

    /**
     * A storeLimit of 0 empties the table, because the subquery then returns no times.
     */
    @Query("delete from category_history_t where updateTime not in(select updateTime from category_history_t order by updateTime desc limit :storeLimit)")
    fun deleteOld(storeLimit: Int)

    @Query("select * from category_history_t order by updateTime desc limit :limit")
    fun findLatest(limit: Int): Single<List<CategoryHistoryData>>

}
