/*
 * Streams compass directions from one shared OrientationSensor, sampling its azimuth every 500 ms
 * per collector; a lock-guarded counter starts the sensor for the first active flow and stops it
 * after the last ends.
 */
package sensor

import app.sensor2.OrientationSensor
import app.settings2.RouteStateSource
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import measure.CompassDirection
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds

class SensorDeviceDataSource(
    private val orientationSensor: OrientationSensor,
) : RouteStateSource {
    private val count = AtomicInteger()

    override fun directionFlow(): Flow<CompassDirection?> =
        channelFlow {
            synchronized(count) {
                val isStart = count.getAndIncrement() == 0
                if (isStart) orientationSensor.start()
            }
            // runCatching also catches the cancellation thrown by delay or trySendBlocking, so the
            // decrement below still runs when collection stops.
            runCatching {
                while (isActive) {
                    // Blocks the thread while the channel buffer is full, so a slow collector
                    // stalls sampling.
                    trySendBlocking(CompassDirection(orientationSensor.azimuth))
                    delay(SAMPLE_INTERVAL)
                }
            }
            synchronized(count) {
                val isStop = count.decrementAndGet() == 0
                if (isStop) orientationSensor.stop()
            }
        }

    companion object {
        private val SAMPLE_INTERVAL = 500.milliseconds
    }
}
