/*
 * Relays each value of the flow into this producer's channel, waiting at most timeoutMillis for
 * each one. A timeout cancels this producer's scope and calls timeoutBlock, while a normal end of
 * the flow stops the loop.
 */
package app.combine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

internal suspend fun <T> ProducerScope<T>.FlowWithTimeoutContinuation(
    flow: Flow<T>,
    scope: CoroutineScope,
    timeoutMillis: Long,
    timeoutBlock: () -> Unit
) {
    // The flow is collected in the given scope, apart from this producer's own coroutine.
    val downstream = flow.produceIn(scope)
    try {
        while (scope.isActive) {
            // 次の値を待つ間にタイムアウトした場合はこのスコープを終了してコールバックを呼ぶ
            val more = select<Boolean> {
                onTimeout(timeoutMillis) {
                    cancel()
                    timeoutBlock()
                    true
                }
                downstream.onReceiveCatching { result ->
                    if (result.isClosed) {
                        // A failed flow rethrows its cause here, and a normal completion returns
                        // false to end the loop.
                        result.exceptionOrNull()?.let { throw it }
                        false
                    } else {
                        send(result.getOrThrow())
                        true
                    }
                }
            }
            if (!more) break
        }
    } finally {
        // Stops the upstream collection on every exit path, including timeout cancellation and
        // failed sends.
        downstream.cancel()
    }
}
