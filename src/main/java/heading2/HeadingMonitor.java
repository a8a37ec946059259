package heading2;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import sensor.orientation.OrientationSensor;
import sensor.orientation.RepeatingTask;

/**
 * A task that periodically polls for device heading updates and
 * notifies registered listeners.
 */
public final class HeadingMonitor extends RepeatingTask {
  /**
   * Set to null by updateListener(null, ...); after that updateListener always returns false.
   */
  public CopyOnWriteArrayList<ReadingListener> listeners = null;
  public HeadingFilter filter = null;

  public HeadingMonitor(Context context) {
    super(context);
    listeners = new CopyOnWriteArrayList<>();
    filter = new HeadingSmoother();
  }

  /**
   * Pause the monitor
   */
  public void pause() {
    final OrientationSensor provider = OrientationSensor.getInstance(context);
    provider.stopSensor(4);
  }

  /**
   * Resume the monitor
   */
  public boolean isActive() {
    final OrientationSensor provider = OrientationSensor.getInstance(context);
    // Starts sensor 4 and returns whether that call succeeded.
    return provider.startSensor(4);
  }

  /**
   * Add or remove a listener of this monitor
   */
  public boolean updateListener(final ReadingListener subscriber, int pollingDelay) {
    // A negative pollingDelay removes the subscriber; otherwise it is added and its delay replaces
    // the one shared by the whole task.
    boolean result = false;

    OrientationSensor sensor = OrientationSensor.getInstance(context);
    if (listeners != null) {
      // Drop all listeners and the sensor request
      if (subscriber == null) {
        listeners = null;
        result = sensor.removeRequest(4);
      } else if (pollingDelay < 0) {
        // Remove listener
        result = listeners.remove(subscriber);
      } else {
        // Add listener
        delayMillis = pollingDelay;
        result = listeners.add(subscriber);
      }
    }
    return result;
  }

  /**
   * Request sensor updates; starts polling when there is exactly one listener.
   */
  public boolean register() {
    final OrientationSensor provider = OrientationSensor.getInstance(context);

    final boolean request = provider.addRequest(4);
    // Polling starts only for the first listener, so add it with updateListener before calling
    // register.
    if (request && listeners.size() == 1) {
      schedule();
    }

    return request;
  }

  /**
   * Drop the sensor request; stops polling when no listener is left.
   */
  public boolean unregister() {
    final OrientationSensor provider = OrientationSensor.getInstance(context);
    final boolean request = provider.removeRequest(4);
    // Remove the listener before unregister, or polling keeps running.
    if (request && listeners.size() == 0) {
      cancel();
    }
    return request;
  }

  @Override
  public void run() {
    if (listeners != null) {
      final OrientationSensor sensorProvider = OrientationSensor.getInstance(context);
      SensorReading orientation = null;

      if (sensorProvider.orientation != null) {
        if (sensorProvider.countRequests(4) > 0) {
          // Filter a copy, not the provider's shared reading.
          orientation = sensorProvider.orientation.clone();
        }
      }

      if (orientation != null) {
        final float norm = filter.filter(orientation);
        // Listeners see the filtered value through getHeading and the raw one in heading.
        final FilteredReading reading = new FilteredReading(
            orientation.getHeading(),
            orientation.accuracy,
            orientation.speed,
            orientation.status,
            orientation.timestamp,
            norm);
        // CopyOnWriteArrayList iterates a snapshot, so listeners may subscribe or unsubscribe
        // during the callback.
        for (ReadingListener listener : listeners) {
          listener.onReading(reading);
        }
      }
    }

    // Rescheduling itself on each run is what makes the task repeat.
    if (listeners != null && listeners.size() != 0) {
      schedule();
    }
  }
}
