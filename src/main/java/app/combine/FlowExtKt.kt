/*
 * Joins several flows into one and collects flows from Android activities and fragments. The
 * combine helpers nest library combine calls, packing values into Triple or Pair, and emit nothing
 * until every input has emitted once. The observe helpers launch collection in a lifecycle scope,
 * and most of them hold each action until the owner is started. The debounce helper relays values
 * through a channel, with delayed sends launched in a scope the caller supplies.
 */
@file:JvmName("FlowExtKt")

package app.combine

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Groups the flows into triples so that more flows can be combined than the library overloads allow.
fun <T1, T2, T3, T4, T5, T6, T7, R> combineMuch(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
): Flow<R> = flow {
    val combinedFlowPart1 = combine(flow1, flow2, flow3) { t1, t2, t3 -> Triple(t1, t2, t3) }
    val combinedFlowPart2 = combine(flow4, flow5, flow6) { t4, t5, t6 -> Triple(t4, t5, t6) }
    // A new value on flow5 re-emits part2, so transform runs again with the latest of all seven
    // values.
    combine(combinedFlowPart1, combinedFlowPart2, flow7) { part1, part2, t7 ->
        transform(
            part1.first,
            part1.second,
            part1.third,
            part2.first,
            part2.second,
            part2.third,
            t7
        )
    }.collect { value -> emit(value) }
}

/**
 * Six-flow form of the same grouping: two triples combined with each other.
 */
fun <T1, T2, T3, T4, T5, T6, R> combineMuch(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> = flow {
    val combinedFlowPart1 = combine(flow1, flow2, flow3) { t1, t2, t3 -> Triple(t1, t2, t3) }
    val combinedFlowPart2 = combine(flow4, flow5, flow6) { t4, t5, t6 -> Triple(t4, t5, t6) }
    combine(combinedFlowPart1, combinedFlowPart2) { part1, part2 ->
        transform(
            part1.first,
            part1.second,
            part1.third,
            part2.first,
            part2.second,
            part2.third
        )
    }.collect { value -> emit(value) }
}

// Emits only while the latest value of every flow is non-null.
@Suppress("UNCHECKED_CAST")
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, T7 : Any, R> combineNotNull(
    flow1: Flow<T1?>,
    flow2: Flow<T2?>,
    flow3: Flow<T3?>,
    flow4: Flow<T4?>,
    flow5: Flow<T5?>,
    flow6: Flow<T6?>,
    flow7: Flow<T7?>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
): Flow<R> = combineTransform(flow1, flow2, flow3, flow4, flow5, flow6, flow7) { values ->
    if (values.all { it != null }) {
        // A null in any slot skips the emit, and the output keeps its last value. The casts hold
        // because every entry was just checked non-null.
        emit(
            transform(
                values[0] as T1,
                values[1] as T2,
                values[2] as T3,
                values[3] as T4,
                values[4] as T5,
                values[5] as T6,
                values[6] as T7
            )
        )
    }
}

fun <T1, T2> combineToPair(
    flow1: Flow<T1>,
    flow2: Flow<T2>
): Flow<Pair<T1, T2>> =
    flow1.combine(flow2) { t1: T1, t2: T2 -> Pair(t1, t2) }

fun <T> Flow<T>.observe(
    activity: ComponentActivity,
    action: (T) -> Unit
) {
    // Actions run for as long as the lifecycleScope lasts, even while the activity is stopped.
    this
        .onEach { value -> action(value) }
        .launchIn(activity.lifecycleScope)
}

fun <T> Flow<T>.observeInViewLifecycle(
    fragment: Fragment,
    action: (T) -> Unit
) {
    // Read once at call time, so the fragment's view must already exist. Collection ends when that
    // view is destroyed.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    this
        .onEach { value -> viewLifecycleOwner.whenStarted { action(value) } }
        .launchIn(viewLifecycleOwner.lifecycleScope)
}

fun <T> Flow<T>.observeInActivity(
    activity: ComponentActivity,
    action: (T) -> Unit
) {
    // whenStarted suspends each value until the activity is STARTED, which also pauses upstream
    // collection.
    this
        .onEach { value -> activity.whenStarted { action(value) } }
        .launchIn(activity.lifecycleScope)
}

fun <T> Flow<T>.observeInFragment(
    fragment: Fragment,
    action: (T) -> Unit
) {
    // Tied to the fragment's own lifecycle, not its view, so collection outlives a recreated view.
    this
        .onEach { value -> fragment.whenStarted { action(value) } }
        .launchIn(fragment.lifecycleScope)
}

// Emits a value once 400 ms have passed without a newer one, running block just before.
fun <T> Flow<T>.debounce(
    scope: CoroutineScope,
    block: () -> Unit
): Flow<T> = channelFlow {
    var pending: Job? = null
    this@debounce.collect { value ->
        pending?.cancel()
        // Each value cancels the prior job. With values at 0, 100 and 600 ms, only the last two
        // are sent, at 500 and 1000 ms.
        pending = scope.launch {
            delay(400L)
            block()
            send(value)
        }
    }
    // Waits for the last scheduled send, so the final value is still emitted when upstream
    // completes.
    pending?.join()
}
