/*
 * Exposes the membership plan from the auth repository as LiveData and as flows, and derives
 * boolean flags from that plan. The plan flow converts the repository's LiveData to a flow and
 * drops repeated equal plans, and the two flag flows map that stream. Fetching and reloading the
 * plan are suspend calls handed straight to the repository.
 */
package app.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.auth.repository.AuthDataRepository
import app.result.MembershipPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDate

class MemberStateUseCase(
    internal val repository: AuthDataRepository,
) {

    fun getCanUseProPlusFunctionsFlow(): Flow<Boolean> {
        return getMemberStateFlow().map { it.isPlusOrAbove() }
    }

    fun getIsFreeUserFlow(): Flow<Boolean> {
        return getMemberStateFlow().map { it.isFree() }
    }

    /**
     * Unlike the two flags above, this flag comes straight from the repository and is not derived
     * from the plan.
     */
    fun getCanUseFlow(): Flow<Boolean> {
        return repository.shouldShowPremiumIconFlow
    }

    suspend fun getServerDate(): LocalDate? {
        return repository.getServerDate()
    }

    fun getMemberState(): LiveData<MembershipPlan> {
        return repository.authLiveData
    }

    fun getMemberStateFlow(): Flow<MembershipPlan> {
        // distinctUntilChanged drops only plans equal to the previous one, so a mapped flag can
        // still emit the same boolean twice, for example on a change between two plans that are
        // both plus or above.
        return repository.authLiveData.asFlow().distinctUntilChanged()
    }

    suspend fun fetchMemberState(): MembershipPlan {
        return repository.fetchAuth()
    }

    suspend fun refreshMemberState(): MembershipPlan {
        return repository.loadAuth()
    }
}
