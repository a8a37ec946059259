/*
 * Holds three final float components and a timestamp, copied with Object.clone.
 */
package heading;

public final class TimedVector implements Cloneable{
    public final float offsetX;
    public final float offsetY;
    public final float offsetZ;
    /**
     * Not final, unlike the components, so a copy's timestamp can be changed on its own.
     */
    public long timestamp;

    public TimedVector(float offsetX, float offsetY, float offsetZ, long timestamp) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.timestamp = timestamp;
    }


    /**
     * Same shallow copy as clone, typed as TimedVector; the class is Cloneable, so the catch is
     * not reached and the result is non-null.
     */
    public final TimedVector copy() {
        TimedVector timedVector = null;
        try {
            timedVector = (TimedVector) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return timedVector;

    }

    @Override
    public final Object clone() {
        TimedVector timedVector = null;
        try {
            timedVector = (TimedVector) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return timedVector;
    }


}
