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
            // Clearing the section also clears the view model's use section before the parameter
            // is rebuilt.
            viewModel.addUseSection(null)
            null
        } else {
            normal.useSection
        }
        val (time, basis) = location.time to location.basis
        // The one-before/after offset is always dropped, even when the section is kept, and time and
        // basis come from location.
        return normal.copy(
            routeTimeBasis = basis,
            routeTime = time,
            useSection = useSection,
            summaryOneBeforeAfter = null,
        )
    }
}
