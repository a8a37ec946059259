/*
 * Passes on taxi fare divisor selections only while the detail view model's current position
 * equals this fragment's route index, so pages not on screen ignore them.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ルート詳細ページの[TaxiFareDivisorSelection]フローを中継し、選択されたルート index が
 * 当該フラグメントのルート index と一致しているもののみを通す Flow ラッパー。
 */
internal class TaxiFareDivisorFlow(
    private val upstream: Flow<TaxiFareDivisorSelection>,
    private val fragment: RouteDetailPageFragment
) : Flow<TaxiFareDivisorSelection> {

    override suspend fun collect(collector: FlowCollector<TaxiFareDivisorSelection>) {
        // The position is checked again for each value, and values dropped here are not emitted
        // later.
        upstream.collect { selection ->
            if (fragment.getDetailViewModel().currentPosition.value == fragment.input.routeIndex) {
                collector.emit(selection)
            }
        }
    }
}
