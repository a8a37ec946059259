package app.route.summary

import app.route.parameter.RouteTimeAndBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import kotlin.jvm.internal.Lambda

class UseSectionUpdate(
    private val clearSection: Boolean,
    private val viewModel: RouteSummaryPagerViewModel,
    private val location: RouteTimeAndBasis,
) : Lambda<RouteSearchBaseParameter.Normal>(1), Function1<RouteSearchBaseParameter.Normal, RouteSearchBaseParameter.Normal> {
    override fun invoke(normal: RouteSearchBaseParameter.Normal): RouteSearchBaseParameter.Normal {
        // 日時と利用区間を更新する
        val useSection = if (clearSection) {
            // Clearing the section also passes null to viewModel.preferences before the parameter
            // is rebuilt.
            viewModel.preferences(null)
            null
        } else {
            normal.useSection
        }
        val (time, basis) = location
        // The use-section detail is always dropped, even when the section is kept, and time and
        // basis come from location.
        return normal.copy(
            timeBasis = basis,
            time = time,
            useSection = useSection,
            useSectionDetail = null,
        )
    }
}
