package com.sysazo.local.sysazo.route.ui.selvonex.areaedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.text.UiText
import app.util.mergeTwoLiveData
import app.usecase.SelvoNexUseCase
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Rail map area edit: lists the downloaded areas and deletes the checked ones. The delete button
 * is enabled while at least one area is checked.
 */
class SelvoNexAreaEditViewModel(
    val selvoNexUseCase: SelvoNexUseCase,
) : ViewModel() {

    /** The downloaded areas; only they can be deleted. */
    @JvmField val areaDataLiveData = MutableLiveData<List<SelvoNexAreaData>>()

    /** The checked areas, in the order they were checked. */
    @JvmField val selectedAreas = mutableListOf<SelvoNexAreaData>()

    /** The checked areas as last published, for the list. */
    @JvmField val filteredAreaDataLiveData = MutableLiveData<List<SelvoNexAreaData>>(emptyList())

    /** True while at least one area is checked. */
    @JvmField val isLoading = MutableLiveData(false)

    /** Enabled state of the delete button, read by the binding. */
    @JvmField val loadingState: LiveData<Boolean> = isLoading

    /** The areas and the checked ones, published again when either changes. */
    @JvmField val areaAndSelectedList: LiveData<Pair<List<SelvoNexAreaData>, List<SelvoNexAreaData>>> =
        areaDataLiveData.mergeTwoLiveData(filteredAreaDataLiveData) { areas, selected -> areas to selected }

    /** Every area was deleted. */
    @JvmField val refreshEvents = MutableSharedFlow<Unit>()

    /** Some areas were deleted and others are left. */
    @JvmField val selectAreaEvents = MutableSharedFlow<Unit>()

    /** The delete button was tapped; the confirmation comes next. */
    @JvmField val clearAreaEvents = MutableSharedFlow<Unit>()

    /** Messages for the snackbar. */
    @JvmField val showAreaEvents = MutableSharedFlow<UiText>()

    init {
        viewModelScope.launch {
            val result = selvoNexUseCase.repository.loadSelvoNexParameters()
            if (result is CallResult.Success) {
                areaDataLiveData.value = result.data.filter { it.hasSelvoNex }
            }
        }
    }
}
