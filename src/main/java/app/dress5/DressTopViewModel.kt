/*
 * Holds the dress top screen's state: an item list, a category list and a message as LiveData,
 * plus one-shot events for the category list, clicked item ids and the manage button as
 * SharedFlows. fetchDressItems shows the loader and asks the repository for all items. On success
 * it hides the loader and publishes items and categories; on failure it shows an error whose
 * reload button calls fetchDressItems again. Small emitter classes call emit on the internal flows
 * inside viewModelScope, and FetchCategoryItems writes into the same items LiveData and loader.
 */
package app.dress5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.usecase.SyviNexUseCase
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.dress.DressTopItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import status.model.BackgroundedTextViewModel

class DressTopViewModel(
    @JvmField var initialCategory: String?,
    internal val repository: SyviNexUseCase
) : ViewModel(), DressTopItemClickListener {

    private val mutableItems = MutableLiveData<List<DressTopItem>>()
    /**
     * items is the same object as mutableItems, so outside writers such as FetchCategoryItems
     * change what observers of items see.
     */
    val items: MutableLiveData<List<DressTopItem>> = mutableItems

    private val mutableCategories = MutableLiveData<List<String>>()
    val categories: MutableLiveData<List<String>> = mutableCategories

    private val mutableMessage = MutableLiveData<String>()
    val message: MutableLiveData<String> = mutableMessage

    /**
     * With default MutableSharedFlow settings there is no replay or buffer, so an event emitted
     * while nothing collects is lost and is not delivered to later collectors.
     */
    internal val categoryEvents = MutableSharedFlow<List<String>>()
    val categoryFlow: SharedFlow<List<String>> = categoryEvents
    internal val itemClickEvents = MutableSharedFlow<String>()
    val itemClickFlow: SharedFlow<String> = itemClickEvents
    internal val manageButtonEvents = MutableSharedFlow<Unit>()
    val manageButtonFlow: SharedFlow<Unit> = manageButtonEvents

    /**
     * The click lambda launches in viewModelScope because the emitter's invoke is a suspend
     * function.
     */
    val manageButton = BackgroundedTextViewModel(
        UiText.Resource(R.string.dress_store_manage_label),
        R.drawable.ic_setting_16,
        { viewModelScope.launch { ManageButtonEmitter(viewModel = this@DressTopViewModel)() } },
        4
    )

    val loader = StatusViewModel()

    override fun onItemClick(item: DressTopItem) {
        viewModelScope.launch { ItemClickEmitter(this@DressTopViewModel, item.productId)() }
    }

    fun fetchDressItems() {
        // Clears any earlier message before a new load starts.
        mutableMessage.value = null
        loader.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.syviNexRepository.fetchDressTopAllItems()) {
                is CallResult.Failure -> {
                    val message = result.toErrorMessage(R.string.unknown_error)
                    // The retry lambda calls fetchDressItems again, which shows the loader and
                    // repeats the whole request.
                    loader.showErrorMessage(message, R.string.error_button_reload) { fetchDressItems() }
                }
                is CallResult.Success -> {
                    loader.hide()
                    // viewModelScope runs on the main dispatcher, which LiveData's value setter
                    // requires.
                    mutableItems.value = result.data.items
                    mutableCategories.value = result.data.category
                }
            }
        }
    }

    interface AssistedFactory : ViewModelCreator<DressTopViewModel, String>

    companion object : AssistedViewModelFactory<AssistedFactory, String>
}
