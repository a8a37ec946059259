/*
 * Sends the divisor selection fixed at construction on the view model's scrollEvents flow each
 * time run is called.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection

/**
 * Emits the selected taxi fare divisor.
 */
internal class PagerTaxiFareDivisorRunner(
    private val viewModel: RouteDetailPagerViewModel,
    private val selection: TaxiFareDivisorSelection,
) {
    suspend fun run() {
        viewModel.scrollEvents.emit(selection)
    }
}
