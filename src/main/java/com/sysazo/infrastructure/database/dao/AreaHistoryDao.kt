/*
 * Room DAO for area history, returning Completable for writes and Single for reads, so each query
 * runs when subscribed. Inserts replace any row with the same primary key.
 */
package com.sysazo.infrastructure.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysazo.infrastructure.database.model.AreaHistoryData
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AreaHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(areaHistoryData: AreaHistoryData): Completable

    /**
     * Keeps rows whose updateTime is among the storeLimit newest values. Tied times can leave
     * extra rows: with storeLimit 2 and times t3, t3, t2, only the t2 row is deleted.
     */
    @Query("delete from $TABLE_NAME where updateTime not in(select updateTime from $TABLE_NAME order by updateTime desc limit :storeLimit)")
    fun deleteOld(storeLimit: Int): Completable

    @Query("select * from $TABLE_NAME order by updateTime desc limit :limit")
    fun findLatest(limit: Int): Single<List<AreaHistoryData>>

    companion object {
        const val TABLE_NAME = "area_history_t"
        const val COLUMN_LAT = "lat"
        const val COLUMN_LON = "lon"
        const val COLUMN_COUNTRY_CODE = "countryCode"
        const val COLUMN_DIVISION_CODE = "divisionCode"
        const val COLUMN_ADDRESS_CODE = "addressCode"
    }
}
