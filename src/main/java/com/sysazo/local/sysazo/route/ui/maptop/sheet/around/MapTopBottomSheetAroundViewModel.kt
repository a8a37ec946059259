/*
 * Backs a map-top bottom sheet that lists spot tags and articles near the map center and offers
 * one icon button per AroundCategory. The init block fetches both lists once, then watches the map
 * center. Each distinct move restarts a debounced flow whose callback refetches both lists and
 * restarts the watch. Each fetch reports loading, success or a retryable error through its own
 * StatusViewModel and publishes data through a private MutableStateFlow that is exposed read-only.
 * Location calls go unchanged to the injected LocationSource.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.around

import app.route.ui.ItemClickAction
import viewmodel.init.MultiAdapter
import usecase.AnalyticsEventUseCase
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.repository2.ArticleRepository
import app.repository2.SpotTagRepository
import status.model.IconButtonUiModel
import app.maptop.around.AroundCategory
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import app.combine.debounce
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.location2.LocationSource
import app.map2.MapHost
import app.result.CallResult
import app.result.FailureException
import app.ui.listitem.StatusViewModel
import app.repository.action.ZipFileCache
import app.text.DimensionValue
import app.text.UiText
import app.util.toErrorMessage
import java.util.EnumMap

class MapTopBottomSheetAroundViewModel(
    private val tagRepository: ZipFileCache,
    private val articleSource: MultiAdapter,
    val analytics: AnalyticsEventUseCase,
    private val mapUseCase: MapHost,
    private val locationDelegate: LocationSource
) : ViewModel(), LocationSource {
    /**
     * Shared flow with no replay, so a value emitted while nothing collects is lost; refreshFlow
     * exposes this same instance.
     */
    val refreshTrigger = MutableSharedFlow<SheetButtonAction>()

    val refreshFlow = refreshTrigger

    /**
     * Click payloads carried by the sheet's category buttons.
     */
    sealed interface SheetButtonAction {
        object MoreButton : SheetButtonAction
        data class CategorySearch(val buttonType: AroundCategory) : SheetButtonAction
    }

    /**
     * Built once at construction with one entry per AroundCategory value. MORE maps to MoreButton
     * and every other category maps to CategorySearch with itself. All buttons share the narrow
     * icon width dimension.
     */
    val buttonItems = EnumMap<AroundCategory, IconButtonUiModel>(AroundCategory::class.java).apply {
        AroundCategory.values().forEach { category ->
            val action = if (category == AroundCategory.MORE) {
                SheetButtonAction.MoreButton
            } else {
                SheetButtonAction.CategorySearch(category)
            }
            put(
                category, IconButtonUiModel(
                    category.iconRes,
                    category.iconColor,
                    UiText.Resource(category.nameRes),
                    category.backgroundColor,
                    DimensionValue.ResourceDimension(R.dimen.route_category_icon_width_narrow),
                    ItemClickAction(this@MapTopBottomSheetAroundViewModel, action, category),
                )
            )
        }
    }

    val tagJobHolder = StatusViewModel()

    /**
     * Starts as an empty list rather than null, and each successful fetch replaces it whole.
     */
    private val tagListState = MutableStateFlow<List<Any>?>(emptyList())

    val tagList = tagListState.asStateFlow()

    val articleJobHolder = StatusViewModel()

    private val articleListState = MutableStateFlow<List<Any>?>(emptyList())

    val articleList = articleListState.asStateFlow()

    /**
     * True when the latest article list has at least one item: a fetch returning three articles
     * turns it true, and an empty result turns it false.
     */
    val sheetItems: LiveData<Boolean> =
        articleList.map { it!!.isNotEmpty() }.asLiveData(this.viewModelScope.coroutineContext)

    init {
        fetchTagList()
        fetchArticleList()
        // After the map has moved, both lists are fetched again and the check is restarted
        lateinit var startMapPositionChangeCheckFLow: Flow<NTGeoLocation>
        // checkJob collects the center-change watch and positionJob the debounced refetch flow.
        // Each is cancelled before it is replaced, so at most one of each runs.
        var checkJob: Job? = null
        var positionJob: Job? = null
        // The lambda passed to debounce refetches both lists, then cancels and relaunches the
        // watch. Because the watch drops its first value, the relaunched watch ignores its first
        // value again.
        val positionChangeFlow =
            mapUseCase.mapState.observeCenterLocation().debounce(this.viewModelScope) {
                fetchTagList()
                fetchArticleList()
                checkJob?.cancel()
                checkJob = startMapPositionChangeCheckFLow.launchIn(this.viewModelScope)
            }
        // distinctUntilChanged ignores repeats of the same center, and drop(1) skips the first
        // value, so only later moves start a refetch.
        val a = mapUseCase.mapState.observeCenterLocation().distinctUntilChanged().drop(1)
        val y = a.onEach { _: NTGeoLocation ->
            positionJob?.cancel()
            positionJob = positionChangeFlow.launchIn((this@MapTopBottomSheetAroundViewModel).viewModelScope)
        }
        // Assigned before collection starts on the next line; the debounce lambda reads it only
        // when it fires, which is later.
        startMapPositionChangeCheckFLow = y
        checkJob = y.launchIn(this.viewModelScope)
    }

    /**
     * Marks the article holder as loading, then in viewModelScope loads articles for the map
     * center read when the coroutine runs. Earlier calls are not cancelled, so whichever finishes
     * last sets the list.
     */
    fun fetchArticleList() {
        articleJobHolder.showLoading(null)
        this.viewModelScope.launch {
            val originPosition = mapUseCase.mapState.currentCenter
            // articleSource.obj must be an ArticleRepository; any other type makes this
            // cast throw ClassCastException.
            val result = (articleSource.obj as ArticleRepository).getArticles(originPosition)
            when (result) {
                is CallResult.Success -> {
                    articleJobHolder.hide()
                    articleListState.value = result.data
                }

                is CallResult.Failure -> {
                    // The retry action calls fetchArticleList again, which shows the loading state
                    // once more.
                    articleJobHolder.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        { fetchArticleList() },
                    )
                }
            }
        }
    }

    /**
     * Mirrors fetchArticleList for spot tags; tagRepository.target must hold a SpotTagRepository
     * for the cast below.
     */
    fun fetchTagList() {
        tagJobHolder.showLoading(null)
        this.viewModelScope.launch {
            val originPosition = mapUseCase.mapState.currentCenter
            val result = (tagRepository.target as SpotTagRepository).getSpotTags(originPosition)
            when (result) {
                is CallResult.Success -> {
                    tagJobHolder.hide()
                    tagListState.value = result.data
                }

                is CallResult.Failure -> {
                    tagJobHolder.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        { fetchTagList() },
                    )
                }
            }
        }
    }

    /**
     * From here on, every LocationSource member forwards to locationDelegate with the same
     * arguments and returns its result, adding nothing of its own.
     */
    override fun observeLocation(): Flow<Exception> = locationDelegate.observeLocation()

    override suspend fun requestLocation(isManual: Boolean): CallResult<NTGeoLocation> =
        locationDelegate.requestLocation(isManual)

    override suspend fun getLocation(): NTGeoLocation = locationDelegate.getLocation()

    override suspend fun getCurrentLocation(): CallResult<NTGeoLocation> =
        locationDelegate.getCurrentLocation()

    override suspend fun getLastKnownLocation(): NTGeoLocation? =
        locationDelegate.getLastKnownLocation()

    override suspend fun isLocationEnabled(): Boolean = locationDelegate.isLocationEnabled()

    override suspend fun getLastLocation(): NTGeoLocation? = locationDelegate.getLastLocation()

    companion object

}
