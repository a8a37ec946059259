/*
 * Holds the state for the detailed initial settings screen: which walking speed is chosen, whether
 * the realtime delay toggle is on, and the registered home place. The speed options live in an
 * EnumMap that is rebuilt in full whenever an item's click callback runs, and the new map is
 * written back into the same state flow. settingsChangeFlow combines that map with the toggle's
 * button id into a (speed, delay on) pair. fetchMyHome loads the home place into LiveData and
 * reports loading and errors through progressController.
 */
package com.sysazo.local.sysazo.route.ui.top.initialsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.lanrazo.MyPlaceType
import app.repository.action.MyHomeOfficeUseCase
import app.route.initialsettings.DetailSettingsHomeUiModel
import app.route.initialsettings.InitialSettingsToggleButtonUiModel
import app.route.initialsettings.WalkSpeedItemUiModel
import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg
import java.util.EnumMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class InitialSettingsDetailSettingsViewModel(
    private val myPlaceRepository: MyHomeOfficeUseCase
) : ViewModel() {

    val progressController = StatusViewModel()

    /**
     * Starts with STANDARD as the checked speed.
     */
    private val _speedOptionsState =
        MutableStateFlow(buildSpeedOptions(WalkSpeed.STANDARD))
    val speedOptionsFlow = _speedOptionsState

    /**
     * Stores the view id of the checked toggle button, not a boolean, and starts on the "on"
     * button. It is exposed as mutable so the view can write the id back.
     */
    private val _realtimeDelayState = MutableStateFlow(R.id.initial_settings_detail_settings_realtime_delay_button_on)
    val realtimeDelayState: MutableStateFlow<Int> = _realtimeDelayState

    /**
     * The chosen side gets the check drawable and the other side gets 0 in that slot.
     */
    val realtimeDelayLiveData =
        _realtimeDelayState.map {
            if (it == R.id.initial_settings_detail_settings_realtime_delay_button_on) {
                InitialSettingsToggleButtonUiModel(
                    R.drawable.ic_check_with_bordered_circle,
                    0
                )
            } else {
                InitialSettingsToggleButtonUiModel(
                    0,
                    R.drawable.ic_check_with_bordered_circle
                )
            }
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * first{} would throw if no entry had showCheckIcon set, but buildSpeedOptions marks exactly
     * one entry. Example: tapping FAST while the toggle is on emits FAST to true; changing either
     * flow emits again.
     */
    @JvmField val settingsChangeFlow =
        _speedOptionsState.combine(_realtimeDelayState) { enumMap, realtimeDelayButtonId ->
            enumMap.entries.first { it.value.showCheckIcon }.key to
                (realtimeDelayButtonId == R.id.initial_settings_detail_settings_realtime_delay_button_on)
        }

    /**
     * Each call builds a new map in enum order. Only the entry that equals speed is checked and
     * gets the colorPrimary background with a white icon. Every other entry gets colorSurface with
     * a colorIconSecondary tint.
     */
    private fun buildSpeedOptions(speed: WalkSpeed): EnumMap<WalkSpeed, WalkSpeedItemUiModel> =
        EnumMap<WalkSpeed, WalkSpeedItemUiModel>(WalkSpeed::class.java).apply {
            WalkSpeed.values().forEach {
                // Background attribute and icon tint for the selected / unselected item
                val (backgroundAttr, iconColor) = if (it == speed) {
                    R.attr.colorPrimary to ColorValue.ResourceColor(R.color.white)
                } else {
                    R.attr.colorSurface to ColorValue.AttributeColor(R.attr.colorIconSecondary)
                }
                this[it] = WalkSpeedItemUiModel(
                    it == speed,
                    ColorValue.AttributeColor(backgroundAttr),
                    when (it) {
                        WalkSpeed.MORE_SLOW -> DrawableValue.Companion.create(R.drawable.ic_snail, iconColor)
                        WalkSpeed.SLOW -> DrawableValue.Companion.create(R.drawable.ic_turtle, iconColor)
                        WalkSpeed.STANDARD -> DrawableValue.Companion.create(R.drawable.ic_walk, iconColor)
                        WalkSpeed.FAST -> DrawableValue.Companion.create(R.drawable.ic_rabbit, iconColor)
                        WalkSpeed.MORE_FAST -> DrawableValue.Companion.create(R.drawable.ic_horse, iconColor)
                    },
                    when (it) {
                        WalkSpeed.MORE_SLOW -> UiText.Resource(R.string.route_initial_settings_detail_settings_walk_speed_more_slow)
                        // SLOW and FAST have no label, so only the ends and the middle of the
                        // scale are captioned.
                        WalkSpeed.SLOW -> null
                        WalkSpeed.STANDARD -> UiText.Resource(R.string.route_initial_settings_detail_settings_walk_speed_standard)
                        WalkSpeed.FAST -> null
                        WalkSpeed.MORE_FAST -> UiText.Resource(R.string.route_initial_settings_detail_settings_walk_speed_more_fast)
                    },
                    {
                        // Replacing the whole map re-emits speedOptionsFlow and
                        // settingsChangeFlow, so the old selection is cleared as the new one is
                        // set.
                        _speedOptionsState.value = buildSpeedOptions(it)
                    }
                )

            }
        }

    /**
     * Null before the first fetch and again while a fetch is running.
     */
    private val homeOfficeResponse = MutableLiveData<HomeOfficeGetResponse?>()
    @JvmField val homeOfficeLiveData: LiveData<HomeOfficeGetResponse?> = homeOfficeResponse

    // 変換処理
    val homeOfficeValue = homeOfficeLiveData.map { (it as? HomeOfficeGetResponse.Registered)?.value }
    /**
     * Only a Registered response gives an address; null and any other variant become a model with
     * a null addressName.
     */
    val homeOfficeMapped = homeOfficeValue.map { DetailSettingsHomeUiModel(it?.addressName) }

    /**
     * Created with no replay, so an event emitted while no one collects is not kept.
     */
    val navigationEvents = MutableSharedFlow<UiEvent>()
    @JvmField val navigationEventsFlow = navigationEvents

    /**
     * The response is cleared before the call, so observers see null while loading. On failure it
     * stays null, and the reload button runs this whole sequence again.
     */
    fun fetchMyHome() {
        progressController.showLoading(null)
        homeOfficeResponse.value = null
        viewModelScope.launch {
            when (val result = myPlaceRepository.fetchMyPlace(MyPlaceType.HOME)) {
                is CallResult.Success -> {
                    progressController.hide()
                    homeOfficeResponse.value = result.data
                }
                is CallResult.Failure -> progressController.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload) { fetchMyHome() }
            }
        }
    }

    /**
     * ShowHomeEditFragment carries the input for the home edit map screen.
     */
    sealed interface UiEvent {
        data class ShowHomeEditFragment(val input: HomeAndOfficeEditMapInputArg) : UiEvent
    }
}
