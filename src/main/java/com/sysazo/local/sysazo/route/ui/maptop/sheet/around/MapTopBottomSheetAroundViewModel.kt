package com.sysazo.local.sysazo.route.ui.maptop.sheet.around

import app.route.ui.ItemClickAction
import viewmodel.init.MultiAdapter
import usecase.AnalyticsEventUseCase
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.repository2.ArticleRepository
import text.search.f
import status.model.IconButtonUiModel
import app.maptop.around.AroundCategory
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import flowutil.debounce
import g30.r0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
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
    private val analyticsEventUseCase: AnalyticsEventUseCase,
    private val mapUseCase: MapHost,
    private val locationDelegate: LocationSource
) : ViewModel(), LocationSource {
    private val refreshTrigger = MutableSharedFlow<Unit>()

    val refreshFlow = refreshTrigger

    sealed interface SheetButtonAction {
        object MoreButton : SheetButtonAction
        data class CategorySearch(val buttonType: AroundCategory) : SheetButtonAction
    }

    /**
     * Holds one entry per AroundCategory and iterates in enum declaration order. MORE gets
     * MoreButton; every other category gets a CategorySearch carrying that category.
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
                    icon = category.iconRes,
                    iconTint = category.iconColor,
                    label = UiText.Resource(category.nameRes),
                    backgroundColor = category.backgroundColor,
                    size = DimensionValue.ResourceDimension(R.dimen.route_category_icon_width_narrow),
                    clickAction = ItemClickAction(this@MapTopBottomSheetAroundViewModel, action, category),
                )
            )
        }
    }

    val tagJobHolder = StatusViewModel()

    private val tagListState = MutableStateFlow<List<Any>?>(null)

    val tagList = tagListState.asStateFlow()

    val articleJobHolder = StatusViewModel()

    private val articleListState = MutableStateFlow<List<Any>?>(null)

    val articleList = articleListState.asStateFlow()

    val sheetItems: LiveData<Boolean> =
        articleList.map { it!!.isNotEmpty() }.asLiveData(this.viewModelScope.coroutineContext)

    init {
        fetchTagList()
        fetchArticleList()
        // After the map has moved, both lists are fetched again and the check is restarted
        lateinit var startMapPositionChangeCheckFLow: Flow<NTGeoLocation>
        val positionChangeFlow =
            debounce(mapUseCase.mapState.observeCenterLocation(), this.viewModelScope) {
                fetchTagList()
                fetchArticleList()
                startMapPositionChangeCheckFLow.launchIn(this.viewModelScope)
            }
        val a = f.N0(g30.y(mapUseCase.mapState.observeCenterLocation()), 1)
        // Each emission launches positionChangeFlow, and each debounced reload launches this flow
        // again. Together they form the restart cycle.
        val y = r0_2(a) { _: NTGeoLocation ->
            positionChangeFlow.launchIn((this@MapTopBottomSheetAroundViewModel).viewModelScope)
        }
        // Must be assigned before the launch below. Otherwise the first debounced callback could
        // reach the unset lateinit and throw.
        startMapPositionChangeCheckFLow = y
        y.launchIn(this.viewModelScope)
    }

    private fun fetchArticleList() {
        // Loading is shown synchronously, before the coroutine starts, so the status is never
        // stale while the request is pending.
        articleJobHolder.showLoading(null)
        this.viewModelScope.launch {
            // The map center is read when the request runs, not when it was scheduled, so results
            // match the current map position.
            val originPosition = mapUseCase.mapState.getCenterLocation()
            // articleSource.repository must be an ArticleRepository; any other type makes this
            // cast throw ClassCastException.
            val result = (articleSource.repository as ArticleRepository).getArticles(originPosition)
            when (result) {
                is CallResult.Success -> {
                    articleJobHolder.hide()
                    articleListState.value = result.data
                }

                is CallResult.Failure -> {
                    // On failure the list keeps its previous value. The retry callback re-runs the
                    // whole fetch, including the loading state.
                    articleJobHolder.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        { fetchArticleList() },
                    )
                }
            }
        }
    }

    private fun fetchTagList() {
        tagJobHolder.showLoading(null)
        this.viewModelScope.launch {
            val originPosition = mapUseCase.mapState.getCenterLocation()
            val result = tagRepository.findNearestStation(originPosition)
            when (result) {
                is CallResult.Success -> {
                    tagJobHolder.hide()
                    tagListState.value = result.data
                }

                is CallResult.Failure -> {
                    // On failure the tag list keeps its previous value. Retry repeats the full
                    // fetch.
                    tagJobHolder.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        { fetchTagList() },
                    )
                }
            }
        }
    }

    companion object
    /**
     * Every LocationSource call is forwarded unchanged to locationDelegate.
     */
    override fun observeLocation(): Flow<FailureException> = locationDelegate.observeLocation()

    override suspend fun requestLocation(isManual: Boolean): CallResult<NTGeoLocation> =
        locationDelegate.requestLocation(isManual)

    override suspend fun getLocation(): NTGeoLocation = locationDelegate.getLocation()

    override suspend fun getCurrentLocation(): CallResult<NTGeoLocation> =
        locationDelegate.getCurrentLocation()

    override suspend fun getLastKnownLocation(): NTGeoLocation? =
        locationDelegate.getLastKnownLocation()

    override suspend fun isLocationEnabled(): Boolean = locationDelegate.isLocationEnabled()

    override suspend fun getLastLocation(): NTGeoLocation? = locationDelegate.getLastLocation()

}
