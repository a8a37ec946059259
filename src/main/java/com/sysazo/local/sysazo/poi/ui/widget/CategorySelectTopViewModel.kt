package com.sysazo.local.sysazo.poi.ui.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.categoryselect.fetchSuggestion
import app.ui.listitem.SearchInputHandler
import app.versioned.DelegateHolder
import com.sysazo.local.sysazo.domainmodel.category.Category
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Top of the category selection: a search box whose word looks up matching categories (the second
 * list), and the events the screen acts on. The repository holder wraps the category repository.
 */
class CategorySelectTopViewModel(
    @JvmField val repository: DelegateHolder,
) : ViewModel() {

    /** What the screen is asked to do. */
    sealed class SearchHolder {
        /** The search button was tapped. */
        object DefaultHolder : SearchHolder()
    }

    /** The search box; while its text is empty the first list shows instead of the matches. */
    @JvmField
    val inputField = SearchInputHandler(SearchInputHandler.SearchBarMode.Input(), null, false, 0, null, 0x1A)

    /** Categories matching the entered word; a failed lookup keeps the previous list. */
    @JvmField
    val mutableCategories = MutableStateFlow<List<Category>>(emptyList())

    @JvmField
    val categories: StateFlow<List<Category>> = mutableCategories

    @JvmField
    val mutableEvents = MutableSharedFlow<SearchHolder>()

    /** One-shot events; nothing is replayed to a late collector. */
    @JvmField
    val events: SharedFlow<SearchHolder> = mutableEvents

    init {
        // Every change of a non-empty word looks the categories up again.
        @Suppress("UNCHECKED_CAST")
        (inputField.text as StateFlow<String?>).filterNotNull().onEach { keyword ->
            if (keyword.isNotEmpty()) fetchSuggestion(this, keyword)
        }.launchIn(viewModelScope)
    }

    fun emitEvent(event: SearchHolder) {
        viewModelScope.launch { mutableEvents.emit(event) }
    }
}
