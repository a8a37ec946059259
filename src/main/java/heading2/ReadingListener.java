package heading2;

/**
 * A subscriber to sensor updates.
 */
public interface ReadingListener {

  /**
   * Receive a sensor reading
   */
  void onReading(SensorReading r);
}
