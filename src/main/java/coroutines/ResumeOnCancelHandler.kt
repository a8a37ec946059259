/*
 * Cancel handler that runs when its job is cancelled. It either cancels and detaches the
 * continuation, or, for a reusable continuation, may leave the cancellation cause in the
 * dispatched continuation's reusable state instead of cancelling now.
 */
package coroutines

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.REUSABLE_CLAIMED

class ResumeOnCancelHandler(
    private val continuation: CancellableContinuation<*>
) : CancelHandler() {

    override fun onCancel(cause: Throwable) {
        // The token is the continuation's cancellation cause for its job, not the cause passed to
        // onCancel.
        val resumeToken =
            continuation.getCancellationCause(job)
        var postponed = false
        if (continuation.isReusable()) {
            // A claimed reusable continuation keeps the cause for later instead of being cancelled now
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            val state = DispatchedContinuation.reusableStateUpdater
            // Loops until a decision sticks. A claimed state is swapped for the token, and a
            // Throwable already there means a cause is pending. Any other state is reset to null,
            // and then the continuation is cancelled directly.
            while (true) {
                val current = state.get(dispatched)
                if (current == REUSABLE_CLAIMED) {
                    if (state.compareAndSet(dispatched, REUSABLE_CLAIMED, resumeToken)) {
                        postponed = true
                        break
                    }
                } else if (current is Throwable) {
                    postponed = true
                    break
                } else if (state.compareAndSet(dispatched, current, null)) {
                    break
                }
            }
        }
        // Cancelling and detaching happen only when no cause was left in the reusable state.
        if (!postponed) {
            continuation.cancel(resumeToken)
            continuation.detachChild()
        }
    }
}
