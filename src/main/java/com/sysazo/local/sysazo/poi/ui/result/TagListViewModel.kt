/*
 * Loads the spot tags for the map's current center and publishes them through tagList, with
 * loadingState showing progress and errors around the request. fetchTagList first shows loading,
 * then asks the repository for data at the center; on success it hides the status and posts the
 * list, and on failure it shows an error whose reload button reruns the whole fetch.
 */
package com.sysazo.local.sysazo.poi.ui.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map2.MapHost
import app.poi.result.Marker
import app.repository.action.ZipFileCache
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TagListViewModel(
    private val locationRepository: ZipFileCache,
    private val mapUseCase: MapHost,
) : ViewModel(), Marker {

    val loadingState: StatusViewModel = StatusViewModel()

    private val tagListLiveData = MutableLiveData<List<SpotTag>>()
    val tagList: LiveData<List<SpotTag>> = tagListLiveData

    private val tagListEvents = MutableSharedFlow<Any>()
    val tagListEventsFlow: MutableSharedFlow<Any> = tagListEvents

    /**
     * Each call launches its own coroutine without cancelling earlier ones, so overlapping calls
     * each post their result when they finish.
     */
    fun fetchTagList() {
        loadingState.showLoading(null)
        viewModelScope.launch {
            val location = mapUseCase.mapState.currentCenter
            when (val result = locationRepository.fetchByLocation(location)) {
                is CallResult.Success<*> -> {
                    loadingState.hide()
                    // The LiveData value is set directly, which relies on viewModelScope
                    // dispatching on the main thread.
                    tagListLiveData.value = result.data as List<SpotTag>
                }
                is CallResult.Failure -> {
                    loadingState.showErrorMessage(result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload) {
                        // Reload repeats everything, including showing loading again and
                        // re-reading the map center.
                        fetchTagList()
                    }
                }
            }
        }
    }
}
