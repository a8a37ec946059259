package routesearch

import app.result.MembershipPlan
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import route2.RouteFeature2

/**
 * Authorizes a stored condition against the current plan. A free plan cannot use the premium
 * settings (the rows that carry the premium ribbon), so they are dropped; a paid plan keeps the
 * condition as it is.
 */
fun RouteSearchCondition.applyMembershipPlan(plan: MembershipPlan): RouteSearchCondition {
    if (!plan.isFree()) return this
    return copy(
        carCondition = carCondition + (RouteFeature2.TRAFFIC_JAM to false),
        shinkansenFilterList = emptyList(),
        flightCompanyFilterList = emptyList(),
    )
}
