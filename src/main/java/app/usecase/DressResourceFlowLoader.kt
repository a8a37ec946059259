/*
 * Pushes one value, the current dress resource or null, into the given flow collector when
 * invoked.
 */
package app.usecase

import com.sysazo.local.sysazo.domainmodel.dress.DressResource
import kotlinx.coroutines.flow.FlowCollector

class DressResourceFlowLoader(
    private val useCase: DressResourceUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<DressResource?>) {
        collector.emit(useCase.loadCurrentDressResourceOrNull())
    }
}
