package via

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime

/**
 * The via points entered on the route summary, in slot order, with whether their stay times can
 * be edited and where an edited stay time goes.
 */
data class ViaListUiState(
    val vias: List<StayTimeRoutePoiInput>,
    val isStayTimeEditable: Boolean,
    val onStayTimeChange: (ViaStayTime) -> Unit,
) {
    companion object {
        /**
         * Empty slots are left out, so the list holds only the via points that were entered.
         */
        fun create(
            vias: List<StayTimeRoutePoiInput?>,
            isStayTimeEditable: Boolean,
            onStayTimeChange: (ViaStayTime) -> Unit,
        ): ViaListUiState = ViaListUiState(vias.filterNotNull(), isStayTimeEditable, onStayTimeChange)
    }
}
