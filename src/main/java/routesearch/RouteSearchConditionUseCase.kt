/*
 * Gives route search code one place to read and save search conditions, payment methods, search
 * mode and unused sections. Reads go through the provider's reader view and saves through its
 * writer view, and the view is requested on every call. Only loadCondition adjusts its result, by
 * applying the membership plan from the current auth data; the other reads return the provider's
 * values unchanged.
 */
package routesearch

import app.auth.repository.AuthDataRepository
import app.repository.route.RouteConditionProvider
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import route2.ReservationStatus

class RouteSearchConditionUseCase(
    val conditionRepository: RouteConditionProvider,
    private val authRepository: AuthDataRepository,
) {

    suspend fun loadCondition(): RouteSearchCondition {
        val source = conditionRepository.asConditionReader().getSearchCondition()
        // 現在のメンバーシッププランに応じて、読み込んだデータを認可チェックする
        return source.applyMembershipPlan(authRepository.fetchAuth())
    }

    suspend fun loadSearchSetting(): ReservationStatus = conditionRepository.asConditionReader().getSearchConditionSource()

    suspend fun loadPaymentMethods(): List<TransportPaymentMethod> = conditionRepository.asConditionReader().getPaymentMethods()

    suspend fun loadUnUseSections() = conditionRepository.asConditionReader().getUnUseSections()

    suspend fun saveCondition(searchCondition: RouteSearchCondition?) = conditionRepository.asConditionWriter().saveSearchCondition(searchCondition)

    suspend fun saveSearchMode(mode: RouteSearchMode?) = conditionRepository.asConditionWriter().saveSearchMode(mode)

    /**
     * Each save forwards its nullable argument as is, so null handling is left to the writer.
     */
    suspend fun saveUnUseSections(unUseSections: List<RouteUnUseSection>?) = conditionRepository.asConditionWriter().saveUnUseSections(unUseSections)
}
