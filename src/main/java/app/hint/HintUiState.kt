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
)
