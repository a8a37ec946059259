/*
 * Fetches the free pass list and shows it as a radio group that always starts with an unselected
 * option. A mutable field tracks the chosen pass id: it starts from the input argument, is read to
 * preselect a button whenever the list is rebuilt, and is overwritten by the selection callback.
 * The done dialog's confirm action resolves that id against the loaded list and emits a select
 * event, while its other action emits dismiss. Loading starts at construction, and a failed load
 * offers a reload that repeats it.
 */
package app.route.condition

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.action.RepositoryAction
import app.repository.route.FreePassRepository
import app.result.CallResult
import app.text.UiText
import app.ui.listitem.RadioBottomGroup
import app.ui.listitem.RadioButtonViewModel
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePassId
import com.sysazo.local.sysazo.uicommon.parameter.route.FreePassSettingInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import status.model.DialogUiModel

/**
 * [FreePassSetting]のViewModel
 *
 */
class FreePassSettingViewModel @AssistedInject constructor(
    @Assisted input: FreePassSettingInputArg,
    private val container: RepositoryAction
) : ViewModel() {
    /**
     * Written only by the selection callback; null stands for the unselected option.
     */
    private var selectedFreePassId = input.defaultSelectedId

    private val freePassList = MutableLiveData<List<FreePass>>()

    /** ラジオボタンリストのUI */
    val listState: LiveData<RadioBottomGroup<FreePass?>> = freePassList.map { passList ->
        buildList {
            add(
                RadioButtonViewModel<FreePass?>(
                    View.generateViewId(),
                    null,
                    UiText.Resource(R.string.route_search_condition_special_pass_unselected),
                    null, null, 24,
                )
            )
            addAll(
                passList.map {
                    RadioButtonViewModel<FreePass?>(
                        View.generateViewId(),
                        it,
                        UiText.raw(it.name),
                        it.annotationText?.let { s -> UiText.raw(s) },
                        null, 16,
                    )
                }
            )
        }.let { buttonList ->
            val defaultId = buttonList.find { v -> v.item?.id == selectedFreePassId?.unbox_impl() }?.viewId
            RadioBottomGroup(
                buttonList,
                defaultId,
                FreePassSelectCallback(this),
            )
        }
    }

    val doneButton: DialogUiModel = DialogUiModel(
        UiText.Resource(R.string.done),
        null,
        {
            // Null when nothing is selected, when the list has not loaded, or when no loaded pass
            // has the id, so Select carries null in all three cases.
            val freePass = selectedFreePassId?.let { id ->
              freePassList.value?.find { f -> f.id == id.unbox_impl() }
            }
            viewModelScope.launch {
                _events.emit(Event.Select(freePass))
            }
        },
        {
            viewModelScope.launch {
                _events.emit(Event.Dismiss)
            }
        },
        126,
    )

    /**
     * Declared after doneButton, which works because the dialog lambdas read it only when invoked,
     * after construction has finished.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events

    /**
     * Must precede the init block, whose fetch calls loader at once.
     */
    val loader = StatusViewModel()

    private fun fetchFreePassList() {
        loader.showLoading(null)
        viewModelScope.launch {
            when (val result = (container.repository as FreePassRepository).fetchFreePassList()) {
                is CallResult.Success -> {
                    loader.hide()
                    freePassList.value = result.data
                }
                is CallResult.Failure -> {
                    loader.showErrorMessage(
                        result.toErrorMessage(), R.string.error_button_reload,
                        { fetchFreePassList() }
                    )
                }
            }
        }
    }

    init {
        fetchFreePassList()
    }

    /**
     * Only records the chosen id on the view model and emits nothing, so a choice reaches the
     * caller only through the done button.
     */
    private class FreePassSelectCallback(
        private val viewModel: FreePassSettingViewModel
    ) : RadioBottomGroup.SelectionListener<FreePass?> {
        override fun onSelected(item: FreePass?) {
            viewModel.selectedFreePassId = item?.id?.let { FreePassId.box_impl(it) }
        }
    }

    sealed interface Event {
        data class Select(val freePass: FreePass?) : Event
        object Dismiss : Event
    }

    @AssistedFactory
    interface Injector :
        ViewModelCreator<FreePassSettingViewModel, FreePassSettingInputArg>

    companion object : AssistedViewModelFactory<Injector, FreePassSettingInputArg>
}
