package sydelia

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

/**
 * State of the floating original route card on the stop station screen: whether it is open,
 * whether a section can still be added, and the sections built so far.
 */
data class OriginalRouteCardUiModel(
    @JvmField val isVisible: Boolean,
    @JvmField val canAddSection: Boolean,
    @JvmField val sections: List<OriginalRouteSection>,
    @JvmField val isOverseasNode: Boolean,
    @JvmField val isPro: Boolean,
) {
    companion object {
        fun create(
            isVisible: Boolean,
            canAddSection: Boolean,
            sections: List<OriginalRouteSection>,
            isOverseasNode: Boolean,
            isPro: Boolean,
        ): OriginalRouteCardUiModel =
            OriginalRouteCardUiModel(isVisible, canAddSection, sections, isOverseasNode, isPro)
    }
}
