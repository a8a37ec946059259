/*
 * Keeps each genre paired with a selected flag in one state flow, from which two hand-written
 * flows derive the list UI model and an any-selected flag. Results leave through a shared event
 * flow that DecisionButtonCoroutine emits to.
 */
package app.poi.tenantgenre

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import app.uiparam.FlaggedValue
import kotlinx.coroutines.flow.MutableStateFlow

class PoiTenantGenreFilterViewModel(
    input: PoiTenantGenreFilterInput
) : ViewModel() {

    interface InputFactory :
        ViewModelCreator<PoiTenantGenreFilterViewModel, PoiTenantGenreFilterInput>

    /**
     * With no replay or buffer, an emit waits until every current collector has received it and is
     * lost when nobody is collecting.
     */
    val eventFlow = MutableSharedFlow<GenreFilterResult>()
    val events = eventFlow

    // 絞り込み指定が無い場合は全ジャンルを選択状態にする
    val genreState = MutableStateFlow(input.filteredGenreSet.let { filteredGenreSet ->
        input.allGenreSet.map { genre ->
            val isSelected = filteredGenreSet.isNullOrEmpty() || filteredGenreSet.contains(genre)
            // Example: allGenreSet [A, B] with filter {B} gives A false and B true, while a null
            // or empty filter gives both true; filter genres outside allGenreSet are never added.
            FlaggedValue(genre, isSelected)
        }
    })

    // ジャンル一覧をUIモデルに変換して流す
    class GenreListFlow(
        private val source: Flow<List<FlaggedValue<String>>>
    ) : Flow<GenreFilterUiModel> {
        override suspend fun collect(collector: FlowCollector<GenreFilterUiModel>) {
            source.collect(GenreFlowListCollector(collector))
        }

        class GenreFlowListCollector<T>(
            private val downstream: FlowCollector<GenreFilterUiModel>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The value is cast unchecked, because collect attaches this collector to a source
                // of flagged genre lists.
                val genreUiList = value as List<FlaggedValue<String>>
                downstream.emit(GenreFilterUiModel(genreUiList))
            }
        }
    }

    val genreItems = GenreListFlow(genreState)

    // いずれかのジャンルが選択されているかを流す
    class SelectedFlagFlow(
        private val source: Flow<List<FlaggedValue<String>>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(FlaggedFlowCollector(collector))
        }

        class FlaggedFlowCollector<T>(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val list = value as List<FlaggedValue<String>>
                // Example: [A false, B true] emits true, while an empty list emits false.
                val isAnySelected = list.any { it.flag }
                downstream.emit(isAnySelected)
            }
        }
    }

    /**
     * The LiveData collects with viewModelScope's context while it has active observers.
     */
    val hasSelection = SelectedFlagFlow(genreState).asLiveData(viewModelScope.coroutineContext)

    /**
     * The companion is the factory entry point, passing the assisted creator and input to the
     * shared helper, which builds a ViewModelProvider.Factory.
     */
    companion object : AssistedViewModelFactory<InputFactory, PoiTenantGenreFilterInput> {
        override fun create(creator: InputFactory, input: PoiTenantGenreFilterInput): ViewModelProvider.Factory {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(creator, input)
        }
    }
}
