/*
 * Holds one gyroscope reading as three float axes and a timestamp; copy and clone both return a
 * shallow, field-by-field duplicate.
 */
package app.sensor;

public final class SensorSample implements Cloneable
{
    public final float primary;

    public final float secondary;

    public final float tertiary;

    /**
     * Unlike the three axes, the timestamp is not final and can change after construction.
     */
    public long timestamp;

    public SensorSample(float primary, float secondary, float tertiary, long timestamp)
    {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.timestamp = timestamp;
    }

    public final SensorSample copy()
    {
        SensorSample sensorsample;
        try
        {
            // Object.clone copies every field; because the class implements Cloneable, the catch
            // branch, which prints the trace and returns null, is not expected to run.
            sensorsample = (SensorSample)super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception)
        {
            clonenotsupportedexception.printStackTrace();
            return null;
        }
        return sensorsample;
    }

    @Override
    public final Object clone()
    {
        SensorSample sensorsample;
        try
        {
            sensorsample = (SensorSample)super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception)
        {
            clonenotsupportedexception.printStackTrace();
            return null;
        }
        return sensorsample;
    }
}
