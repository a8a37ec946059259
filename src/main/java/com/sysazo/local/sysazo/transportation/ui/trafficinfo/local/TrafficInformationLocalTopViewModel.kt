package com.sysazo.local.sysazo.transportation.ui.trafficinfo.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository3.RouteRepository
import app.traffic.info.fetchLocalAreaList
import app.ui.listitem.StatusViewModel
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalAreas
import kotlinx.coroutines.launch

/**
 * Local-road traffic top: the list of local areas, grouped by region, loaded when the view model is
 * created; a failure shows a reload button on requestState.
 */
class TrafficInformationLocalTopViewModel(
    internal val repository: RouteRepository,
) : ViewModel() {

    internal val _requestState = StatusViewModel()

    @JvmField
    val requestState: StatusViewModel = _requestState

    internal val _localAreas = MutableLiveData<List<LocalAreas>>()

    val localAreas: LiveData<List<LocalAreas>> = _localAreas

    init {
        loadLocalAreaList()
    }

    fun loadLocalAreaList() {
        viewModelScope.launch { fetchLocalAreaList() }
    }
}
