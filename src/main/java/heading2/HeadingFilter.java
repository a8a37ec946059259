package heading2;

/**
 * Filters device heading values of raw sensor readings.
 */
public interface HeadingFilter {
  /**
   * Reset this filter and all its internal states.
   */
  void reset();

  /**
   * @return Current filter value based on a sensor reading, which may be null
   */
  float filter(final SensorReading orientation);

}
