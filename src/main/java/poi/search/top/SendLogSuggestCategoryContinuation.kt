/*
 * Logs a picked category suggestion; the rank is raised by one before sending, so rank 0 is logged
 * as 1.
 */
package poi.search.top

import com.sysazo.local.sysazo.domainmodel.category.Category

suspend fun PoiSearchTopViewModel.sendLogSuggestCategory(
    suggest: String,
    rank: Int,
    category: Category,
    childCategories: List<Category>
) {
    suggestLogUseCase.sendSuggestCategory(suggest, rank + 1, category, childCategories)
}
