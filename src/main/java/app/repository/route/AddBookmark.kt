/*
 * Looks up a stored history item by a normal route search parameter and an index, returning its id
 * or null from the wrapped repository.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import valdevan.ValdeVanId

class AddBookmark(
    private val repository: GaldeBexDataSource,
    private val searchParameter: RouteSearchParameter.Normal,
    private val index: Int
) {
    suspend fun execute(): ValdeVanId? {
        return repository.repository.findHistoryItem(
            searchParameter,
            index
        )
    }
}
