package app.core2

import com.braze.support.BrazeLogger.brazelog

/**
 * onTick does nothing, so this queue adds no timed handling of its own.
 */
internal class DefaultEventQueue (destination: Destination, dispatchDataProvider: DispatchDataProvider) : EventQueue(destination, dispatchDataProvider) {
    /**
     *
     * No management for default event queue.
     */
    override fun onTick(timeInMillis: Long) {
        // No-op by default.
    }

    init {
        brazelog { "Default queue created for dest $destination" }
    }
}
