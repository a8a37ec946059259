package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository3.HighwayAreaListLoader
import app.trafficinfo.highway.LoadHighwayAreaListCoroutine
import app.ui.listitem.StatusViewModel
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayAreas
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Highway traffic top: the highway areas grouped by region. The list is loaded once when the
 * view model is made; a failed load offers a reload through status.
 */
class TrafficInformationHighwayTopViewModel(
    val highwayAreaLoader: HighwayAreaListLoader,
) : ViewModel() {
    @JvmField
    val status = StatusViewModel()

    /** Empty until the first load succeeds. */
    val highwayAreaList = MutableStateFlow<List<HighwayAreas>>(emptyList())

    init {
        loadHighwayAreaList()
    }

    fun loadHighwayAreaList() {
        viewModelScope.launch {
            LoadHighwayAreaListCoroutine(this@TrafficInformationHighwayTopViewModel).run()
        }
    }
}
