package app.hint

import app.text.ColorValue
import app.text.DimensionValue
import app.text.DrawableValue
import app.text.UiText

/**
 * One hint row of a POI input (HintFieldBinding): its icon, title and hint texts, the action
 * button, the dividers and the two click callbacks (row and action button).
 */
data class HintUiState(
    @JvmField val icon: DrawableValue?,
    @JvmField val text: UiText?,
    @JvmField val hint: UiText?,
    @JvmField val textColor: ColorValue?,
    @JvmField val horizontalPadding: DimensionValue?,
    @JvmField val actionText: UiText?,
    @JvmField val actionVisible: Boolean,
    @JvmField val separatorVisible: Boolean,
    @JvmField val spaceVisible: Boolean,
    @JvmField val dividerVisible: Boolean,
    @JvmField val dividerViewVisible: Boolean,
    @JvmField val onPrimaryClick: (() -> Unit)?,
    @JvmField val onSecondaryClick: (() -> Unit)?,
) {
    companion object {
        /**
         * The row for a route input state: the place name as text with the input hint, the route
         * marks and divider, and the nearby-station suggestion as the action button. The row keeps
         * its own padding and text colour.
         */
        @JvmStatic
        fun from(state: route.SelvoNexLoadingState?): HintUiState? = state?.let {
            HintUiState(
                it.icon, it.poiName, it.hintText, null, null, it.aroundNodeSuggestName, it.showAroundNodeSuggest,
                it.showMarkTopLine, it.showMarkStartSpace, it.showBottomDivider, it.showMarkBottomLine,
                it.clickAroundNodeSuggestAction, it.clickAction,
            )
        }
    }
}
