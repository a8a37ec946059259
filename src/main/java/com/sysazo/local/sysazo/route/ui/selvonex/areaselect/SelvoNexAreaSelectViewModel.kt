package com.sysazo.local.sysazo.route.ui.selvonex.areaselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.route.selvonex.AreaSelectUiModel
import app.route.selvonex.InitializeAreaSelectCoroutine
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.usecase.SelvoNexUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * View model of the rail map area list. The areas are read once on creation; an error message
 * goes out through [events].
 */
class SelvoNexAreaSelectViewModel(val useCase: SelvoNexUseCase) : ViewModel() {

    /** Shows the loading layout until the area list has been read. */
    val tracker = StatusViewModel(StatusViewModel.Status.Loading(null))

    val mutableState = MutableLiveData<List<AreaSelectUiModel>>()
    val state: LiveData<List<AreaSelectUiModel>> = mutableState

    val mutableEvents = MutableSharedFlow<UiText>()
    val events: SharedFlow<UiText> = mutableEvents

    init {
        viewModelScope.launch { InitializeAreaSelectCoroutine(this@SelvoNexAreaSelectViewModel)() }
    }
}
