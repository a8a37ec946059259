/*
 * Backs a screen that edits the memo attached to one section of an original route. It seeds the
 * memo text and image thumbnails from the input argument and builds a detail UI model for the
 * chosen section. Saving writes the memo id into that section, then either registers a new route
 * or updates an existing one. All thumbnails live in one StateFlow of DisplayedImage, which init,
 * uploads, load errors and fetched bitmaps update by position; that flow is mapped into the image
 * row state. One-off UI actions go out through a SharedFlow of ViewEvent, and snackbars go through
 * the delegated MessageDelegate.
 */
package app.originalroute

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.originalroute2.OriginalRouteDataSource
import app.result.CallResult
import app.route2.OriginalRouteState
import app.snackbar.SnackbarMessage
import message.MessageDelegate
import app.text.DrawableValue
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemo
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRegistrationResponse
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import route2.RouteFeature2
import routesearch.RouteSearchConditionUseCase
import transportation.originalroute.ui.OriginalRouteMoveSectionBicycleUiModel
import transportation.originalroute.ui.OriginalRouteMoveSectionCarUiModel
import transportation.originalroute.ui.OriginalRouteMoveSectionTransportUiModel
import transportation.originalroute.ui.OriginalRoutePointSectionItemUiModel
import transportation.originalroute.ui.OriginalRouteSectionsUiModel
import transportation.originalroute.ui.OriginalRouteSectionsUiModel.LoadState
import transportation.originalroute.ui.OriginalRouteWalkUiModel
import java.io.FileNotFoundException
import java.util.UUID

/**
 * オリジナルルートのメモ編集画面のViewModel
 */
