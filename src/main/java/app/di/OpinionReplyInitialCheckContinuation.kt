/*
 * Stores the given success value as a flag in the billing use case's delegate.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel
import opinion.repository.FlagRepository

suspend fun MainActivityViewModel.opinionReplyInitialCheck(isSuccess: Boolean){
    // The cast requires the delegate to implement FlagRepository; otherwise it throws
    // ClassCastException.
    val isOpinionReply = billingUseCase.delegate as FlagRepository
    isOpinionReply.setFlag(isSuccess)
}
