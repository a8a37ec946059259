package com.sysazo.local.sysazo.view.splash.initialsettings

import android.support.v4.media.a_2
import androidx.lifecycle.ViewModel
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import routemode.iconResId
import routemode.imageResId
import settingsmodel.SearchModeItem
import app.text.ColorValue
import uimodel.ImageValue
import uimodel.TextValue
import java.util.EnumMap

internal class WelcomeAppInitialSettingsSearchModeViewModel : ViewModel() {

    /**
     * TOTALNAVI is the initial selection until selectMode is called.
     */
    private val modes = MutableStateFlow(buildModes(selectedMode = RouteSearchMode.TOTALNAVI))
    val modesView = modes
    /**
     * buildModes marks exactly one entry as selected and covers every mode, so first always finds
     * a match.
     */
    val selectedMode = modes.map { modes -> modes.entries.first { it.value.selected }.key }

    fun selectMode(searchMode: RouteSearchMode) {
        // The whole map is rebuilt, which clears the previous selection.
        modes.value = buildModes(selectedMode = searchMode)
    }

    private fun buildModes(selectedMode: RouteSearchMode) =
        RouteSearchMode.values().associateWithTo(EnumMap(RouteSearchMode::class.java)) { search ->
            val selected = search == selectedMode
            val (backgroundAttrId, iconColor) = run {
                // A selected mode gets the primary background with a white icon. The others get
                // the surface background with the secondary icon color.
                if (selected) {
                    Pair(R.attr.colorPrimary, ColorValue.ResourceColor(R.color.white))
                } else {
                    Pair(R.attr.colorSurface, ColorValue.AttributeColor(R.attr.colorIconSecondary))
                }
            }
            with(search) {
                SearchModeItem(
                    selected = selected,
                    hasBeta = search == RouteSearchMode.TOTALNAVI
                            || search == RouteSearchMode.CAR
                            || search == RouteSearchMode.WALK
                            || search == RouteSearchMode.BICYCLE,
                    contentColor = ColorValue.AttributeColor(backgroundAttrId),
                    cardColor = ImageValue.create(search.imageResId(), iconColor),
                    icon = iconResId(),
                    description = when (search) {
                        RouteSearchMode.TOTALNAVI -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_totalnavi
                        RouteSearchMode.TRANSFER -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_transfer
                        RouteSearchMode.BUS -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_bus
                        RouteSearchMode.CAR -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_car
                        RouteSearchMode.WALK -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_walk
                        RouteSearchMode.BICYCLE -> R.string.app_welcome_app_welcome_initial_settings_search_mode_description_bicycle
                    },
                    subDescription = when (search) {
                        RouteSearchMode.TOTALNAVI -> R.string.app_welcome_app_welcome_initial_settings_search_mode_sub_description_totalnavi
                        RouteSearchMode.TRANSFER -> R.string.app_welcome_app_welcome_initial_settings_search_mode_sub_description_transfer
                        else -> null
                    }?.let { resId -> a_2.s(TextValue.Companion, resId) },
                    iconColor = iconColor,
                )
            }
        }
}