class OriginalRouteEditMemoViewModel @AssistedInject constructor(
    @Assisted private val input: OriginalRouteEditMemoInputArg,
    val imageRepository: OriginalRouteDataSource,
    private val analyticsTracker: AnalyticsTracker,
    routeSearchConditionUseCase: RouteSearchConditionUseCase,
    private val delegate: MessageDelegate,
) : ViewModel(), MessageDelegate by delegate {

    /**
     * Lets Dagger supply the input argument at creation time while it injects the other
     * constructor parameters.
     */
    @AssistedFactory
    interface OriginalRouteEditMemoFactory : ViewModelCreator<OriginalRouteEditMemoViewModel, OriginalRouteEditMemoInputArg>

    companion object : AssistedViewModelFactory<OriginalRouteEditMemoFactory, OriginalRouteEditMemoInputArg> {
        /**
         * Cap on thumbnails: the row allows adding another image only while the list holds fewer
         * than this, so 4 images still allow one more and 5 do not.
         */
        private const val MAX_UPLOAD_IMAGE_SIZE = 5
    }

    /**
     * Shown by saveOriginalRouteMemo when a save starts and hidden in onSaveResult, whether the
     * save succeeds or fails.
     */
    val progressIndicator = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)
    /**
     * Working copy of the route. It is replaced only after a successful save, so a failed save
     * leaves it as it was.
     */
    private val routeSections = MutableStateFlow(input.originalRoute)
    val routeSectionsState: StateFlow<List<OriginalRouteSection>> = routeSections
    /**
     * Memo id of the edited section. A section without a memo gets a fresh random UUID, which then
     * matches no existing memo in init. The index must be valid, or construction throws.
     */
    val sectionKey = input.originalRoute[input.sectionIndex].memo ?: UUID.randomUUID().toString()
    val memoList = input.originalRouteMemoList.orEmpty()
    /** 保存済みのオリジナルルートのキー保持 */
    val savedRouteKey = MutableStateFlow(input.originalRouteKey)
    /**
     * Set to true after the first successful save and never reset here.
     */
    var memoSaved = false
        private set

    /** 経路の保存の許可 */
    private val isSaveEnabled = MutableStateFlow(false)
    /**
     * Each flow is converted with the viewModelScope context, so the LiveData follows the flow's
     * latest value for the ViewModel's lifetime.
     */
    val isSaveEnabledLiveData =
        isSaveEnabled.asLiveData(viewModelScope.coroutineContext)

    /** 経路地点情報 */
    private val pointDetail = MutableStateFlow<OriginalRoutePointSectionItemUiModel?>(null)
    val pointDetailLiveData =
        pointDetail.asLiveData(viewModelScope.coroutineContext)

    /** 公共交通移動情報 */
    private val transportDetail = MutableStateFlow<OriginalRouteMoveSectionTransportUiModel?>(null)
    val transportDetailLiveData =
        transportDetail.asLiveData(viewModelScope.coroutineContext)

    /** 徒歩移動情報 */
    private val walkDetail = MutableStateFlow<OriginalRouteWalkUiModel?>(null)
    val walkDetailLiveData =
        walkDetail.asLiveData(viewModelScope.coroutineContext)

    /** 車移動情報 */
    private val carDetail = MutableStateFlow<OriginalRouteMoveSectionCarUiModel?>(null)
    val carDetailLiveData =
        carDetail.asLiveData(viewModelScope.coroutineContext)

    /** 自転車移動情報 */
    private val bicycleDetail = MutableStateFlow<OriginalRouteMoveSectionBicycleUiModel?>(null)
    val bicycleDetailLiveData =
        bicycleDetail.asLiveData(viewModelScope.coroutineContext)

    /**
     * 画像選択行のItem
     *
     * StateFlowを使ってサムネイル行状態を監視
     */
    val images = MutableStateFlow(listOf<DisplayedImage>())

    /**
     * 画像選択行のItem
     */
    val imageItems =
        images.mapToImageRowState()
            .asLiveData(viewModelScope.coroutineContext)

    /** 入力されたText */
    val memoText = MutableLiveData<String>()

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is lost. emitEvent
     * launches the emit so that callers never suspend.
     */
    private val eventFlow = MutableSharedFlow<ViewEvent>()
    val eventStream: SharedFlow<ViewEvent> = eventFlow

    /** 編集中のitemとして選択された画像index */
    var selectedImageIndex: Int? = null
        private set

    init {
        // Null when the memo list is null or no memo id equals sectionKey. In that case the text
        // starts empty and no images are seeded.
        val currentMemo = input.originalRouteMemoList
            ?.find { it.memoId == sectionKey }
        memoText.value = currentMemo?.text ?: ""
        // Pairs each image id with the URL at the same index, and a missing URL becomes an empty
        // string. For example, ids [a, b] with urls [u] give (a, u) and (b, "").
        currentMemo?.imageIds?.mapIndexed { index, imageId ->
            OriginalRouteMemoUploadImage(imageId, currentMemo.imageUrls?.getOrNull(index).orEmpty())
        }?.forEachIndexed { index, image ->
            images.update { newImages ->
                newImages.toMutableList().apply {
                    // Each image first appears as a default-drawable placeholder in LOADING state,
                    // so its position matches the index that the later bitmap load replaces.
                    add(
                        DisplayedImage(
                            id = image.imageId,
                            path = image.presignedUrl,
                            tempUri = null,
                            drawable = DrawableValue.ResourceDrawable(R.drawable.ic_default_image),
                            loadingStatus = LoadState.LOADING
                        )
                    )
                }
            }

            // One coroutine per image fetches its bitmap. The loads may finish in any order
            // because each one targets its own index.
            viewModelScope.launch { loadBitmapFromOriginalRouteMemoUploadedImage(image, index) }
        }

        // Saving starts enabled only when the existing memo has text or at least one image id.
        // With no memo it is false.
        isSaveEnabled.value = !currentMemo?.text.isNullOrEmpty() || !currentMemo?.imageIds.isNullOrEmpty()

        viewModelScope.launch {
            val condition = routeSearchConditionUseCase.loadCondition()
            val sectionIndex = input.sectionIndex
            val item = input.originalRoute[sectionIndex]
            // Neighbours at offsets −3, −1, +1 and +3. getOrNull gives null past either end of the
            // route; for example, sectionIndex 0 yields null for the two earlier ones.
            val point1 = input.originalRoute.getOrNull(sectionIndex - 3)
            val point2 = input.originalRoute.getOrNull(sectionIndex - 1)
            val point3 = input.originalRoute.getOrNull(sectionIndex + 1)
            val point4 = input.originalRoute.getOrNull(sectionIndex + 3)
            when (item) {
                is OriginalRouteSection.PointSection -> {
                    // Neighbours that are not MoveSections are passed as null through the safe
                    // casts rather than failing.
                    pointDetail.value = OriginalRoutePointSectionItemUiModel.Companion.create(
                        item,
                        point1 as? OriginalRouteSection.MoveSection,
                        point2 as? OriginalRouteSection.MoveSection,
                        point3 as? OriginalRouteSection.MoveSection,
                        point4 as? OriginalRouteSection.MoveSection,
                        true
                    )
                }
                is OriginalRouteSection.MoveSection.Walk -> {
                    // Movement sections need both direct neighbours to be PointSections. Otherwise
                    // castOrThrow throws IllegalArgumentException inside this coroutine, and a
                    // null neighbour at a route end counts as a failed cast too.
                    walkDetail.value = OriginalRouteWalkUiModel.Companion.create(
                        point2.castOrThrow<OriginalRouteSection.PointSection>(),
                        point3.castOrThrow<OriginalRouteSection.PointSection>(),
                        true,
                        false
                    )
                }
                is OriginalRouteSection.MoveSection.Transport -> {
                    transportDetail.value = OriginalRouteMoveSectionTransportUiModel.Companion.createTransportUiModel(
                        item,
                        point2.castOrThrow<OriginalRouteSection.PointSection>(),
                        point3.castOrThrow<OriginalRouteSection.PointSection>(),
                        true,
                        condition.fareDisplayType,
                        null,
                        null
                    )
                }
                is OriginalRouteSection.MoveSection.Car -> {
                    carDetail.value = OriginalRouteMoveSectionCarUiModel.Companion.create(
                        item,
                        point2.castOrThrow<OriginalRouteSection.PointSection>(),
                        point3.castOrThrow<OriginalRouteSection.PointSection>(),
                        null,
                        condition.carCondition[RouteFeature2.SMART_IC] == true,
                        condition.carCustom?.regulationType,
                        true
                    )
                }
                is OriginalRouteSection.MoveSection.Bicycle -> {
                    bicycleDetail.value = OriginalRouteMoveSectionBicycleUiModel.Companion.create(
                        item,
                        point2.castOrThrow<OriginalRouteSection.PointSection>(),
                        point3.castOrThrow<OriginalRouteSection.PointSection>(),
                        true
                    )
                }
                is OriginalRouteSection.MoveSection.Other -> {
                    // Other sections build no model, so every detail flow stays null.
                    NotImplementedError()
                }
            }
        }
    }

    /**
     * Wraps the suspending emit in a coroutine so that plain callbacks can send events.
     */
    fun emitEvent(event: ViewEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    /**
     * Dismisses any message still shown through the delegate when the ViewModel goes away.
     */
    override fun onCleared() {
        delegate.dismissMessage()
    }

    /**
     * Builds the row state from the current list: one drawable and one status per image, plus the
     * flag that allows adding more images.
     */
    private fun Flow<List<DisplayedImage>>.mapToImageRowState(): Flow<OriginalRouteSectionsUiModel> =
        map {
            OriginalRouteSectionsUiModel(
                it.map(DisplayedImage::drawable),
                it.map(DisplayedImage::loadingStatus),
                it.size < MAX_UPLOAD_IMAGE_SIZE
            )
        }

    /** アップロードした画像の一覧から、画像を読み込んで対象のインデックスにある画像をローディング完了状態にする */
    suspend fun loadBitmapFromOriginalRouteMemoUploadedImage(
        image: OriginalRouteMemoUploadImage,
        index: Int
    ) {
        // データが取得できなければ、エラーイメージを表示
        val bitmap: Bitmap? = imageRepository.fetchMemoImage(image).getValueOrNull()
        // Only the entry whose position equals index is replaced. If the list has since shrunk
        // below index, no entry matches and the list stays the same.
        images.update { newImages ->
            newImages.mapIndexed { start, displayedImage ->
                when (index) {
                    start -> {
                        // On success the fetched bitmap becomes the drawable. On failure the
                        // existing drawable is kept and the entry is only marked ERROR.
                        if (bitmap != null) {
                            displayedImage.copy(
                                id = image.imageId,
                                path = image.presignedUrl,
                                drawable = DrawableValue.BitmapDrawableValue(bitmap),
                                loadingStatus = LoadState.SUCCESS
                            )
                        } else {
                            displayedImage.copy(
                                id = image.imageId,
                                path = image.presignedUrl,
                                loadingStatus = LoadState.ERROR
                            )
                        }
                    }
                    else -> {
                        displayedImage
                    }
                }
            }
        }
    }

    /** 画像選択行をクリックした時の処理 */
    fun onImageClicked(index: Int) {
        // Clicks on a position outside the list are ignored and leave selectedImageIndex
        // unchanged.
        val selectImage = images.value.getOrNull(index) ?: return
        selectedImageIndex = index
        // An errored image opens the preview with an empty URL instead of its path.
        val url = if (selectImage.loadingStatus.isError) {
            null
        } else {
            selectImage.path
        }
        emitEvent(ViewEvent.ShowImagePreview(url.orEmpty()))
    }

    /**
     * A FileNotFoundException or IllegalStateException removes the image and shows a snackbar. Any
     * other exception, including null, keeps the slot and marks it ERROR.
     */
    fun onImageLoadError(index: Int, e: Exception?) {
        when (e) {
            is FileNotFoundException -> {
                showMessage(SnackbarMessage(UiText.Resource(R.string.transportation_original_route_memo_image_exclude_invalid)))
                images.update { images ->
                    images.toMutableList().apply {
                        removeAt(index)
                    }
                }
            }
            is IllegalStateException -> {
                showMessage(SnackbarMessage(UiText.Resource(R.string.transportation_original_route_memo_image_exclude_large_size)))
                images.update { images ->
                    images.toMutableList().apply {
                        removeAt(index)
                    }
                }
            }
            else -> {
                images.update { images ->
                    images.mapIndexed { start, displayedImage ->
                        if (index == start) {
                            displayedImage.copy(
                                loadingStatus = LoadState.ERROR
                            )
                        } else {
                            displayedImage
                        }
                    }
                }
            }
        }
    }

    /** アップロードの処理。画像のアップロードした後に、成功か失敗かを判断して結果のリアクションを行う */
    suspend fun uploadImageAt(index: Int) {
        // Works on a snapshot of the list. An index outside it returns quietly, while an entry
        // without tempUri makes requireNotNull throw.
        val displayedImages = images.value
        val item = (displayedImages.getOrNull(index) ?: return)
        val uri = requireNotNull(item.tempUri)
        // A successful upload fetches the stored image into the same slot. A failure passes its
        // exception to onImageLoadError.
        when (val result = imageRepository.uploadMemoImage(uri)) {
            is CallResult.Success<OriginalRouteMemoUploadImage> -> {
                loadBitmapFromOriginalRouteMemoUploadedImage(
                    image = result.data as OriginalRouteMemoUploadImage,
                    index = index
                )
            }
            is CallResult.Failure -> {
                onImageLoadError(index, e = result.exception)
            }
        }
    }

    /** メモの保存処理 */
    fun saveOriginalRouteMemo(images: List<OriginalRouteMemo>, memo: OriginalRouteMemo?) {
        progressIndicator.showLoading(null)
        // Copies the route and puts memo?.memoId into the edited section, so a null memo clears
        // the section's memo link. Walk and Bicycle sections are rebuilt through their
        // constructors, with every other field copied from the old item.
        val inputRoute = routeSections.value.toMutableList().also {
            when (val item = it[input.sectionIndex]) {
                is OriginalRouteSection.PointSection -> {
                    it[input.sectionIndex] = OriginalRouteSection.PointSection.copy(item, memo?.memoId, null, null, null, null, null, 0x7FD)
                }
                is OriginalRouteSection.MoveSection.Transport -> {
                    it[input.sectionIndex] = OriginalRouteSection.MoveSection.Transport.copy(item, memo?.memoId, null, 0x1FFFFFD)
                }
                is OriginalRouteSection.MoveSection.Walk -> {
                    it[input.sectionIndex] = OriginalRouteSection.MoveSection.Walk(
                        item.type,
                        memo?.memoId,
                        item.move,
                        item.displayName,
                        item.distance,
                        item.updateTime
                    )
                }
                is OriginalRouteSection.MoveSection.Car -> {
                    it[input.sectionIndex] = OriginalRouteSection.MoveSection.Car.copy(item, memo?.memoId, 0x7D)
                }
                is OriginalRouteSection.MoveSection.Bicycle -> {
                    it[input.sectionIndex] = OriginalRouteSection.MoveSection.Bicycle(
                        item.type,
                        memo?.memoId,
                        item.move,
                        item.displayName,
                        item.longName,
                        item.distance,
                        item.updateTime
                    )
                }
                is OriginalRouteSection.MoveSection.Other -> Unit
            }
        }
        // The resulting state type, NewRoute or EditRoute, decides below whether the whole route
        // is registered or only its memo is updated.
        val state = OriginalRouteState.Companion.create(
            inputRoute,
            input.originalRouteName ?: "",
            savedRouteKey.value?.value,
            images
        )
        viewModelScope.launch {
            // 保存処理
            when (state) {
                is OriginalRouteState.NewRoute -> {
                    // After the result is handled, the Braze and Firebase completion events are
                    // logged whether or not registration succeeded.
                    imageRepository.registerRoute(state).run {
                        onSaveResult(this, inputRoute, memo)
                        analyticsTracker.logBrazeEvent(
                            BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_COMPLETE_SAVE_ORIGINAL_ROUTE,
                            null
                        )
                        analyticsTracker.logFirebaseEvent(
                            FirebaseEvent.Event.SaveOriginalRoute(
                                screen = "メモ編集",
                                action = "ルート保存"
                            )
                        )
                    }
                }
                is OriginalRouteState.EditRoute -> {
                    imageRepository.updateRouteMemo(state).run {
                        onSaveResult(this, inputRoute, memo)
                    }
                }
            }
            // Logged after either branch, regardless of the save result.
            analyticsTracker.logFirebaseEvent(
                FirebaseEvent.Event.SaveOriginalRouteMemo(
                    screen = "メモ編集",
                    action = "保存"
                )
            )
        }
    }

    /**
     * Applies a save result. Route sections, key and flags change only on success; a failure only
     * shows an error.
     */
    private fun onSaveResult(
        result: CallResult<*>,
        newRouteSections: List<OriginalRouteSection>,
        memo: OriginalRouteMemo?
    ) {
        progressIndicator.hide()
        when (result) {
            is CallResult.Success<*> -> {
                // Commits the edited route only now, so routeSectionsState never shows an unsaved
                // change.
                routeSections.value = newRouteSections
                // 経路保存データ更新
                when (val routeData = result.data) {
                    is OriginalRouteRegistrationResponse -> {
                        // Only a registration response carries a route key. A memo update leaves
                        // savedRouteKey unchanged, so later saves keep using the stored key.
                        savedRouteKey.value = routeData.key
                    }
                    else -> Unit
                }
                memoSaved = true
                // Recomputed from the memo just saved, so saving a null memo disables saving
                // again.
                isSaveEnabled.value = !memo?.text.isNullOrEmpty() || !memo?.imageIds.isNullOrEmpty()
                // A non-null memo means the memo was saved and gets a snackbar. A null memo leads
                // to ShowSavedEvent instead.
                if (memo != null) {
                    showMessage(
                        SnackbarMessage(UiText.Resource(R.string.transportation_original_route_memo_save_success_message))
                    )
                } else {
                    emitEvent(ViewEvent.ShowSavedEvent)
                }
            }
            is CallResult.Failure -> {
                val errorMessage = SnackbarMessage(
                    UiText.Resource(if (memo != null) {
                            R.string.transportation_original_route_memo_save_error_message
                        } else {
                            R.string.transportation_original_route_memo_delete_error_message
                        })
                )
                showMessage(errorMessage)
            }
        }
    }

    /**
     * One-off actions sent to collectors of eventStream.
     */
    sealed interface ViewEvent {
        object CloseEvent : ViewEvent

        object ShowSavedEvent : ViewEvent

        object NavigateBackEvent : ViewEvent

        /**
         * Carries the URL to preview. It is empty when the clicked image is in the ERROR state.
         */
        data class ShowImagePreview(
            val url: String
        ) : ViewEvent
    }

    /**
     * One thumbnail slot. tempUri is the source that uploadImageAt sends, and images seeded in
     * init have none. drawable and loadingStatus feed the row state.
     */
    data class DisplayedImage(
        val id: String?,
        val path: String?,
        val tempUri: Uri?,
        val drawable: DrawableValue,
        val loadingStatus: LoadState
    )
}

/** [T] へキャストし、できなければ両方の型名を含む IllegalArgumentException を投げる */
private inline fun <reified T : Any> Any?.castOrThrow(): T =
    this as? T ?: throw IllegalArgumentException(
        "Cast failed ${this?.let { it::class.simpleName } ?: "null"} to ${T::class}"
    )
