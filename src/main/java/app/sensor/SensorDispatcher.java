/*
 * Periodically reads gyroscope values from the shared OrientationSensor and delivers them as
 * SensorSample objects to registered listeners. Listeners are added or removed through
 * updateListener. startSensor registers request type 8 with the sensor and schedules the repeating
 * task when exactly one listener is registered. Each run delivers one sample, zeroes the sensor's
 * gyro fields, and reschedules while any listener remains.
 */
package app.sensor;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import sensor.orientation.OrientationSensor;
import sensor.orientation.RepeatingTask;

public final class SensorDispatcher extends RepeatingTask
{
    /**
     * Copy-on-write, so run can iterate while listeners are added or removed; it is set to null
     * once updateListener gets a null listener, after which updateListener returns false.
     */
    public CopyOnWriteArrayList listeners;

    public SensorDispatcher(Context context)
    {
        super(context);
        listeners = new CopyOnWriteArrayList();
    }

    /**
     * A null listener drops the whole list and withdraws request 8; a period of 0 or less removes
     * the given listener; a positive period is stored in delayMillis and the listener is added,
     * for example updateListener(l, 50) sets delayMillis to 50 and returns the add result.
     */
    public final boolean updateListener(SampleListener samplelistener, int i)
    {
        OrientationSensor orientationsensor = OrientationSensor.getInstance(super.context);
        boolean flag = false;
        if (listeners != null)
        {
            if (samplelistener == null)
            {
                listeners = null;
                flag = orientationsensor.removeRequest(8);
            } else
            if (i <= 0)
            {
                flag = listeners.remove(samplelistener);
            } else
            {
                delayMillis = i;
                return listeners.add(samplelistener);
            }
        }
        return flag;
    }

    public final synchronized boolean startSensor()
    {
        boolean flag = OrientationSensor.getInstance(super.context).addRequest(8);
        // Schedules only when exactly one listener is registered, so call this after adding the
        // first listener; with any other count nothing is scheduled here.
        if (flag && listeners.size() == 1)
        {
            schedule();
        }
        return flag;
    }

    public final synchronized boolean stopSensor()
    {
        boolean flag = OrientationSensor.getInstance(super.context).removeRequest(8);
        // Cancels only when no listeners remain, so remove listeners before stopping.
        if (flag && listeners.size() == 0)
        {
            cancel();
        }
        return flag;
    }

    @Override
    public final void run()
    {
        if (listeners != null)
        {
            OrientationSensor sensor = OrientationSensor.getInstance(super.context);
            SensorSample sensorsample;
            // When no request of type 8 is outstanding, no sample is built or delivered on this
            // tick.
            if (sensor.countRequests(8) <= 0)
            {
                sensorsample = null;
            } else
            {
                sensorsample = new SensorSample(sensor.gyroX, sensor.gyroY, sensor.gyroZ, sensor.gyroTimestamp);
            }
            if (sensorsample != null)
            {
                for (SampleListener samplelistener : (CopyOnWriteArrayList<SampleListener>) listeners)
                {
                    samplelistener.onSample(sensorsample);
                }

            }
        }
        Context context = super.context;
        OrientationSensor orientationsensor = OrientationSensor.getInstance(context);
        // The shared gyro fields are reset after every tick, even when no sample was delivered.
        orientationsensor.gyroX = 0.0F;
        orientationsensor.gyroY = 0.0F;
        orientationsensor.gyroZ = 0.0F;
        // Keeps repeating while any listener remains.
        if (listeners.size() != 0)
        {
            schedule();
        }
    }
}
