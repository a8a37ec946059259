/*
 * Builds the cards for the initial search-mode choice and exposes which mode is chosen. All cards
 * live in one EnumMap held in modeItemsState. selectSearchMode replaces the whole map, restyling
 * every card for the new selection. selectedMode keeps no copy of the choice; SelectedModeFlow
 * recovers it from that map, so the map is the single place the selection lives. The selection
 * starts as TOTALNAVI.
 */
package com.sysazo.local.sysazo.route.ui.top.initialsettings

import androidx.lifecycle.ViewModel
import app.route.initialsettings.InitialSettingsSearchModeItemUiModel
import app.text.ColorValue.AttributeColor
import app.text.DrawableValue
import app.text.ColorValue.ResourceColor
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.route.mode.RouteSearchModeResources
import java.util.EnumMap

class InitialSettingsSearchModeViewModel : ViewModel() {

    private val modeItemsState = MutableStateFlow(
        buildModeItems(RouteSearchMode.TOTALNAVI)
    )
    val modeItems: StateFlow<EnumMap<RouteSearchMode, InitialSettingsSearchModeItemUiModel>> =
        modeItemsState

    /**
     * A cold flow: each collector first gets the mode from the StateFlow's current map, then one
     * mode for every later map.
     */
    @JvmField val selectedMode: Flow<RouteSearchMode> =
        SelectedModeFlow(
            source = modeItemsState
        )

    fun selectSearchMode(searchMode: RouteSearchMode) {
        modeItemsState.value = buildModeItems(searchMode)
    }

    private fun buildModeItems(
        selectedMode: RouteSearchMode
    ): EnumMap<RouteSearchMode, InitialSettingsSearchModeItemUiModel> {
        // EnumMap keeps keys in the enum's declaration order. The cards are built in that order,
        // and SelectedModeMapper scans them in it.
        val items = EnumMap<RouteSearchMode, InitialSettingsSearchModeItemUiModel>(RouteSearchMode::class.java)
        RouteSearchMode.values().forEach { searchMode ->
            val selected = searchMode == selectedMode
            // The selected card gets a primary background and a white icon tint; every other card
            // gets a surface background and the secondary icon tint. The same tint goes to the
            // icon drawable and to the model's last argument.
            val (backgroundColorAttr, iconTintColor) = if (selected) {
                R.attr.colorPrimary to ResourceColor(R.color.white)
            } else {
                R.attr.colorSurface to AttributeColor(R.attr.colorIconSecondary)
            }
            // TRANSFER, BUS and any other mode not listed here get no premium frame.
            val showPremiumFrame = when(searchMode) {
                RouteSearchMode.TOTALNAVI,
                RouteSearchMode.CAR,
                RouteSearchMode.WALK,
                RouteSearchMode.BICYCLE -> true
                else -> false
            }

            // Only TOTALNAVI and TRANSFER have a second description line; for every other mode the
            // model receives null.
            val subDescriptionRes = when (searchMode) {
                RouteSearchMode.TOTALNAVI -> R.string.route_initial_settings_search_mode_sub_description_totalnavi
                RouteSearchMode.TRANSFER -> R.string.route_initial_settings_search_mode_sub_description_transfer
                else -> null
            }
            items[searchMode] = InitialSettingsSearchModeItemUiModel(
                showPremiumFrame,
                selected,
                AttributeColor(backgroundColorAttr),
                DrawableValue.Companion.create(
                    RouteSearchModeResources.iconRes(searchMode),
                    iconTintColor
                ),
                RouteSearchModeResources.nameRes(searchMode),
                when (searchMode) {
                    // This when has no else branch, so it compiles only while these six constants
                    // cover all of RouteSearchMode. Adding a mode means adding a branch here.
                    RouteSearchMode.TOTALNAVI -> R.string.route_initial_settings_search_mode_description_totalnavi
                    RouteSearchMode.TRANSFER -> R.string.route_initial_settings_search_mode_description_transfer
                    RouteSearchMode.BUS -> R.string.route_initial_settings_search_mode_description_bus
                    RouteSearchMode.CAR -> R.string.route_initial_settings_search_mode_description_car
                    RouteSearchMode.WALK -> R.string.route_initial_settings_search_mode_description_walk
                    RouteSearchMode.BICYCLE -> R.string.route_initial_settings_search_mode_description_bicycle
                },
                subDescriptionRes?.let { UiText.Resource(it) },
                iconTintColor,
            )
        }
        return items
    }

    class SelectedModeFlow(
        private val source: Flow<EnumMap<RouteSearchMode, InitialSettingsSearchModeItemUiModel>>
    ) : Flow<RouteSearchMode> {

        class SelectedModeMapper(
            private val collector: FlowCollector<RouteSearchMode>
        ) : FlowCollector<EnumMap<RouteSearchMode, InitialSettingsSearchModeItemUiModel>> {

            override suspend fun emit(
                value: EnumMap<RouteSearchMode, InitialSettingsSearchModeItemUiModel>
            ) {
                // Takes the first entry, in enum order, whose showCheckIcon is true. If no entry
                // has it set, first throws NoSuchElementException and the collection fails.
                val selectedMode = value.entries.first { entry ->
                    entry.value.showCheckIcon
                }.key
                collector.emit(selectedMode)
            }
        }

        /**
         * Wraps the downstream collector, so the map flow is collected only while something
         * collects this flow and stops when that collection ends.
         */
        override suspend fun collect(collector: FlowCollector<RouteSearchMode>) {
            source.collect(
                SelectedModeMapper(
                    collector = collector
                )
            )
        }
    }
}
