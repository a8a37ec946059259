/*
 * Holds the state of the commuter pass registration screen: the fetched pass list, the chosen pass
 * number and one-off UI events. fetchGaldeBexListOrFromCache fills galdeBexListState while
 * messageManager shows loading, an error or nothing. resultUiModel joins that list with
 * passNoState once the list is non-null. Coroutine classes such as RegisterGaldeBexCoroutine read
 * input and repository and push events into eventChannel, which the screen observes through
 * events.
 */
package commuter.pass

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse
import com.sysazo.local.sysazo.uicommon.parameter.route.GaldeBexRegistrationInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import message.MessageDelegate
import app.snackbar.SnackbarMessage
import routesearch.GaldeBexUseCase

internal class GaldeBexRegistrationViewModel @AssistedInject constructor(
    @Assisted val input: GaldeBexRegistrationInputArg,
    val repository: GaldeBexUseCase,
    private val delegate: MessageDelegate
) : ViewModel(), MessageDelegate by delegate {
    interface AssistedFactory : ViewModelCreator<GaldeBexRegistrationViewModel, GaldeBexRegistrationInputArg>

    companion object : AssistedViewModelFactory<AssistedFactory, GaldeBexRegistrationInputArg>

    /**
     * Drives the loading and error display: it is shown before each fetch and hidden on success.
     */
    val messageManager = StatusViewModel()
    @JvmField internal val galdeBexListState = MutableStateFlow<List<GaldeBexResponse>?>(null)
    /**
     * True once any list has arrived, including an empty one, and false while the state is still
     * null.
     */
    val galdeBexList: LiveData<Boolean> =
        galdeBexListState.map { it != null }.asLiveData(viewModelScope.coroutineContext)
    @JvmField internal val passNoState = MutableStateFlow<String?>(null)
    /**
     * Emits nothing until the list is non-null. After that, every change to either flow yields a
     * new model, so passNo may still be null in it.
     */
    val resultUiModel: LiveData<RegistrationResultUiModel> = combine(
        galdeBexListState.filterNotNull(),
        passNoState
    ) { galdeBexList, passNo ->
        RegistrationResultUiModel(passNo, galdeBexList)
    }.asLiveData(viewModelScope.coroutineContext)
    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the event,
     * and an event sent with no collector is lost.
     */
    val eventChannel = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = eventChannel

    /**
     * 定期券一覧を取得
     */
    fun fetchGaldeBexListOrFromCache() {
        messageManager.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.fetchGaldeBexListOrFromCache()) {
                is CallResult.Success -> {
                    messageManager.hide()
                    galdeBexListState.value = result.data
                }
                is CallResult.Failure -> {
                    // The retry action calls this method again, which shows loading and starts a
                    // new request.
                    messageManager.showErrorMessage(
                        result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                        { fetchGaldeBexListOrFromCache() }
                    )
                }
            }
        }
    }

    internal sealed interface Event {
        /**
         * 確認ダイアログを表示
         */
        data class ShowConfirmRegistrationDialog(
            val message: UiText,
            val passNo: String
        ) : Event

        /**
         * 登録後
         */
        data class PopBackAndShowSuccessSnackbar(
            val message: SnackbarMessage
        ) : Event

    }

}
