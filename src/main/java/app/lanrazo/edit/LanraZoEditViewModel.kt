/*
 * Backs the screen that edits a saved LanraZo entry. The edit fields are seeded from the
 * LanraZoEditInputArg, and the house map layer setting is loaded once at start. The view is fed a
 * combined flow of edit info, that setting and the member plan. RegisterButtonClickLambda reads
 * the fields and pushes CloseEvent through eventChannel, or shows a message through the delegated
 * MessageDelegate.
 */
package app.lanrazo.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import usecase.AnalyticsEventUseCase
import app.map.MapLayerStore
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import app.map2.MapSettingUseCase
import message.MessageDelegate
import app.repository.action.LanraZoUseCase
import app.result.MembershipPlan
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import viewmodel.init.MultiAdapter

/**
 * Message calls such as showMessage are forwarded to eventHandler through Kotlin class delegation.
 */
class LanraZoEditViewModel(
    @JvmField val input: LanraZoEditInputArg,
    val spotRegisterer: LanraZoUseCase,
    @JvmField val mapUseCase: MapHost,
    val mapSettingUseCase: MapSettingUseCase,
    val mapLayerStore: MapLayerStore,
    val savedStateHandle: MultiAdapter,
    @JvmField val markerUseCase: MapMarkerUseCase,
    val analytics: AnalyticsEventUseCase,
    memberStateUseCase: MemberStateUseCase,
    val eventHandler: MessageDelegate
) : ViewModel(), MessageDelegate by eventHandler {
    /**
     * This stays null until the init coroutine stores the loaded setting, and filterNotNull below
     * holds spotEditInfoTriple back until then.
     */
    val mutableSpotInputState = MutableStateFlow<Boolean?>(null)
    /**
     * Each text field is a MutableLiveData seeded from the input, so edits land in these holders
     * while the StateFlow keeps the same LanraZoEditInfo instance. The folder id and name are
     * fixed values, and the last argument is passed as null.
     */
    val mutableSpotEditInfo = MutableStateFlow(
        LanraZoEditInfo(
            /* name = */ MutableLiveData(input.lanraZo.poi.name),
            /* addressName = */ MutableLiveData(input.lanraZo.poi.addressName),
            /* phone = */ MutableLiveData(input.lanraZo.phone),
            /* folderId = */ input.folderId.value,
            /* folderName = */ input.folderName,
            /* note = */ MutableLiveData(input.lanraZo.note), null
        )
    )

    /**
     * This runs after mutableSpotInputState is initialized, because property initializers and init
     * blocks run in declaration order.
     */
    init {
        viewModelScope.launch {
            mutableSpotInputState.value = mapSettingUseCase.loadHouseMapLayerEnabled()
        }
    }
    /**
     * combine emits only after all three sources have a value, then again whenever any one of them
     * changes.
     */
    val spotEditInfoTriple: Flow<Triple<LanraZoEditInfo, Boolean, MembershipPlan>> = combine(
        mutableSpotEditInfo.filterNotNull(), mutableSpotInputState.filterNotNull(), memberStateUseCase.getMemberStateFlow()
    ) { info, position, state -> Triple(info, position, state) }
    @JvmField val progressState = StatusViewModel()
    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    val eventChannel = MutableSharedFlow<LanraZoEditEvent>()
    /**
     * This is the same object as eventChannel, exposed under a second name.
     */
    val eventFlow: MutableSharedFlow<LanraZoEditEvent> = eventChannel

    /**
     * Pairs the LanraZoEditViewModelAssistedFactory creator with the LanraZoEditInputArg through
     * the interface's default create.
     */
    companion object : AssistedViewModelFactory<LanraZoEditViewModelAssistedFactory, LanraZoEditInputArg>

    interface LanraZoEditViewModelAssistedFactory : ViewModelCreator<LanraZoEditViewModel, LanraZoEditInputArg>
    sealed interface LanraZoEditEvent {
        object CloseEvent : LanraZoEditEvent
    }
}
