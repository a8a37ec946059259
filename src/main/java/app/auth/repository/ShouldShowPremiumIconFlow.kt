/*
 * Each collection maps every plan the upstream emits to the repository's premium-icon decision,
 * with one suspending call per plan.
 */
package app.auth.repository

import app.result.MembershipPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class ShouldShowPremiumIconFlow(
    private val upstream: Flow<MembershipPlan>,
    private val repository: AuthDataRepository
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.map { repository.shouldShowPremiumIcon(it) }.collect(collector)
    }
}
