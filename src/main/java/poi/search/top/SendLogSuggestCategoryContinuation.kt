package poi.search.top

import com.sysazo.local.sysazo.domainmodel.category.Category

private suspend fun PoiSearchTopViewModel.sendLogSuggestCategory(
    suggest: String,
    rank: Int,
    category: Category,
    childCategories: List<Category>
) = with(suggestLogUseCase) {
    // The rank is logged one higher than received, e.g. 0 is sent as 1.
    repository.sendSuggestCategory(suggest, rank + 1, category, childCategories, deviceInfoProvider.deviceInfo())
}
