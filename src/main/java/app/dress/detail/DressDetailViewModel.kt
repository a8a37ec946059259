/*
 * Loads one dress item by id when the view model is created and turns it into a display model for
 * the detail screen. `fetchDressDetail` puts each loaded item into `mutableState`, unless its end
 * date has passed, in which case it emits an expiry event instead. `detailUiModel` combines that
 * item with the free-user flag to compute a status, labels, dates and button styling. One-off
 * screen events travel through a shared flow.
 */
package app.dress.detail

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.dress6.DressStatus
import text.search.BindingAdapters
import app.dress.widget.SyviNexActions
import app.text.ColorValue
import app.text.UiText
import app.usecase.SyviNexUseCase
import app.usecase.MemberStateUseCase
import app.result.CallResult
import app.result.onFailure
import app.result.onSuccess
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem
import com.sysazo.local.sysazo.uicommon.parameter.dress.DressDetailInputArg
import calvolia.DressActionButtonStyle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

/**
 * Members of SyviNexActions are forwarded to `delegate`, so `downloadState` calls here reach
 * whatever the delegate provides.
 */
class DressDetailViewModel(input: DressDetailInputArg,
                           private val repository: SyviNexUseCase,
                           val preferences: MemberStateUseCase,
                           private val delegate: SyviNexActions) : ViewModel(), SyviNexActions by delegate {

    interface DressDetailViewModelAssistedFactory : ViewModelCreator<DressDetailViewModel, DressDetailInputArg>

    companion object : AssistedViewModelFactory<DressDetailViewModelAssistedFactory, DressDetailInputArg>

    /**
     * Stays null until the first successful, unexpired fetch; filtering out nulls keeps `combine`
     * from emitting before an item exists.
     */
    @JvmField internal val mutableState = MutableStateFlow<DressDetailItem?>(null)
    private val state = mutableState.filterNotNull()

    /**
     * Written only inside the `combine` lambda, so it stays null until `detailUiModel` has an
     * active observer and an item has loaded; afterwards it holds the last computed status.
     */
    var uiState: DressStatus? = null
        private set
    private val enabledFlow = preferences.getIsFreeUserFlow()

    /**
     * Recomputes the status and the whole model whenever a new item arrives or the free-user flag
     * changes.
     */
    val detailUiModel = combine(state, enabledFlow) { item, enabled ->
        val status = repository.updateDressing(item.productId, item.isPremium, item.version, item.expirationDate, enabled)
        uiState = status

        val isForwarded = input.isForwarded
        val displayEndDate = item.endDate?.let {
            UiText.format(R.string.dress_detail_end_date, CommonUtils.formatDate(it, DateFormatPattern.yyyyMMdd_slash))
        } ?: UiText.Resource(R.string.dress_detail_end_date_empty)

        val displayExpirationDate = item.expirationDate?.let {
            UiText.format(R.string.dress_detail_expiration_date, CommonUtils.formatDate(it, DateFormatPattern.yyyyMMdd_slash))
        } ?: UiText.Resource(R.string.dress_detail_expiration_date_empty)

        // Converts bytes to mebibytes with one decimal. For example, 3,670,016 / 1024 / 1024 =
        // 3.5, which is shown as "3.5". The null locale means no locale-specific formatting.
        val displayFileSize = (item.fileSize / 1024.0 / 1024.0)
            .let { UiText.format(R.string.dress_detail_file_size, String.format(null, "%.1f", it)) }

        // 0 is passed as "no icon" for every status except PREMIUM.
        val premiumIcon = when (status) {
            DressStatus.PREMIUM -> R.drawable.ic_premium_ribbon
            else -> 0
        }

        DressDetailUiModel(
            item.name,
            item.providerName,
            item.captureUrls,
            item.description,
            HtmlCompat.fromHtml(item.caution, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            UiText.format(R.string.dress_detail_version, item.version),
            item.copyright,
            displayEndDate,
            displayExpirationDate,
            displayFileSize,
            if (status == DressStatus.NOW_APPLYING && item.canCustomSetting) {
                // Only an item that is currently applying and allows custom settings gets the
                // custom-setting label and its own color set.
                DressActionButtonStyle(
                    UiText.Resource(R.string.dress_custom_setting),
                    ColorValue.AttributeColor(R.attr.colorPrimary),
                    ColorValue.AttributeColor(R.attr.colorPrimary),
                    ColorValue.AttributeColor(R.attr.colorSurface))
            } else {
                // In every other case the button shows the label mapped from the status.
                DressActionButtonStyle(
                    UiText.Resource(BindingAdapters.toStatusLabelRes(status)),
                    ColorValue.ResourceColor(R.color.white),
                    ColorValue.AttributeColor(R.attr.colorPrimary),
                    ColorValue.AttributeColor(R.attr.colorPrimary))
            },
            premiumIcon,
            isForwarded,
            item.canCustomSetting,
        )

    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Has no replay, so events emitted while nothing is collecting are dropped.
     */
    private val eventChannel = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent> = eventChannel

    init {
        // Loads the item named by the input argument once at construction; later loads need an
        // explicit call.
        fetchDressDetail(input.productId)
    }

    /**
     * Shows loading, then either hides it and publishes the item, or shows an error whose reload
     * button calls this method again with the same id.
     */
    fun fetchDressDetail(itemId: String) {
        downloadState.showLoading(null)
        viewModelScope.launch {
            repository.fetchDressDetail(itemId).onSuccess {
                downloadState.hide()
                // An item whose end date has passed is reported instead of shown
                if (it.endDate?.isBefore(LocalDate.now()) == true) {
                    // `mutableState` keeps its previous value, so an expired item never reaches
                    // `detailUiModel`.
                    eventChannel.emit(ViewEvent.ExpiredEvent)
                } else mutableState.value = it
            }.onFailure {
                downloadState.showErrorMessage(CallResult.Failure(it).toErrorMessage(), R.string.error_button_reload,
                    { fetchDressDetail(itemId) })
            }
        }
    }

    /**
     * Launches in `viewModelScope`, so callers outside a coroutine can emit; the returned Job is
     * the launched coroutine.
     */
    fun emitEvent(event: ViewEvent) = viewModelScope.launch { eventChannel.emit(event) }

    sealed interface ViewEvent {
        object DismissEvent : ViewEvent

        /**
         * Carries the item together with the status computed for it.
         */
        data class DoButtonAction(
            val item: DressDetailItem, val state: DressStatus
        ) : ViewEvent

        object RetryEvent : ViewEvent
        object ExpiredEvent : ViewEvent
    }
}
