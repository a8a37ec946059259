/*
 * Serves category lookups from CategoryApi and returns each result wrapped in a CallResult.
 */
package api

import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.repository.CategoryRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.category.Category
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse

class CategorySearchRemoteDataSource(
    private val api: CategoryApi,
) : CategoryRepository {
    /**
     * Suggestions arrive as an item list that safeApiCallItems unwraps.
     */
    override suspend fun getCategories(name: String): CallResult<List<Category>> {
        return safeApiCallItems { api.suggestCategories(name) }
    }

    /**
     * Returns the whole response body, not an item list.
     */
    override suspend fun getCategoryList(name: String): CallResult<CategoryListResponse> {
        return safeApiCallBody { api.getCategoryList(name) }
    }
}
