package com.sysazo.local.sysazo.transportation.ui.timetable.multilink

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.ui.HtmlClickListener
import app.text.UiText
import app.ui.listitem.RadioBottomGroup
import app.ui.listitem.RadioButtonViewModel
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import status.model.DialogUiModel

/**
 * Bottom sheet that picks the sort type of the multi-link timetable. The radio group records the
 * choice; the footer's positive button sends it through sortTypeEvent, the negative one asks for a
 * refresh.
 */
class TimetableSortSheetViewModel : ViewModel() {

    /** The sort type checked in the sheet; the radio listener (kind 9) writes it. */
    var selectedSortType: TimetableSortType = TimetableSortType.DEPARTURE_TIME

    val sortTypeEvent = MutableSharedFlow<TimetableSortType>()

    val refreshEvent = MutableSharedFlow<Unit>()

    private val sortSelectionLiveData = MutableLiveData<RadioBottomGroup<TimetableSortType>>()
    val sortSelection: LiveData<RadioBottomGroup<TimetableSortType>> = sortSelectionLiveData

    val footerButtonUiModel = DialogUiModel(
        UiText.Resource(R.string.ok),
        UiText.Resource(R.string.cancel),
        { viewModelScope.launch { SortTypeFooterCoroutine(this@TimetableSortSheetViewModel).run() } },
        { viewModelScope.launch { FooterRefreshCoroutine(this@TimetableSortSheetViewModel).run() } },
        124,
    )

    /** Builds the radio group with the sheet's opening sort type checked; the sheet calls it once. */
    fun setUp(sortType: TimetableSortType) {
        selectedSortType = sortType
        // One button per sort type, in enum order; the current choice is checked.
        val buttons = TimetableSortType.values().map { type ->
            val title = when (type) {
                TimetableSortType.DEPARTURE_TIME -> R.string.transportation_timetable_sort_type_button_departure_time
                TimetableSortType.ARRIVAL_TIME -> R.string.transportation_timetable_sort_type_button_arrival_time
            }
            RadioButtonViewModel<TimetableSortType>(View.generateViewId(), type, UiText.Resource(title), null, null, 24)
        }
        val checked = buttons.first { it.item == selectedSortType }.viewId
        sortSelectionLiveData.value = RadioBottomGroup(buttons, checked, HtmlClickListener<TimetableSortType>(this, 9))
    }
}
