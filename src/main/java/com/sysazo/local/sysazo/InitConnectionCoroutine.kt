/*
 * Fetches the initial connection data. On success it hands the announce version, dress info and
 * opinion reply flag to their handlers, and a failure is ignored. In both cases it then flags an
 * account check and runs it.
 */
package com.sysazo.local.sysazo

import app.di.DressInitialCheck
import app.di.opinionReplyInitialCheck
import app.repository.action.RepositoryAction
import app.result.CallResult
import appconfig.InitConnectionApi
import displayflag.TrafficMapRepository

class InitConnectionCoroutine(private val repository: RepositoryAction, private val model: MainActivityViewModel) {

    suspend operator fun invoke() {

        when (val result = (repository.repository as InitConnectionApi).fetchInitConnection()) {
            is CallResult.Success -> {
                // Stores the announce version as the latest news version (the news badge compares against it).
                (model.dialogUseCase.obj as TrafficMapRepository).fetchNodeName(result.data.announceInfo.version)

                DressInitialCheck(model, result.data.dressInfo)()

                model.opinionReplyInitialCheck(result.data.opinionInfo.hasReply)
            }
            is CallResult.Failure -> Unit
        }

        // Set after both the success and the failure branch, so accountCheckIfNeeded below always
        // sees the flag raised.
        model.accountCheckRequired = true

        model.accountCheckIfNeeded()
    }

}
