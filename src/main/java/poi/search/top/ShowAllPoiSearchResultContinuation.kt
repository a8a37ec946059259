/*
 * Passes the search input to resultRequests by emitting it to its collectors.
 */
package poi.search.top

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput

internal suspend fun NodeSearchTopViewModel.showAllPoiSearchResult(
    input: PoiSearchInput,
) = resultRequests.emit(input)
