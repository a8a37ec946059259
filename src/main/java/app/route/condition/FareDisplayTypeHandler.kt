package app.route.condition

import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import kotlinx.coroutines.flow.update

class FareDisplayTypeHandler(
    private val fragment: RouteSearchConditionSettingsFragment,
) : (Boolean) -> Unit {
    override fun invoke(isUseIc: Boolean) {
        // The switch on shows IC fares, off shows ticket fares. A null condition stays null.
        fragment.getRouteSearchViewModel().conditionMutableFlow.update {
            it?.copy(
                fareDisplayType = if (isUseIc) FareDisplayType.IC else FareDisplayType.TICKET,
            )
        }
    }
}
