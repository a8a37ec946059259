/*
 * Turns a flow of nullable ids into a flow of nullable dress resources. Collecting it collects the
 * upstream through a wrapping collector, which looks up each id through the repository and emits
 * the result downstream in the same order.
 */
package app.usecase

import com.sysazo.local.sysazo.domainmodel.dress.DressResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DressResourceFlowMap(
    private val upstream: Flow<String?>,
    private val resourceUseCase: DressResourceUseCase
) : Flow<DressResource?> {

    /**
     * Each collect starts a fresh upstream collection with a new collector wrapper.
     */
    override suspend fun collect(collector: FlowCollector<DressResource?>) =
        upstream.collect(DressResourceFlowMapCollector(collector, resourceUseCase))

    class DressResourceFlowMapCollector(
        private val downstream: FlowCollector<DressResource?>,
        private val resourceUseCase: DressResourceUseCase
    ) : FlowCollector<String?> {

        // A null id is passed on as a null resource without a lookup
        override suspend fun emit(value: String?) = with(resourceUseCase.dressResourceRepository) {
            // getValueOrNull unwraps the load result, so exactly one value goes downstream per
            // upstream id.
            downstream.emit(value?.let { loadDressResource(it) }?.getValueOrNull())
        }
    }

}
