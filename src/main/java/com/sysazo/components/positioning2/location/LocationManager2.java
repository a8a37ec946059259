/*
 * Base class for a position provider that combines a location controller with pressure,
 * orientation, accelerometer and gyroscope sources, and adds itself to the shared item registry
 * when constructed. Each createSensorData call drains both sample buffers. It thins the
 * accelerometer stream to about 20 picked samples and folds the gyroscope stream into about 20
 * summed buckets, then adds pressure, azimuth, magnetometer values and an optional speed value.
 * getLastLocation takes the controller's lock, compares the GPS, fused and cached fixes by time,
 * and writes the newest back as the cached fix.
 */
package com.sysazo.components.positioning2.location;

import android.content.Context;
import android.hardware.Sensor;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ui.FusedLocationSource;
import ui.GpsLocationSource;
import ui.SatelliteInfo;
import app.registry.ItemRegistry;
import app.sensor2.OrientationSensor;
import app.sensor2.PressureSensor;
import app.sensor2.SensorSampleBuffer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class LocationManager2 implements PositionProvider {

    public static final PositioningListener EMPTY_CALLBACK = new PositioningListener() {
        public final void onLocationUpdate(long time, Location rawGps, List<SatelliteInfo> satellites, NTSensorData sensorData) {
        }

        public final void onReset() {
        }

        public final void onStatusChanged(ui.LocationController.ProviderType providerType, boolean isAvailable) {
        }
    };
    public final ui.LocationController gpsSource;
    public final PressureSensor motionSensor;
    public final OrientationSensor barometerSensor;
    public final SensorSampleBuffer accelSensor;
    public final SensorSampleBuffer gyroSensor;
    public boolean running = false;
    public List<SatelliteInfo> cachedLocations;
    public long lastFixTime;
    public PositioningListener callback;
    public boolean sampleEnabled;
    public int sampleRate;

    public LocationManager2(final Context context) {
        this.gpsSource = new ui.LocationController(context);
        this.motionSensor = new PressureSensor(context);
        this.barometerSensor = new OrientationSensor(context);
        this.accelSensor = new SensorSampleBuffer(context, Sensor.TYPE_ACCELEROMETER);

        this.gyroSensor = new SensorSampleBuffer(context, Sensor.TYPE_GYROSCOPE);

        // The speed window in createSensorData is measured from this time, so until lastFixTime is
        // reassigned it counts from construction.
        this.lastFixTime = System.currentTimeMillis();
        this.sampleEnabled = false;
        // A non-positive rate keeps the speed branch in createSensorData off, even when
        // sampleEnabled is true.
        this.sampleRate = -1;
        ItemRegistry registry = ItemRegistry.instance;
        // Registration is skipped when no registry instance exists; the add holds the list's
        // monitor.
        if (registry != null) {
            synchronized (registry.items) {
                registry.items.add(this);
            }
        }
    }

    public final NTSensorData createSensorData() {
        NTSensorData.SensorDataBuilder builder = new NTSensorData.SensorDataBuilder();
        builder.pressure = this.motionSensor.pressure;
        builder.angle = this.barometerSensor.getAzimuth();
        SensorSampleBuffer.Sample[] samples = this.accelSensor.drain();
        // The accelerometer stream is thinned with step = count/20, at least 1, keeping every
        // step-th sample. For example, 50 samples give step 2.5 and 20 outputs at indices 0, 2, 5,
        // 7, 10 … 47, while 10 samples are all kept and 0 samples give an empty list.
        int threshold = 20;
        float step = ((float) samples.length / (float) threshold);
        step = step < 1.0F ? 1.0F : step;
        int sizeOut = (int) ((float) samples.length / step);

        SensorSampleBuffer.Sample[] smp = new SensorSampleBuffer.Sample[sizeOut];
        for (int i = 0; i < sizeOut; i++) {
            if (samples.length <= (int) (i * step))
                break;
            smp[i] = samples[(int) (i * step)];
        }
        for (int i = 0; i < sizeOut; i++) {
            builder.acceles.add(new NTSensorData.AxisDataSet(smp[i]));
        }
        SensorSampleBuffer.Sample[] samplesGyro = this.gyroSensor.drain();
        float stepGyro = ((float) samplesGyro.length / (float) threshold);
        stepGyro = stepGyro < 1.0F ? 1.0F : stepGyro;
        int sizeOutGyro = (int) ((float) samplesGyro.length / stepGyro);
        SensorSampleBuffer.Sample[] smpGyro = new SensorSampleBuffer.Sample[sizeOutGyro];
        // A gyroscope sample at or past the boundary indexGyro*step opens a new bucket from its
        // clone, and each later sample below the next boundary is added element by element into
        // the open bucket. For example, 50 samples with step 2.5 fill buckets of 2, 3, 2, 3 …
        // samples, and each bucket holds a sum, not an average.
        int indexGyro = 0;
        for (int i = 0; i < samplesGyro.length; i++) {
            if (i < (int) (indexGyro * stepGyro)) {
                SensorSampleBuffer.Sample sum = smpGyro[indexGyro - 1];
                final SensorSampleBuffer.Sample value = samplesGyro[i];
                // Samples whose axis count differs from the bucket's are left out of the sum.
                if (sum.values.length == value.values.length) {
                    for (int j = 0; j < sum.values.length; j++) {
                        sum.values[j] += value.values[j];
                    }
                }
            } else {
                if (sizeOutGyro <= indexGyro) break;
                smpGyro[indexGyro] = samplesGyro[i].clone();
                indexGyro++;
            }
        }

        for (int i = 0; i < sizeOutGyro; i++) {
            builder.gyros.add(new NTSensorData.AxisDataSet(smpGyro[i]));
        }

        builder.magneticField = barometerSensor.magnetometerValues;
        // Speed is reported only within 1100 ms of lastFixTime: 500 ms after the fix it is
        // sampleRate, and 2 s after it is Integer.MAX_VALUE. Without the flag and a positive rate,
        // the builder's value is left unchanged.
        if (sampleEnabled && sampleRate > 0) {
            // elapsed time is measured against the last fix time
            float elapsed = (System.currentTimeMillis() - this.lastFixTime);
            builder.obd2Speed = elapsed <= 1100.0F ? sampleRate : Integer.MAX_VALUE;
        }

        return new NTSensorData(builder);
    }

    @Override
    public final Location getLastLocation() {
        ui.LocationController manager = gpsSource;
        // The lock is held across the fused wait of up to one second, so anything else that takes
        // this lock blocks for that time.
        manager.lock.lock();
        Location lastKnownLocation;
        try {
            GpsLocationSource gps = manager.gpsSource;
            Location fusedLocation = null;
            if (gps.isAvailable()) {
                lastKnownLocation = gps.locationManager.getLastKnownLocation("gps");
            } else {
                lastKnownLocation = null;
            }
            // The fused source is created on the first call that wants it and reused afterwards.
            if (manager.fusedWanted && manager.fusedSource == null) {
                manager.fusedSource = new FusedLocationSource(manager.context);
            }
            if (manager.fusedWanted) {
                FusedLocationSource fused = manager.fusedSource;
                if (fused.isAvailable()) {
                    Task<Location> lastLocationTask = fused.client.getLastLocation();
                    try {
                        fusedLocation = Tasks.await(lastLocationTask, 1000L, TimeUnit.MILLISECONDS);
                    } catch (Exception e) {
                        // the fused location stays unset
                    }
                }
            }
            // prefer the newest of GPS, fused and previously cached locations
            if (lastKnownLocation == null || fusedLocation != null && fusedLocation.getTime() > lastKnownLocation.getTime()) {
                lastKnownLocation = fusedLocation;
            }
            Location cachedLocation = manager.lastLocation;
            // Strict comparisons keep the earlier pick on ties: GPS beats fused, and the current
            // pick beats cached, at equal times. For example, GPS at 100, fused at 200 and cached
            // at 150 gives fused.
            if (lastKnownLocation == null || cachedLocation != null && cachedLocation.getTime() > lastKnownLocation.getTime()) {
                lastKnownLocation = cachedLocation;
            }
            // Storing the winner means a later call still returns a fix when both live sources
            // come back null.
            manager.lastLocation = lastKnownLocation;
        } finally {
            manager.lock.unlock();
        }
        return lastKnownLocation;
    }

    public void dispatchLocation(long time, Location rawGps, NTSensorData sensorData) {
        // always throws NullPointerException
        throw null;
    }

    /**
     * Both dispatch methods call callback directly, so it must be assigned before any event
     * arrives; EMPTY_CALLBACK is a listener that does nothing.
     */
    public final void dispatchState(ui.LocationController.ProviderType provider, final boolean isAvailable) {
        callback.onStatusChanged(provider, isAvailable);
    }

    public final void dispatchStop() {
        callback.onReset();
    }

    @Override
    public final boolean isRunning() {
        return running;
    }
}
