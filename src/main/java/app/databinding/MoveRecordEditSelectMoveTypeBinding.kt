/*
 * Fills a move-type selection screen from its state object and turns clicks into events. The
 * departure, arrival and error texts, an operation list, a save button, seven included icon
 * buttons and an included loading layout all follow LiveData fields of the state. setState or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads only the LiveData whose bits are set, observes each one and updates the
 * views that depend on it. A later LiveData change reaches onFieldChange, which sets that field's
 * bit again. Every access to mDirtyFlags holds the lock on this binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.moverecord.ui.MoveRecordEditSelectMoveTypeUiModel
import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel
import text.search.BindingAdapters
import app.text.UiText
import ui.binding.ImageViewBinding
import ui.binding.MultiSectionLayoutBase
import app.ui.listitem.StatusViewModel
import app.ui.listitem.StatusViewModel.Status
import app.ui.mergeZeroDistanceDetails
import app.util.ViewBindingAdapters
import com.google.android.material.button.MaterialButton
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationPagerInputArg
import kotlinx.coroutines.launch
import status.model.IconButtonUiModel
import ui.listeners.IndexClickListener

/**
 * Binding slots 9 to 16 hold included layouts, and slots 17 and 18 are found by view id, as the
 * companion declares. The base class receives thirteen of the slots, and the init block keeps the
 * rest. onIndexSelected is the click target for the three IndexClickListener fields.
 */
class MoveRecordEditSelectMoveTypeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BaseContentBinding(
    bindingComponent,
    view,
    bindings[12] as ImageViewBinding?,
    bindings[15] as ImageViewBinding?,
    bindings[11] as ImageViewBinding?,
    bindings[14] as ImageViewBinding?,
    bindings[13] as ImageViewBinding?,
    bindings[18] as Flow?,
    bindings[17] as TextView?,
    bindings[1] as TextView?,
    bindings[6] as RecyclerView?,
    bindings[8] as MaterialButton?,
    bindings[2] as LinearLayout?,
    bindings[10] as ImageViewBinding?,
    bindings[9] as ImageViewBinding?
), IndexClickListener.IndexSelectionListener {
    /**
     * Holds the pending-change bits. Each observed LiveData owns one low bit, for example 0x10 for
     * the ui model and 0x1000 for the icon map. 0x2000 means a new state object and 0x4000 means a
     * full refresh. Higher bits are added only inside executeBindings. The initial -1 is replaced
     * by 0x4000 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val loadingLayout: MultiSectionLayoutBase
    val departureText: TextView
    val arrivalText: TextView
    val errorMessageText: TextView
    val divider: View
    val arrivalClickListener: IndexClickListener
    val saveClickListener: IndexClickListener
    val departureClickListener: IndexClickListener

    /**
     * This is the public entry point. mapBindings walks the view tree and fills 19 slots, using
     * sIncludes for the included layouts and sViewsWithIds for views located by id. The private
     * constructor then casts those slots to their view types.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds)
    )

    /**
     * Slots are cast to concrete view types here, so the layout must place each view at the slot
     * index used below or a ClassCastException is thrown. Clearing the tags removes the markers
     * mapBindings used to locate these views.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        loadingLayout = bindings[16] as MultiSectionLayoutBase
        // setContainedBinding links each included binding to this one, so a rebind request from
        // the child goes through this binding.
        setContainedBinding(loadingLayout)
        departureText = bindings[3] as TextView
        departureText.tag = null
        arrivalText = bindings[4] as TextView
        arrivalText.tag = null
        errorMessageText = bindings[5] as TextView
        errorMessageText.tag = null
        divider = bindings[7] as View
        divider.tag = null
        setContainedBinding(airplaneButton)
        setContainedBinding(bicycleButton)
        setContainedBinding(busButton)
        setContainedBinding(carButton)
        setContainedBinding(ferryButton)
        stationTitle.tag = null
        recyclerView.tag = null
        saveButton.tag = null
        stationLayout.tag = null
        setContainedBinding(trainButton)
        setContainedBinding(walkButton)
        // Storing this binding under R.id.dataBinding lets the bind helper in the companion find
        // the existing binding for the root view instead of creating another.
        view.setTag(R.id.dataBinding, this)
        // The numbers 1, 2 and 3 are the cases of onIndexSelected for arrival, save and departure.
        // executeBindings attaches these listeners to arrivalText, saveButton and departureText.
        arrivalClickListener = IndexClickListener(this, 2)
        saveClickListener = IndexClickListener(this, 3)
        departureClickListener = IndexClickListener(this, 1)
        // Marks everything for the first pass. Bit 0x4000 is also the only trigger that attaches
        // the click listeners, so clicks have no effect until a pass with that bit has run.
        invalidateAll()
    }

    /**
     * Bit 0x2000 is in every group mask that reads a LiveData in executeBindings. A new state
     * therefore rereads all of its LiveData and re-registers observers on them. 45 is the variable
     * id that setVariable maps to this method.
     */
    override fun setState(viewModel: MoveRecordEditSelectMoveTypeViewModel?) {
        mState = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(45)
        requestRebind()
    }

    /**
     * Only variable id 45 is accepted. For any other id nothing is stored and false is returned,
     * telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (45 == variableId) {
            setState(variable as MoveRecordEditSelectMoveTypeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Clicks do nothing while no state is set. Departure and arrival clicks are ignored while the
     * status is Loading, and the save path checks Loading only inside its train branch.
     */
    override fun onIndexSelected(index: Int) {
        when (index) {
            1 -> mState?.let {
                val value = it.statusViewModel.status.value
                // The branch runs whenever the status is null or holds any value other than
                // Loading.
                if (!(value != null && value is Status.Loading)) {
                    // The departure point comes from the selected record first; otherwise it is
                    // derived from the record list. requireNotNull throws IllegalArgumentException
                    // if the result is still null, and first() or last() throw
                    // NoSuchElementException on an empty list.
                    val startPoint = requireNotNull(
                        if (it.selectedRecordFlow.value?.startPoint != null) {
                            it.selectedRecordFlow.value?.startPoint
                        } else {
                            if (it.inputArg.index != 0) {
                                // 中間に挿入される場合 (指定したindexの一個前の移動を取得)
                                val details = it.inputArg.recordList.mergeZeroDistanceDetails()
                                // Example: merged pairs with first values 0, 2 and 5 and an index
                                // of 5 give position 2, so the end point of the pair at position 1
                                // is used. If the index is not found, position is -1,
                                // getOrNull(-2) is null and the last record's end point is used.
                                // The same fallback applies when the matching pair sits at
                                // position 0.
                                val position = details.indexOfFirst { pair -> pair.first == it.inputArg.index }
                                details.getOrNull(position - 1)
                                    ?.second?.endPoint ?: it.inputArg.recordList.last().endPoint
                            } else {
                                // 先頭に挿入される場合
                                it.inputArg.recordList.first().startPoint
                            }
                        }
                    )
                    // Node ids are passed as they are, and are null when the selected record or
                    // its public-transport property is missing.
                    val inputArg = MoveRecordEditSelectStationPagerInputArg.Departure(
                        startPoint,
                        it.selectedRecordFlow.value?.pubtransProperty?.startNodeId,
                        it.selectedRecordFlow.value?.pubtransProperty?.endNodeId,
                        it.sydeLiaParameter
                    )
                    it.emitEvent(MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.ShowSelectStationPager(inputArg))
                }
            }
            2 -> mState?.let {
                val value = it.statusViewModel.status.value
                if (!(value != null && value is Status.Loading)) {
                    // The point comes from the record list only when the input is not Modify and
                    // the selected record has no end point. In every other case the selected
                    // record's end point is used, and requireNotNull throws if it is null.
                    val point = requireNotNull(
                        if (it.inputArg !is MoveRecordEditSelectMoveTypeInputArg.Modify
                            && it.selectedRecordFlow.value?.endPoint == null
                        ) {
                            // Example: with three records, index 1 uses the start point of the
                            // merged pair whose first is 1, which is null (and so an exception) if
                            // no pair has that first. Index 3 equals the size and uses the last
                            // record's end point.
                            if (it.inputArg.index < it.inputArg.recordList.size) {
                                // 中間に挿入, もしくは、移動詳細に乗車地点指定
                                it.inputArg.recordList.mergeZeroDistanceDetails()
                                    .find { pair -> pair.first == it.inputArg.index }?.second?.startPoint
                            } else {
                                // 最後に挿入の場合には、indexとrecordListのsizeが一致する.
                                it.inputArg.recordList.last().endPoint
                            }
                        } else {
                            it.selectedRecordFlow.value?.endPoint
                        }
                    )
                    // This argument is built the same way as the departure one, with the arrival
                    // point in first position.
                    val inputArg = MoveRecordEditSelectStationPagerInputArg.Arrival(
                        point,
                        it.selectedRecordFlow.value?.pubtransProperty?.startNodeId,
                        it.selectedRecordFlow.value?.pubtransProperty?.endNodeId,
                        it.sydeLiaParameter
                    )
                    it.emitEvent(MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.ShowSelectStationPager(inputArg))
                }
            }
            3 -> mState?.let {
                // A train with both stations and operations available sends the selected operation's route shape
                if (it.moveTypeFlow.value == MyMoveRecordDetailMoveType.TRAIN
                    && !it.selectedRecordFlow.value?.pubtransProperty?.startNodeId.isNullOrEmpty()
                    && !it.selectedRecordFlow.value?.pubtransProperty?.endNodeId.isNullOrEmpty()
                    && !it.noOperationFlow.value
                ) {
                    // With no operation selected, the train branch returns without sending
                    // anything. An index past the end of the operations list, or a null list,
                    // returns the same way.
                    val tmpSelectedIndex = it.selectedIndexFlow.value
                    if (tmpSelectedIndex != null) {
                        val operation = it.operationsFlow.value
                            ?.getOrNull(tmpSelectedIndex)
                            ?: return@let
                        val value = it.statusViewModel.status.value
                        if (value != null && value is Status.Loading) {
                            return@let
                        }
                        it.statusViewModel.showLoading(null)
                        // routeShapeSend runs in viewModelScope, so its lifetime is tied to the
                        // state object rather than to this binding. showLoading is called before
                        // the coroutine is launched.
                        it.viewModelScope.launch { it.routeShapeSend(operation) }
                    }
                    return@let
                }
                // This path covers non-train types, a train missing either node id, and a train
                // with noOperationFlow true. It sends the selected record with the current move
                // type and the geometry of the merged pair whose first equals inputArg.index, or
                // null if none matches. With no selected record an empty list is sent.
                val tmpSelectRecord = it.selectedRecordFlow.value
                it.createUpdateRecordParameterAndSend(
                    tmpSelectRecord?.let { record ->
                        listOf(
                            record.copy(
                                moveType = it.moveTypeFlow.value,
                                geometry = it.inputArg.recordList.mergeZeroDistanceDetails()
                                    .find { pair -> pair.first == it.inputArg.index }?.second?.geometry
                            )
                        )
                    } ?: emptyList()
                )
            }
        }
    }

    /**
     * Flags are copied and cleared under the lock, so changes that arrive during this pass set
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mState
        // Locals start at false or null. A value whose group is not dirty keeps its default, and
        // each view update below is guarded by the mask of the values it uses.
        var isTrainState: LiveData<Boolean>? = null
        var recyclerViewVisible = false
        var departureName: UiText? = null
        var arrivalName: UiText? = null
        var errorMessage: UiText? = null
        var hasErrorMessage = false
        var isTrainStateValue: Boolean? = null
        var isTrain = false
        var saveButtonEnable = false
        var statusViewModel: StatusViewModel? = null
        var statusState: LiveData<Status>? = null
        var status: Status? = null
        var isStatusHidden = false
        var airplaneIcon: IconButtonUiModel? = null
        var bicycleIcon: IconButtonUiModel? = null
        var busIcon: IconButtonUiModel? = null
        var carIcon: IconButtonUiModel? = null
        var ferryIcon: IconButtonUiModel? = null
        var trainIcon: IconButtonUiModel? = null
        var walkIcon: IconButtonUiModel? = null

        // 0x7916 is the union of every LiveData bit with 0x2000 and 0x4000. When only icon-button
        // bits are set, no view in this layout is updated and only the included bindings run at
        // the end.
        if ((dirtyFlags and 0x7916L) != 0L) {
            if ((dirtyFlags and 0x6006L) != 0L) {
                val recyclerViewVisibleState = viewModel?.recyclerViewVisibleState
                // Registers an observer under local id 1, which onFieldChange maps to bit 0x2.
                // Passing null when there is no state removes any earlier registration.
                updateLiveDataRegistration(1, recyclerViewVisibleState)
                recyclerViewVisible = ViewDataBinding.safeUnbox(recyclerViewVisibleState?.value)
                // This repeats the outer test. Bit 0x10000 marks the list as wanted, so the status
                // is read below even when its own group is not dirty.
                if ((dirtyFlags and 0x6006L) != 0L) {
                    dirtyFlags = if (recyclerViewVisible) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
            }

            if ((dirtyFlags and 0x6114L) != 0L) {
                // Read whenever the ui model, train flag, status, state or full refresh is dirty,
                // because the error text's visibility depends on all of them.
                val uiModelState = viewModel?.uiModelState
                updateLiveDataRegistration(4, uiModelState)
                val uiModel = uiModelState?.value
                // Names are taken only for ui model, state or full-refresh changes. A null ui
                // model leaves all three texts null, and a null error message means there is no
                // error.
                if ((dirtyFlags and 0x6010L) != 0L && uiModel != null) {
                    arrivalName = uiModel.arrivalName
                    departureName = uiModel.departureName
                }
                errorMessage = uiModel?.errorMessage
                hasErrorMessage = errorMessage != null
                if ((dirtyFlags and 0x6114L) != 0L) {
                    // Bit 0x40000 records that an error exists, which forces isTrain to be read
                    // below. Example: with only 0x10 set and an error present, the 0x6100 group is
                    // skipped and 0x40000 rereads isTrain. If isTrain is true, 0x100000 then
                    // rereads the status, so errorMessageVisible becomes status is Hidden.
                    dirtyFlags = if (hasErrorMessage) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
                }
            }

            if ((dirtyFlags and 0x6100L) != 0L) {
                isTrainState = viewModel?.isTrainState
                // Local id 8 maps to bit 0x100. stationTitle and stationLayout are shown or hidden
                // by this value.
                updateLiveDataRegistration(8, isTrainState)
                isTrainStateValue = isTrainState?.value
                isTrain = ViewDataBinding.safeUnbox(isTrainStateValue)
            }

            if ((dirtyFlags and 0x6800L) != 0L) {
                val saveButtonEnableState = viewModel?.saveButtonEnableState
                updateLiveDataRegistration(11, saveButtonEnableState)
                saveButtonEnable = ViewDataBinding.safeUnbox(saveButtonEnableState?.value)
            }

            // The status decides the divider and the save button's visibility, and through the
            // derived bits it also decides list and error visibility.
            if ((dirtyFlags and 0x6004L) != 0L) {
                statusViewModel = viewModel?.statusViewModel
                statusState = statusViewModel?.status
                updateLiveDataRegistration(2, statusState)
                status = statusState?.value
                isStatusHidden = status is Status.Hidden
            }

            if ((dirtyFlags and 0x7000L) != 0L) {
                val moveTypeIconsState = viewModel?.moveTypeIconsState
                updateLiveDataRegistration(12, moveTypeIconsState)
                val moveTypeIcons = moveTypeIconsState?.value
                // A missing map or a missing key leaves that button's model null.
                if (moveTypeIcons != null) {
                    busIcon = moveTypeIcons[MyMoveRecordDetailMoveType.BUS]
                    walkIcon = moveTypeIcons[MyMoveRecordDetailMoveType.WALK]
                    carIcon = moveTypeIcons[MyMoveRecordDetailMoveType.CAR]
                    ferryIcon = moveTypeIcons[MyMoveRecordDetailMoveType.FERRY]
                    airplaneIcon = moveTypeIcons[MyMoveRecordDetailMoveType.AIRPLANE]
                    bicycleIcon = moveTypeIcons[MyMoveRecordDetailMoveType.BICYCLE]
                    trainIcon = moveTypeIcons[MyMoveRecordDetailMoveType.TRAIN]
                }
            }
        }

        // Registers id 8 again and falls back to the value read above when the state has no
        // isTrain LiveData.
        if ((dirtyFlags and 0x40000L) != 0L) {
            if (viewModel != null) {
                isTrainState = viewModel.isTrainState
            }
            updateLiveDataRegistration(8, isTrainState)
            isTrain = ViewDataBinding.safeUnbox(if (isTrainState != null) isTrainState.value else isTrainStateValue)
        }

        // Reached when the list should be visible. The status is reread so the list appears only
        // once the status is Hidden.
        if ((dirtyFlags and 0x10000L) != 0L) {
            if (viewModel != null) {
                statusViewModel = viewModel.statusViewModel
            }
            if (statusViewModel != null) {
                statusState = statusViewModel.status
            }
            updateLiveDataRegistration(2, statusState)
            if (statusState != null) {
                status = statusState.value
            }
            if (status != null) {
                isStatusHidden = status is Status.Hidden
            }
        }

        // Example: list wanted and status Hidden gives true, while list wanted and status Loading
        // gives false. When no bit of 0x6006 is set the value goes unused, because the list update
        // sits under the same mask.
        val operationListVisible = if ((dirtyFlags and 0x6006L) != 0L && recyclerViewVisible) {
            isStatusHidden
        } else {
            false
        }

        val uiModelDirtyFlags = dirtyFlags and 0x6114L
        var trainErrorVisible = false
        if (uiModelDirtyFlags != 0L) {
            // The error text can show only for a train with an error, and bit 0x100000 then
            // requests the status.
            trainErrorVisible = if (hasErrorMessage) isTrain else false
            if (uiModelDirtyFlags != 0L) {
                dirtyFlags = if (trainErrorVisible) {
                    dirtyFlags or 0x100000L
                } else {
                    dirtyFlags or 0x80000L
                }
            }
        }

        // This mirrors the list case. The status is needed here only to decide whether the train
        // error text appears.
        if ((dirtyFlags and 0x100000L) != 0L) {
            if (viewModel != null) {
                statusViewModel = viewModel.statusViewModel
            }
            if (statusViewModel != null) {
                statusState = statusViewModel.status
            }
            updateLiveDataRegistration(2, statusState)
            if (statusState != null) {
                status = statusState.value
            }
            if (status != null) {
                isStatusHidden = status is Status.Hidden
            }
        }

        // Uses the same mask as the ui model group, so visibility is recomputed whenever the
        // error, train flag or status changes.
        val errorMessageDirtyFlags = dirtyFlags and 0x6114L
        val errorMessageVisible = if (errorMessageDirtyFlags != 0L && trainErrorVisible) {
            isStatusHidden
        } else {
            false
        }

        // The loading layout's view model is replaced only on a new state or a full refresh.
        if ((dirtyFlags and 0x6000L) != 0L) {
            loadingLayout.setViewModel(statusViewModel)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            BindingAdapters.setUiText(departureText, departureName)
            BindingAdapters.setUiText(arrivalText, arrivalName)
            BindingAdapters.setUiText(errorMessageText, errorMessage)
        }
        // Listeners are attached only on a full refresh. They read mState at click time, so a
        // later setState needs no re-attach.
        if ((dirtyFlags and 0x4000L) != 0L) {
            departureText.setOnClickListener(departureClickListener)
            arrivalText.setOnClickListener(arrivalClickListener)
            saveButton.setOnClickListener(saveClickListener)
        }
        if (errorMessageDirtyFlags != 0L) {
            ViewBindingAdapters.setVisible(errorMessageText, errorMessageVisible)
        }
        // The divider and save button are visible only while the status is Hidden. Whether the
        // save button is enabled is set separately under 0x6800.
        if ((dirtyFlags and 0x6004L) != 0L) {
            ViewBindingAdapters.setVisible(divider, isStatusHidden)
            ViewBindingAdapters.setVisible(saveButton, isStatusHidden)
        }
        // All seven buttons are refreshed together, since one icon map feeds them all.
        if ((dirtyFlags and 0x7000L) != 0L) {
            airplaneButton.setViewModel(airplaneIcon)
            bicycleButton.setViewModel(bicycleIcon)
            busButton.setViewModel(busIcon)
            carButton.setViewModel(carIcon)
            ferryButton.setViewModel(ferryIcon)
            trainButton.setViewModel(trainIcon)
            walkButton.setViewModel(walkIcon)
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            ViewBindingAdapters.setVisible(stationTitle, isTrain)
            ViewBindingAdapters.setVisible(stationLayout, isTrain)
        }
        if ((dirtyFlags and 0x6006L) != 0L) {
            ViewBindingAdapters.setVisible(recyclerView, operationListVisible)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            saveButton.isEnabled = saveButtonEnable
        }
        // Included bindings run after this pass has handed them their new models, so they render
        // the current values.
        ViewDataBinding.executeBindingsOn(walkButton)
        ViewDataBinding.executeBindingsOn(trainButton)
        ViewDataBinding.executeBindingsOn(busButton)
        ViewDataBinding.executeBindingsOn(airplaneButton)
        ViewDataBinding.executeBindingsOn(ferryButton)
        ViewDataBinding.executeBindingsOn(carButton)
        ViewDataBinding.executeBindingsOn(bicycleButton)
        ViewDataBinding.executeBindingsOn(loadingLayout)
    }

    /**
     * Checks this binding's own bits under the lock first. Any included binding with pending work
     * then counts as pending too.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (walkButton.hasPendingBindings()) {
            return true
        }
        if (trainButton.hasPendingBindings()) {
            return true
        }
        if (busButton.hasPendingBindings()) {
            return true
        }
        if (airplaneButton.hasPendingBindings()) {
            return true
        }
        if (ferryButton.hasPendingBindings()) {
            return true
        }
        if (carButton.hasPendingBindings()) {
            return true
        }
        if (bicycleButton.hasPendingBindings()) {
            return true
        }
        if (loadingLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs, dropping other bits, because 0x4000 alone already selects every
     * group. The included bindings are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        walkButton.invalidateAll()
        trainButton.invalidateAll()
        busButton.invalidateAll()
        airplaneButton.invalidateAll()
        ferryButton.invalidateAll()
        carButton.invalidateAll()
        bicycleButton.invalidateAll()
        loadingLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches observed objects by local id. Ids 1, 2, 4, 8, 11 and 12 are the LiveData ids
     * registered in executeBindings, and ids 0, 3, 5, 6, 7, 9 and 10 each set one low bit through
     * onChangeIconButton. Returning true makes the binding schedule a rebind, and unknown ids
     * return false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeIconButton(`object` as ImageViewBinding?, fieldId, 0x1L)
            }
            1 -> {
                return onChangeViewModelRecyclerViewVisibleState(`object` as LiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelStatusViewModelStatus(`object` as LiveData<Status>?, fieldId)
            }
            3 -> {
                return onChangeIconButton(`object` as ImageViewBinding?, fieldId, 0x8L)
            }
            4 -> {
                return onChangeViewModelUiModelState(`object` as LiveData<MoveRecordEditSelectMoveTypeUiModel>?, fieldId)
            }
            5 -> {
                return onChangeIconButton(`object` as ImageViewBinding?, fieldId, 0x20L)
            }
            6 -> {
                return onChangeIconButton(`object` as ImageViewBinding?, fieldId, 0x40L)
            }
            7 -> {
                return onChangeIconButton(`object` as ImageViewBinding?, fieldId, 0x80L)
            }
            8 -> {
                return onChangeViewModelIsTrainState(`object` as LiveData<Boolean>?, fieldId)
            }
            9 -> {
                return onChangeIconButton(`object` as ImageViewBinding?, fieldId, 0x200L)
            }
            10 -> {
                return onChangeIconButton(`object` as ImageViewBinding?, fieldId, 0x400L)
            }
            11 -> {
                return onChangeViewModelSaveButtonEnableState(`object` as LiveData<Boolean>?, fieldId)
            }
            12 -> {
                return onChangeViewModelMoveTypeIconsState(`object` as LiveData<Map<MyMoveRecordDetailMoveType, IconButtonUiModel>>?, fieldId)
            }
        }
        return false
    }

    /**
     * LiveData and whole-object changes arrive with fieldId 0. Any other field id is ignored and
     * reported as unhandled.
     */
    private fun onChangeIconButton(
        objectState: ImageViewBinding?,
        fieldId: Int,
        flag: Long
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            true
        } else {
            false
        }
    }

    /**
     * Each handler below follows this pattern with its own bit: 0x2 for list visibility, 0x4 for
     * status, 0x10 for the ui model, 0x100 for the train flag, 0x800 for save enabled and 0x1000
     * for the icon map.
     */
    private fun onChangeViewModelRecyclerViewVisibleState(
        objectRecylerViewVisibleState: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelStatusViewModelStatus(
        objectStatus: LiveData<Status>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelUiModelState(
        objectUiModelState: LiveData<MoveRecordEditSelectMoveTypeUiModel>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelIsTrainState(
        objectIsTrainState: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelSaveButtonEnableState(
        objectSaveButtonEnableState: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelMoveTypeIconsState(
        objectState: LiveData<Map<MyMoveRecordDetailMoveType, IconButtonUiModel>>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            true
        } else {
            false
        }
    }

    /**
     * LiveData registered by data binding only delivers updates while a lifecycle owner is set, so
     * the owner is passed to every included binding too.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        walkButton.setLifecycleOwner(lifecycleOwner)
        trainButton.setLifecycleOwner(lifecycleOwner)
        busButton.setLifecycleOwner(lifecycleOwner)
        airplaneButton.setLifecycleOwner(lifecycleOwner)
        ferryButton.setLifecycleOwner(lifecycleOwner)
        carButton.setLifecycleOwner(lifecycleOwner)
        bicycleButton.setLifecycleOwner(lifecycleOwner)
        loadingLayout.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * Returns the binding already attached to the view, or creates one. The !! turns a null
         * result into a NullPointerException.
         */
        @JvmStatic
        fun bind(view: View): MoveRecordEditSelectMoveTypeBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Root slot 0 holds eight includes in slots 9 to 16: seven copies of the icon-button
            // layout and the loading layout. The three arrays must stay the same length and in the
            // same order.
            sIncludes = ViewDataBinding.IncludedLayouts(19)
            sIncludes.setIncludes(
                0,
                arrayOf(
                    "vertical_circle_icon_text_button",
                    "vertical_circle_icon_text_button",
                    "vertical_circle_icon_text_button",
                    "vertical_circle_icon_text_button",
                    "vertical_circle_icon_text_button",
                    "vertical_circle_icon_text_button",
                    "vertical_circle_icon_text_button",
                    "loading_layout"
                ),
                intArrayOf(9, 10, 11, 12, 13, 14, 15, 16),
                intArrayOf(
                    R.layout.vertical_circle_icon_text_button,
                    R.layout.vertical_circle_icon_text_button,
                    R.layout.vertical_circle_icon_text_button,
                    R.layout.vertical_circle_icon_text_button,
                    R.layout.vertical_circle_icon_text_button,
                    R.layout.vertical_circle_icon_text_button,
                    R.layout.vertical_circle_icon_text_button,
                    R.layout.loading_layout
                )
            )
            // Slots 17 and 18 are located by view id rather than by binding tag. They are the
            // TextView and Flow passed to the base class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.route_move_record_edit_select_move_type_header_move, 17)
            sViewsWithIds.put(R.id.route_move_record_edit_select_move_type_flow, 18)
        }
    }
}
