/*
 * Passes each caller's tag out as a permission request event and keeps the tags in a
 * first-in-first-out queue. Answers published on permissionResult can then be matched against the
 * oldest waiting tag.
 */
package com.sysazo.local.sysazo.uicommon.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.permission.coroutines.RequestResult
import kotlin.collections.ArrayDeque

internal class WriteExternalStoragePermissionViewModel : ViewModel() {

    private val mutableRequests = MutableSharedFlow<Any>()
    @JvmField
    val requests: SharedFlow<Any> = mutableRequests.asSharedFlow()
    /**
     * Internal and mutable so other code in the module can publish permission answers.
     */
    internal val mutableResults = MutableSharedFlow<RequestResult>()
    @JvmField
    val permissionResult: SharedFlow<RequestResult> = mutableResults.asSharedFlow()

    /**
     * Requests still waiting for an answer, oldest first; each answer is paired with the oldest.
     */
    @JvmField
    internal val pendingRequests: ArrayDeque<Any> = ArrayDeque()

    /**
     * Any object can serve as a tag. Equal tags are queued as separate entries.
     */
    fun requestPermission(callTag: Any) {
        viewModelScope.launch {
            mutableRequests.emit(callTag)
            // The tag is queued only after emit returns.
            pendingRequests.addLast(callTag)
        }
    }
}
