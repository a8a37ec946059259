package heading2;

/**
 * Represents a sensor reading
 */
public class SensorReading implements Cloneable {

  public final float speed;
  public final float accuracy;
  public final float heading;
  public final int status;
  /**
   * The only mutable field; the others are fixed at construction.
   */
  public long timestamp;

  public SensorReading(float heading, float accuracy, float speed, int status,
      long timestamp) {
    this.speed = speed;
    this.accuracy = accuracy;
    this.heading = heading;
    this.status = status;
    this.timestamp = timestamp;
  }

  public float getHeading() {
    return heading;
  }

  /**
   * Make a copy of this object
   * @return SensorReading A copy of this instance
   */
  @Override
  public final SensorReading clone() {
    SensorReading copy;
    try {
      // All fields are primitives, so the field-by-field copy shares nothing with the source.
      copy = (SensorReading) super.clone();
    } catch (CloneNotSupportedException e) {
      // Should never happen.
      e.printStackTrace();
      copy = null;
    }
    return copy;
  }
}
