/*
 * Caches each of the eight sources' last value by its position and flags which sources have
 * delivered at least one value. The mediator observes its sources only while the result itself is
 * observed.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits combine of the latest values once every source has emitted, and again on each later
 * emission of any source.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, R> combineLatest(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    source4: LiveData<T4>,
    source5: LiveData<T5>,
    source6: LiveData<T6>,
    source7: LiveData<T7>,
    source8: LiveData<T8>,
    combine: (T1, T2, T3, T4, T5, T6, T7, T8) -> R,
): LiveData<R> {
    val sources = listOf(source1, source2, source3, source4, source5, source6, source7, source8)
    val values = arrayOfNulls<Any?>(sources.size)
    // A null emission counts as a real value, so whether a source has emitted is tracked here, not
    // by a null in values.
    val received = BooleanArray(sources.size)
    val result = MediatorLiveData<R>()
    sources.forEachIndexed { index, source ->
        result.addSource(source) { value ->
            values[index] = value
            received[index] = true
            // If sources 1 to 7 emit, only their values are stored. The first emission of source 8
            // then produces the first result.
            if (received.all { it }) {
                result.value = combine(
                    values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4,
                    values[4] as T5, values[5] as T6, values[6] as T7, values[7] as T8,
                )
            }
        }
    }
    return result
}
