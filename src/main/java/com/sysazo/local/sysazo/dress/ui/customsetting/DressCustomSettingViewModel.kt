/*
 * Drives the dress custom setting screen by loading the current dress and exposing two selectable
 * grids, characters and webviews, each with an optional section header. The init block reads the
 * current dress id and emits DismissEvent if there is none. Otherwise it shows loading and fetches
 * the dress detail in a child coroutine. That detail's webviewThumbnailUrls fill characterIdState,
 * which drives the webview grid and its header and gates the character grid. Meanwhile character
 * icons and the saved selection indexes are loaded into their own states, and a fetch failure
 * offers a reload that emits RetryEvent.
 */
package com.sysazo.local.sysazo.dress.ui.customsetting

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import dress.customsetting.ui.CharacterGridItemUiModel
import dress.customsetting.ui.WebviewGridItemUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.listitem.ListItemConfig
import app.ui.listitem.StatusViewModel
import app.text.UiText
import app.usecase.DressResourceUseCase
import app.usecase.DressSettingUseCase
import app.usecase.SyviNexUseCase
import app.result.CallResult
import app.util.toErrorMessage
import dress.repository.loadSelectedWebviewPosition
import kotlinx.coroutines.withContext

class DressCustomSettingViewModel @Inject constructor(
    internal val repository: SyviNexUseCase,
    private val dressRepository: DressResourceUseCase,
    internal val dataSource: DressSettingUseCase,
) : ViewModel() {
    val snackbarController = StatusViewModel()

    sealed interface UiEvent {
        object RetryEvent : UiEvent
        object DismissEvent : UiEvent
    }

    companion object {
        /**
         * Builds a header row whose text is the given string resource on a SURFACE background,
         * leaving the other optional fields null.
         */
        fun createSectionHeader(@StringRes res: Int) = ListItemConfig(
            UiText.Resource(res), null, 0,
            ListItemConfig.BackgroundType.SURFACE, null, null, null, null, 470,
        )
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects events is dropped rather
     * than queued.
     */
    internal val eventFlow = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = eventFlow

    /**
     * Null means the dress detail has not arrived yet, which is distinct from an empty list.
     */
    internal val characterIdState = MutableStateFlow<List<String>?>(null)
    private val characterImageState = MutableStateFlow<List<Bitmap>?>(null)
    val selectedCharacterIndexState = MutableStateFlow(0)

    // Only emits once the character id list has been loaded
    val characterUiModelListFlow = combine(
        characterImageState,
        selectedCharacterIndexState,
        characterIdState.filterNotNull(),
    ) { list, selectedIndex, _ ->
        list?.mapIndexed { index, image ->
            CharacterGridItemUiModel(
                image,
                index == selectedIndex,
            )
        }
    }.filterNotNull()

    /**
     * Stays null while the images are unloaded or empty, so the header only appears once at least
     * one character icon exists.
     */
    val characterSectionHeader: LiveData<ListItemConfig?> = characterImageState
        .map { list ->
            list?.takeIf { it.isNotEmpty() }?.run {
                createSectionHeader(
                    res = R.string.dress_custom_setting_section_title_character,
                )
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

    val selectedWebviewIndexState = MutableStateFlow(0)

    /**
     * Marks the entry whose index equals the selected index; for example, with two urls and
     * selectedWebviewIndexState at 1, only the second item is selected.
     */
    val webviewUiModelListFlow = characterIdState.combine(
        selectedWebviewIndexState
    ) { webviewNames, selectedIndex ->
        webviewNames?.mapIndexed { index, image ->
            WebviewGridItemUiModel(
                image,
                index == selectedIndex,
            )
        }
    }.filterNotNull()

    /**
     * Like the character header, but keyed on the url list, so it appears when the detail returns
     * a non-empty list.
     */
    val webviewSectionHeader: LiveData<ListItemConfig?> = characterIdState
        .map { list ->
            list?.takeIf { it.isNotEmpty() }?.run {
                createSectionHeader(
                    res = R.string.dress_custom_setting_section_title_webview,
                )
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

    init {
        viewModelScope.launch {
            val currentDressId = dataSource.getCurrentDressId()
            dressRepository.loadCurrentDressResourceOrNull()
            if (currentDressId == null) {
                eventFlow.emit(UiEvent.DismissEvent)
                return@launch
            }
            snackbarController.showLoading(null)
            // Launched separately so the detail request runs while the icons below load; the outer
            // coroutine does not wait for it.
            viewModelScope.launch {
                when (val result = repository.fetchDressDetail(currentDressId)) {
                    is CallResult.Success -> {
                        snackbarController.hide()
                        characterIdState.value = result.data.webviewThumbnailUrls
                    }
                    is CallResult.Failure -> snackbarController.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload) {
                        // emit suspends, so the retry click starts a coroutine in viewModelScope
                        // to deliver the event.
                        viewModelScope.launch { eventFlow.emit(UiEvent.RetryEvent) }
                    }
                }
            }

            characterImageState.value = with(dressRepository.dressResourceRepository) {
                // Icon loading runs on the repository's dispatcher, and the result is published
                // back in the caller's context.
                withContext(dispatcher) { userSyviNexDataSource.loadCharacterIcons(currentDressId) }
            }
            selectedCharacterIndexState.value = dataSource.dressSettingRepository.loadSelectedCharacterPosition()
            // A missing saved webview position falls back to the first item.
            selectedWebviewIndexState.value = dataSource.dressSettingRepository.loadSelectedWebviewPosition() ?: 0
        }
    }
}
