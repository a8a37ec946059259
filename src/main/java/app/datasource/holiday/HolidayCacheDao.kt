package app.datasource.holiday

interface HolidayCacheDao {
    suspend fun loadAll(): List<HolidayCacheEntity>

    suspend fun deleteAndInsertInTransaction(cache: HolidayCacheEntity) {
        // deleteAll is declared on the implementation class
        (this as HolidayCacheDaoImpl).deleteAll()
        // Runs after deleteAll, so the new row is not removed.
        insert(cache)
    }

    suspend fun insert(cache: HolidayCacheEntity)
}
