/*
 * Extends a sensor reading with a separately computed heading, which getHeading returns in place
 * of the raw one.
 */
package heading2;

/**
 * A sensor reading that carries a filtered heading.
 */
public final class FilteredReading extends SensorReading {

  public final float filteredHeading;

  public FilteredReading(float heading, float accuracy, float speed,
      int status, long timestamp,
      float filteredHeading) {
    super(heading, accuracy, speed, status, timestamp);
    this.filteredHeading = filteredHeading;
  }

  @Override
  public float getHeading() {
    // The raw value is still readable through the inherited heading field.
    return filteredHeading;
  }

}
