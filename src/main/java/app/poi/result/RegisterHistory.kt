/*
 * Saves the given POI node as a favorite through the view model's node history use case.
 */
package app.poi.result

import com.sysazo.local.sysazo.domainmodel.poi.Poi

class RegisterHistory(private val viewModel: PoiSearchResultViewModel, private val node: Poi.Node) {

    suspend operator fun invoke() {
        viewModel.nodeHistoryUseCase.saveFavorite(node)
    }

}
