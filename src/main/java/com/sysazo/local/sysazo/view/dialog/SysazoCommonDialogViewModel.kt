/*
 * Lets a dialog hand its result to whoever collects resultFlow, wrapped in a
 * SetNavResultAndPopBack action.
 */
package com.sysazo.local.sysazo.view.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class SysazoCommonDialogViewModel : ViewModel() {

    sealed interface DialogAction {
        data class SetNavResultAndPopBack(val result: SysazoCommonDialogResult) : DialogAction
    }

    /**
     * Without replay, a result sent while no collector is active is lost.
     */
    private val resultChannel = MutableSharedFlow<DialogAction>()
    val resultFlow = resultChannel

    /**
     * Emits from viewModelScope, so callers do not need to be in a coroutine.
     */
    fun sendResult(result: SysazoCommonDialogResult) {
        viewModelScope.launch {
            resultChannel.emit(DialogAction.SetNavResultAndPopBack(result))
        }
    }
}
