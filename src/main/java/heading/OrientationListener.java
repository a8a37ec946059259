/*
 * Callback handed each new orientation reading as a TimedVector.
 */
package heading;

public interface OrientationListener{
    public abstract void onOrientationChanged(TimedVector vector);
}
