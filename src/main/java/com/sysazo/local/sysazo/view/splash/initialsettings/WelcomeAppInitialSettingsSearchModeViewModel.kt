/*
 * Keeps one list item model per RouteSearchMode in a state flow and rebuilds the whole map
 * whenever a mode is picked. Exactly one item, the chosen mode's, is checked. The selected mode is
 * not stored separately: it is read back from the items by finding the checked one. TOTALNAVI is
 * checked at start. buildModes derives each item's colours, icon, texts and premium flag from its
 * mode.
 */
package com.sysazo.local.sysazo.view.splash.initialsettings

import androidx.lifecycle.ViewModel
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import app.route.initialsettings.InitialSettingsSearchModeItemUiModel
import app.route.mode.RouteSearchModeResources
import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText
import java.util.EnumMap

internal class WelcomeAppInitialSettingsSearchModeViewModel : ViewModel() {

    /**
     * EnumMap keeps keys in enum declaration order, so items follow the order of RouteSearchMode.
     */
    private val modes = MutableStateFlow(buildModes(selectedMode = RouteSearchMode.TOTALNAVI))
    /**
     * The same MutableStateFlow is exposed, not a read-only view.
     */
    val modesView = modes
    /**
     * first throws NoSuchElementException if no item is checked. buildModes always checks the mode
     * it is given, so one match exists.
     */
    val selectedMode = modes.map { modes -> modes.entries.first { it.value.showCheckIcon }.key }

    /**
     * Replaces the map as a whole instead of editing entries, so the old checked item is cleared
     * along with the new one being set.
     */
    fun selectMode(searchMode: RouteSearchMode) {
        modes.value = buildModes(selectedMode = searchMode)
    }

    private fun buildModes(selectedMode: RouteSearchMode) =
        RouteSearchMode.values().associateWithTo(EnumMap(RouteSearchMode::class.java)) { search ->
            val selected = search == selectedMode
            // Selected items get a primary background with a white icon; the others get a surface
            // background with the secondary icon colour attribute. iconColor is also passed as the
            // last constructor argument.
            val (backgroundAttrId, iconColor) = run {
                if (selected) {
                    Pair(R.attr.colorPrimary, ColorValue.ResourceColor(R.color.white))
                } else {
                    Pair(R.attr.colorSurface, ColorValue.AttributeColor(R.attr.colorIconSecondary))
                }
            }
            with(search) {
                // Java constructor, so the arguments are positional: premium circle, check icon,
                // background, icon, name, description, sub description, colour on the card.
                InitialSettingsSearchModeItemUiModel(
                    search == RouteSearchMode.TOTALNAVI
                            || search == RouteSearchMode.CAR
                            || search == RouteSearchMode.WALK
                            || search == RouteSearchMode.BICYCLE,
                    selected,
                    ColorValue.AttributeColor(backgroundAttrId),
                    DrawableValue.Companion.create(RouteSearchModeResources.iconRes(search), iconColor),
                    RouteSearchModeResources.nameRes(search),
                    when (search) {
                        // This when has no else, so adding a RouteSearchMode value fails to
                        // compile until a description is added here.
                        RouteSearchMode.TOTALNAVI -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_totalnavi
                        RouteSearchMode.TRANSFER -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_transfer
                        RouteSearchMode.BUS -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_bus
                        RouteSearchMode.CAR -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_car
                        RouteSearchMode.WALK -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_walk
                        RouteSearchMode.BICYCLE -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_bicycle
                    },
                    when (search) {
                        // Only TOTALNAVI and TRANSFER have a sub description. Other modes yield
                        // null, and the value is wrapped in UiText.Resource only when present.
                        RouteSearchMode.TOTALNAVI -> R.string.app_welcome_app_welcome_initial_settings_search_mode_sub_description_totalnavi
                        RouteSearchMode.TRANSFER -> R.string.app_welcome_app_welcome_initial_settings_search_mode_sub_description_transfer
                        else -> null
                    }?.let { resId -> UiText.Resource(resId) },
                    iconColor,
                )
            }
        }
}
