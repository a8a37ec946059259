/*
 * Holds the state for a tabbed screen: toolbar visibility, the starting tab and the free-user
 * flag. The starting tab is the ordinal of the requested default tab, or else the saved index.
 * Page changes are saved back only when no default tab was given, so a fixed tab never overwrites
 * the remembered one.
 */
package route.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import app.usecase.MemberStateUseCase
import uistate.UiStateUseCase

class ValdeVanAndHistoryViewModel(
    input: ValdeVanAndHistoryInputArg,
    memberStateUseCase: MemberStateUseCase,
    private val uiStateUseCase: UiStateUseCase
) : ViewModel() {

    /**
     * Initialised from the input, and nothing in this class changes it afterwards.
     */
    private val showToolbarState = MutableStateFlow(input.showToolbar)
    val showToolbarStateFlow: StateFlow<Boolean> = showToolbarState

    val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // The selected tab is only remembered when no fixed tab was requested
            if (input.defaultTabType == null) {
                viewModelScope.launch {
                    uiStateUseCase.saveValdeVanAndHistoryTabIndex(position)
                }
            }
        }
    }

    /**
     * combine waits until both sources have emitted, then emits again on each free-user change
     * while reusing the single tab index. For example, with defaultTabType set to the second enum
     * entry, the index is 1 and storage is never read.
     */
    val uiModelFlow = combine(
        memberStateUseCase.getIsFreeUserFlow(),
        flow {
            val tabIndex = input.defaultTabType?.ordinal
                ?: uiStateUseCase.getValdeVanAndHistoryTabIndexOrFetch()
            emit(tabIndex)
        },
        ::ValdeVanAndHistoryUiModel
    )

    interface AssistedFactory : ViewModelCreator<ValdeVanAndHistoryViewModel, ValdeVanAndHistoryInputArg>

    companion object : AssistedViewModelFactory<AssistedFactory, ValdeVanAndHistoryInputArg>
}
