package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The [block] will run while the lifecycle is at least [Lifecycle.State.CREATED]
 * @param block block execute on [Dispatchers.Main]
 *
 * */
suspend fun LifecycleCoroutineScope.LaunchWhenCreatedCoroutine(
    block: suspend CoroutineScope.() -> Unit
) {
    // The immediate dispatcher runs without re-dispatching when the caller is already on the main
    // thread.
    withContext(Dispatchers.Main.immediate) {
        // The block is paused while the lifecycle is below CREATED and cancelled when it is
        // destroyed.
        launchWhenCreated(block).join()
    }
}
