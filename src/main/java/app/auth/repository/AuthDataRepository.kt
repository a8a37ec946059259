/*
 * Wraps an account source, a schedule store and a billing store to expose the membership plan and
 * decide whether the premium icon shows. The plan comes from the LiveData when it holds a value,
 * otherwise from a fetch. The icon decision combines the plan, the stored purchase kind and a
 * start time from the schedule store.
 */
package app.auth.repository

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.dateformat.DateFormatPattern
import app.result.MembershipPlan
import app.schedule.api.ScheduleStore
import billing2.BillingStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class AuthDataRepository(
    val authDataSource: AccountRepository,
    val firebaseDataSource: ScheduleStore,
    val accountCheckLocalDataSource: BillingStore,
    val dispatcher: CoroutineDispatcher,
) {

    val authLiveData: LiveData<MembershipPlan> get() = authDataSource.getStatusFlow()

    /**
     * Each access builds a new flow, and each collection of it re-evaluates the icon for every
     * emitted plan.
     */
    val shouldShowPremiumIconFlow: Flow<Boolean> get() = ShouldShowPremiumIconFlow(authLiveData.asFlow(), this)

    suspend fun fetchAuth(): MembershipPlan {
        return authDataSource.getAccount() as MembershipPlan
    }

    suspend fun loadAuth(): MembershipPlan {
        // A null LiveData value, such as before any emission, falls back to a direct fetch.
        return authLiveData.value ?: fetchAuth()
    }

    /**
     * The day the PRO_MAP plan ended, as the account source stored it; null when it never ended.
     */
    suspend fun getServerDate(): LocalDate? = withContext(dispatcher) {
        authDataSource.getUser() as LocalDate?
    }

    suspend fun loadShouldShowPremiumIconOrFromCache(): Boolean {
        return shouldShowPremiumIcon(loadAuth())
    }

    suspend fun shouldShowPremiumIcon(plan: MembershipPlan): Boolean {
        return when {
            plan.isFree() -> {
                true
            }
            else -> {
                val condition = accountCheckLocalDataSource.queryPurchases() == "GOOGLE_MONTH"
                val scheduleNum = runCatching {
                    // A null or unparsable start time yields null, which hides the icon for
                    // non-free plans.
                    LocalDateTime.parse(firebaseDataSource.getStartTime() as String?, DateFormatPattern.yyyyMMddHHmm.toFormatter()).toLocalDate()
                }.getOrNull()

                if (scheduleNum == null) {
                    false
                } else {
                    // The check includes the day one week after the start: a start on the 1st
                    // counts through the 8th and not from the 9th.
                    val isWithinOneWeek = !LocalDate.now().isAfter(scheduleNum.plusWeeks(1))
                    plan.isPro() && condition && isWithinOneWeek
                }
            }
        }
    }
}
