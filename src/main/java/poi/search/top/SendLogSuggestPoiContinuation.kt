/*
 * Logs a picked POI suggestion with the POI list; rank 2 is sent as 3.
 */
package poi.search.top

import com.sysazo.local.sysazo.domainmodel.poi.Poi

suspend fun PoiSearchTopViewModel.sendLogSuggestPoi(
    suggest: String,
    rank: Int,
    poi: Poi,
    pois: List<Poi>
) {
    suggestLogUseCase.sendSuggestPoi(suggest, rank + 1, poi, pois)
}
