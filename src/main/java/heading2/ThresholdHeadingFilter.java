package heading2;

/**
 * Updates the heading only when it changes by more than a threshold.
 */
public final class ThresholdHeadingFilter implements HeadingFilter {

  public float heading = 0.0f;

  @Override
  public float filter(
      SensorReading o) {
    final float sensorHeading = o.getHeading();
    final float delta = Math.abs(sensorHeading - heading);
    final float threshold = 5.0f;
    // Only a change greater than 5 degrees updates the heading; exactly 5 keeps the old value.
    if (threshold < delta) {
      heading = sensorHeading;
    }
    return heading;
  }

  @Override
  public void reset() {
    heading = 0.0f;
  }
}
