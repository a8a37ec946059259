/*
 * Stores a boolean flag. Writes go to the flag store on the injected dispatcher, and reads return
 * the store's flow directly.
 */
package opinion.repository

import app.flags.FlagStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class OpinionRepositoryImpl @Inject constructor(
    private val dataSource: FlagStore,
    private val scope: CoroutineDispatcher,
) : FlagRepository {

    override suspend fun setFlag(flag: Boolean) {
        withContext(scope) {
            dataSource.setFlag(flag)
        }
    }

    override fun observeFlag(): Flow<Boolean?> = dataSource.observeFlag()
}
