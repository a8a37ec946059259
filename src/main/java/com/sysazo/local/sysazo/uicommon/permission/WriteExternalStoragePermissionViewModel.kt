package com.sysazo.local.sysazo.uicommon.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import result.CallTag
import kotlin.collections.ArrayDeque

internal class WriteExternalStoragePermissionViewModel : ViewModel() {

    private val mutableRequests = MutableSharedFlow<CallTag>()
    val requests: SharedFlow<CallTag> = mutableRequests.asSharedFlow()
    private val mutableResults = MutableSharedFlow<Any>()
    val results: SharedFlow<Any> = mutableResults.asSharedFlow()

    private val callTagsFIFO: ArrayDeque<CallTag>

    init {
        callTagsFIFO = ArrayDeque()
    }

    fun requestWriteExternalStoragePermission(callTag: CallTag) {
        // The tag is queued only after emit resumes, that is after current collectors received it;
        // with no collector the request is dropped but the tag is still queued.
        viewModelScope.launch {
            mutableRequests.emit(callTag)
            callTagsFIFO.addLast(callTag)
        }
    }
}
