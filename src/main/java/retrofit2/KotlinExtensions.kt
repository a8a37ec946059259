/*
 * Throws the given exception from a suspend call only after the coroutine has suspended and been
 * resumed through Dispatchers.Default.
 */
package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

suspend fun <T> suspendAndThrow(exception: Exception): T = suspendCoroutineUninterceptedOrReturn {
    // Resuming from a posted task makes the failure arrive asynchronously instead of being thrown
    // directly in the caller's frame.
    Dispatchers.Default.dispatch(it.context) {
        it.intercepted().resumeWith(Result.failure(exception))
    }

    // Tells the caller the result comes later through resumeWith.
    COROUTINE_SUSPENDED
}
