/*
 * Backs HistoryRepository with the search-word DAO, exposing only each row's word and passing
 * clears, deletes and capped inserts straight through.
 */
package app.history

import app.traffic3.HistoryRepository
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoadSearchWordHistoryLocalDataSource(private val roomDatabase: UserDataDatabase) :
    HistoryRepository {

    override fun observeItems(): Flow<List<String>> = roomDatabase.getCacheDao().loadHistory()
        .map { it.map { it.word } }

    override suspend fun clearAll() {
        roomDatabase.getCacheDao().deleteAll()
    }

    override suspend fun updateItem(word: String, max: Int) {
        // Insert and prune run as one transaction, trimming the history to the newest max rows as
        // each word is added.
        roomDatabase.getCacheDao().insertAndDeleteOld(SearchWordHistoryEntity(word), max)
    }

    override suspend fun deleteItem(word: String) {
        roomDatabase.getCacheDao().deleteByWord(word)
    }
}
