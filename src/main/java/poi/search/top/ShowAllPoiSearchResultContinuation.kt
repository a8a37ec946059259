package poi.search.top

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput

/**
 * The input is passed unchanged, and the caller may suspend until resultRequests takes it.
 */
private suspend fun NodeSearchTopViewModel.showAllPoiSearchResult(
    input: PoiSearchInput,
) = resultRequests.emit(input)
