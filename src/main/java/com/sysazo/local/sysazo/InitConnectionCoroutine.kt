package com.sysazo.local.sysazo

import app.repository.action.RepositoryAction
import app.result.CallResult

class InitConnectionCoroutine(private val repository: RepositoryAction, private val model: MainActivityViewModel) {

    /**
     * On failure the three result checks are skipped, but the account check below runs either way.
     */
    suspend operator fun invoke() {

        when (val result = repository.repository.getInitConnection()) {
            is CallResult.Success -> {
                model.dialogUseCase.kind.getTransitMapFuture(result.data.announceInfo.version)

                model.dressInitialCheck(result.data.dressInfo)

                model.opinionReplyInitialCheck(result.data.opinionInfo.hasReply)
            }
            is CallResult.Failure -> Unit
        }

        // Set before the call so accountCheckIfNeeded treats the check as required.
        model.accountCheckRequired = true

        model.accountCheckIfNeeded()
    }

}
