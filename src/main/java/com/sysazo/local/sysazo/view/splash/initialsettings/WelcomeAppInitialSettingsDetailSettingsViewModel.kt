/*
 * Holds the state for the initial-settings detail screen. The walk-speed choice is a map of
 * per-speed item models, and each of the two toggle groups is the view id of its checked button.
 * The toggle ids are mapped to icon models exposed as LiveData. The map and both ids are combined
 * into one flow of the chosen speed and two on/off flags. Each walk-speed item carries its own
 * click action, which rebuilds the map with that speed selected and writes it back, so every
 * selection change goes through that single state.
 */
package com.sysazo.local.sysazo.view.splash.initialsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.util.EnumMap
import app.route.initialsettings.InitialSettingsToggleButtonUiModel
import app.route.initialsettings.WalkSpeedItemUiModel
import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText

class WelcomeAppInitialSettingsDetailSettingsViewModel : ViewModel() {

    /**
     * Starts with STANDARD selected, so the first value of settingsChangeEvent reports STANDARD
     * together with realtime delay and fare both on.
     */
    private val walkSpeedMapState = MutableStateFlow(buildWalkSpeedMap(WalkSpeed.STANDARD))
    val walkSpeedMapFlow: StateFlow<EnumMap<WalkSpeed, WalkSpeedItemUiModel>> = walkSpeedMapState

    /**
     * Holds the view id of the checked button. Any id other than the "on" id counts as off, both
     * for the icon and in settingsChangeEvent.
     */
    val realtimeDelayButtonState = MutableStateFlow(R.id.welcome_app_initial_settings_detail_settings_realtime_delay_button_on)

    // The check mark is shown on the "on" side when selected, otherwise on the "off" side
    val realtimeDelayIcon = realtimeDelayButtonState.map { id ->
        (id == R.id.welcome_app_initial_settings_detail_settings_realtime_delay_button_on).let {
            InitialSettingsToggleButtonUiModel(
                it.takeIf { it }?.let { R.drawable.ic_check_with_bordered_circle } ?: 0,
                it.takeIf { !it }?.let { R.drawable.ic_check_with_bordered_circle } ?: 0,
            )
        }
    }.asLiveData(viewModelScope.coroutineContext)

    val fareToggleState = MutableStateFlow(R.id.welcome_app_initial_settings_detail_settings_fare_toggle_on)
    /**
     * Same mapping as realtimeDelayIcon: the "on" id gives the check drawable in the first slot
     * and 0 in the second, and any other id swaps them.
     */
    val fareToggleIcon = fareToggleState.map { id ->
        (id == R.id.welcome_app_initial_settings_detail_settings_fare_toggle_on).let {
            InitialSettingsToggleButtonUiModel(
                it.takeIf { it }?.let { R.drawable.ic_check_with_bordered_circle } ?: 0,
                it.takeIf { !it }?.let { R.drawable.ic_check_with_bordered_circle } ?: 0,
            )
        }
    }.asLiveData(viewModelScope.coroutineContext)

    // Emits the selected walk speed and whether realtime delay and fare are turned on
    val settingsChangeEvent = combine(
        walkSpeedMapState,
        realtimeDelayButtonState,
        fareToggleState,
    ) { walkSpeedMap, realtimeDelay, fare ->
        Triple(
            walkSpeedMap.entries.first { it.value.showCheckIcon }.key,
            realtimeDelay == R.id.welcome_app_initial_settings_detail_settings_realtime_delay_button_on,
            fare == R.id.welcome_app_initial_settings_detail_settings_fare_toggle_on,
        )
    }

    /**
     * Every WalkSpeed gets an entry and exactly one is marked selected, which is what lets the
     * first call in settingsChangeEvent always find a key. EnumMap keeps its entries in enum
     * declaration order.
     */
    private fun buildWalkSpeedMap(speed: WalkSpeed): EnumMap<WalkSpeed, WalkSpeedItemUiModel> = EnumMap<WalkSpeed, WalkSpeedItemUiModel>(WalkSpeed::class.java).apply {
        for (walkSpeed in WalkSpeed.values()) {
            val selected = walkSpeed == speed
            // The selected item gets a primary-colour background with a white icon. Every other
            // item gets a surface background with the secondary icon tint.
            val (backgroundAttrId, iconTint) = if (selected) R.attr.colorPrimary to ColorValue.ResourceColor(R.color.white) else R.attr.colorSurface to ColorValue.AttributeColor(R.attr.colorIconSecondary)
            put(
                walkSpeed,
                // Java constructor, so the arguments are positional: check icon, background, icon,
                // label, click action.
                WalkSpeedItemUiModel(
                    selected,
                    ColorValue.AttributeColor(backgroundAttrId),
                    DrawableValue.Companion.create(
                        when (walkSpeed) {
                            WalkSpeed.MORE_SLOW -> R.drawable.ic_snail
                            WalkSpeed.SLOW -> R.drawable.ic_turtle
                            WalkSpeed.STANDARD -> R.drawable.ic_walk
                            WalkSpeed.FAST -> R.drawable.ic_rabbit
                            WalkSpeed.MORE_FAST -> R.drawable.ic_horse
                        },
                        iconTint,
                    ),
                    when (walkSpeed) {
                        WalkSpeed.MORE_SLOW -> UiText.Resource(R.string.app_welcome_app_welcome_initial_settings_detail_settings_walk_speed_more_slow)
                        WalkSpeed.SLOW -> null
                        WalkSpeed.STANDARD -> UiText.Resource(R.string.app_welcome_app_welcome_initial_settings_detail_settings_walk_speed_standard)
                        WalkSpeed.FAST -> null
                        WalkSpeed.MORE_FAST -> UiText.Resource(R.string.app_welcome_app_welcome_initial_settings_detail_settings_walk_speed_more_fast)
                    },
                    {
                        // Rebuilds the whole map rather than editing one entry, so the previously
                        // selected item is cleared. For example, tapping FAST while STANDARD is
                        // selected yields a map where only FAST is checked, and this new map
                        // replaces the state value seen by collectors.
                        walkSpeedMapState.value = buildWalkSpeedMap(walkSpeed)
                    }
                )
            )
        }
    }
}
