/*
 * Callback that SensorDispatcher calls with each gyroscope sample it delivers.
 */
package app.sensor;

public interface SampleListener
{
    public abstract void onSample(SensorSample sensorsample);
}
