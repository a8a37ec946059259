/*
 * Builds one list item per external navigation app type and reports taps as events. appLinkItems
 * is filled once, when the ViewModel is constructed. Each item's click lambda calls emitEvent,
 * which emits on a SharedFlow from a coroutine in viewModelScope. The flow has no replay, so
 * events sent before a collector subscribes are lost.
 */
package com.sysazo.local.sysazo.route.ui.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import java.util.EnumMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.ui.listitem.ListItemUiModel
import app.text.ColorValue
import app.text.DimensionValue
import app.text.DrawableValue
import app.text.UiText

class DriveNavigationAppLinkSheetViewModel : ViewModel() {

    /**
     * Each constant carries the title string and icon drawable that its list item is built from.
     */
    enum class NavigationAppType(@StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {
        DRIVE_SUPPORTER(R.string.link_app_car_navigation_app_intent_drive_supporter, R.drawable.route_ic_other_app_drive_supporter),
        CAR_SYSAZO(R.string.link_app_car_navigation_app_intent_car_sysazo, R.drawable.route_ic_other_app_car_sysazo),
    }

    sealed interface AppLinkEvent {
        object RetryEvent : AppLinkEvent
        object AppSelectedEvent : AppLinkEvent
        object DismissEvent : AppLinkEvent
    }

    private val _eventFlow = MutableSharedFlow<AppLinkEvent>()
    val eventFlow: SharedFlow<AppLinkEvent> = _eventFlow

    /**
     * EnumMap iterates in declaration order, so the items come out as DRIVE_SUPPORTER and then
     * CAR_SYSAZO, whatever order they were put in.
     */
    val appLinkItems = EnumMap<NavigationAppType, ListItemUiModel>(NavigationAppType::class.java).also { map ->
        NavigationAppType.values().forEach { type ->
            val title = UiText.Resource(type.titleResId)
            val icon = DrawableValue.Companion.create(type.iconResId, null)
            val listItemUiModel = ListItemUiModel(
                title, ColorValue.AttributeColor(R.attr.colorOnSurface), 0, null,
                ColorValue.AttributeColor(R.attr.colorOnSurface), null,
                ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), icon, DimensionValue.RawDimension(0),
                null, null, null, ColorValue.AttributeColor(R.attr.colorSurface), false,
                {
                    // As RouteDetailActionClickListener case 4: the first app type sends DismissEvent, the second AppSelectedEvent.
                    emitEvent(if (type == NavigationAppType.DRIVE_SUPPORTER) AppLinkEvent.DismissEvent else AppLinkEvent.AppSelectedEvent)
                }, null, null,
            )
            // Each type is written once, so the map ends up holding exactly one item per enum
            // constant.
            map[type] = listItemUiModel
        }
    }

    fun emitEvent(event: AppLinkEvent) {
        // SharedFlow.emit suspends, so it is launched here. This lets the non-suspending click
        // lambda call emitEvent, and any pending emit is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

}
