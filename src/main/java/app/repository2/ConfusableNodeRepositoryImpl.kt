/*
 * Fetches confusable node groups by calling the data source on the injected dispatcher. The
 * supertype is qualified because its simple name matches the imported data source.
 */
package app.repository2

import app.repository.ConfusableGroupRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 紛らわしいノードのグループを取得するリポジトリ実装です。
 */
class ConfusableNodeRepositoryImpl(
    private val dataSource: ConfusableGroupRepository,
    private val dispatcher: CoroutineDispatcher,
) : app.repository2.ConfusableGroupRepository {

    override suspend fun getConfusableGroup(accountId: String): CallResult<ConfusableGroupResponse> {
        return withContext(dispatcher) {
            // The singular interface method maps to the data source's plural getConfusableGroups.
            dataSource.getConfusableGroups(accountId)
        }
    }
}
