@file:JvmName("FlowCatchKt")

package navigation.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Flow.catch for Java callers (catch is a Java keyword): handler runs with the collector and the
 * error that ended the upstream flow.
 */
fun <T> catchErrors(flow: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    flow.catch(handler)
