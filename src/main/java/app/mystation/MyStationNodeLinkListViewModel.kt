/*
 * Loads the links that serve a node into a checkable list, lets the user flag rows, and saves the
 * flagged links as my-station entries. Fetching starts in init and fills linkListLiveData, and
 * linksLiveData and hasLinksLiveData are derived from it by filtering on the flags. Registration
 * builds MyStation records from the flagged links and the input node. The StatusViewModel loader
 * tracks loading and errors for both calls. A successful save is reported on dialogEventFlow, and
 * a failure through the delegated showMessage with a retry action.
 */
package app.mystation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.livedata.currentValue
import message.MessageDelegate
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import app.result.CallResult
import app.result.onFailure
import app.result.onSuccess
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.uiparam.FlaggedValue
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink
import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mypage.MyStationRepository
import transport2.NodeInfoRepository

internal class MyStationNodeLinkListViewModel @AssistedInject constructor(
    @Assisted val input: MyStationNodeLinkListInputArg,
    private val linkApi: NodeInfoRepository,
    private val registerApi: MyStationRepository,
    dialog: MessageDelegate,
) : ViewModel(), EditableLinkItem.EditableItemMarker,
    MessageDelegate by dialog {

    /**
     * Each row pairs a link with a mutable flag, and setLinkChecked changes that flag in place.
     */
    private val linkListLiveData =
        MutableLiveData<List<FlaggedValue<TransportationLink>>>()
    val linkListSource: LiveData<List<FlaggedValue<TransportationLink>>> = linkListLiveData

    val loader = StatusViewModel()

    /**
     * Example: rows A(true), B(false), C(true) give [A, C], so hasLinksLiveData becomes true.
     */
    val linksLiveData: LiveData<List<TransportationLink>> =
        linkListSource.map { it.filter { it.flag }.map { it.value } }

    val hasLinksLiveData: LiveData<Boolean> = linksLiveData.map { it.isNotEmpty() }


    /**
     * Internal so the emitEvent extension can emit, while outside code only collects
     * registerEventFlow.
     */
    internal val registerEvents = MutableSharedFlow<MyStationEvent>()
    val registerEventFlow: SharedFlow<MyStationEvent> = registerEvents

    private val dialogEvents = MutableSharedFlow<Unit>()
    val dialogEventFlow: SharedFlow<Unit> = dialogEvents

    init {
        fetchLink(input.node)
    }

    /**
     * Sets the flag of the link row at [index] and republishes the list, so that the flagged links
     * are recomputed.
     */
    fun setLinkChecked(index: Int, checked: Boolean) {
        // Does nothing until a fetch has succeeded and set the list.
        val list = linkListLiveData.value ?: return
        // An out-of-range index changes nothing, but the list is still republished.
        list.getOrNull(index)?.flag = checked
        // Uses the LiveData value setter, so this must be called on the main thread.
        linkListLiveData.value = list
    }

    fun registerMyStation() {
        // Builds one MyStation per flagged link, each carrying the input node's id and name. With
        // no rows flagged, an empty list is saved.
        val myStationList = linksLiveData.currentValue.map {
            MyStation(
                linkId = it.id,
                linkName = it.name,
                nodeId = input.node.id,
                nodeName = input.node.name
            )
        }

        loader.showLoading(null)
        viewModelScope.launch {
            registerApi.saveMyStations(myStationList)
                .onSuccess {
                    dialogEvents.emit(Unit)
                }
                .onFailure {
                    // The retry calls registerMyStation again, which rebuilds the records from the
                    // flags as they are at that moment.
                    showMessage(
                        SnackbarMessage(
                            CallResult.Failure(it).toErrorMessage(),
                            SnackbarAction(
                                UiText.Resource(R.string.reload),
                                { registerMyStation() }
                            )
                        )
                    )
                }
            // Hides the loader after either outcome.
            loader.hide()
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory : ViewModelCreator<MyStationNodeLinkListViewModel, MyStationNodeLinkListInputArg>

    companion object : AssistedViewModelFactory<AssistedFactory, MyStationNodeLinkListInputArg>

    sealed interface MyStationEvent {
        data class ShowRegisterDialog(
            val linksName: String,
        ) : MyStationEvent

        data class ShowLimitErrorDialog(
            val myStationListSize: Int,
        ) : MyStationEvent
    }

    fun fetchLink(
        node: BaseNode,
    ) {
        viewModelScope.launch {
            // Unlike registerMyStation, the loading state is shown inside the coroutine.
            loader.showLoading(null)
            // The node's info carries the links that serve it; only their ids and names are used.
            linkApi.getNodeInfo(node.id, true).map { info -> info.links.orEmpty().map { TransportationLink(it.id, it.name, emptyList()) } }
                .onSuccess {
                    loader.hide()
                    // Every fetched link starts unchecked, so nothing is flagged until the user
                    // checks a row.
                    val model = it.map { FlaggedValue(it, false) }
                    linkListLiveData.value = model
                }.onFailure {
                    // The loader stays in its error state, with a reload action that fetches the
                    // same node again.
                    loader.showErrorMessage(
                        CallResult.Failure(it).toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                        { fetchLink(node) }
                    )
                }
        }
    }

}
