package heading2;

import java.util.ArrayList;

/**
 * Averages the unwrapped headings of the last readings and moves the output only when it turns by
 * at least 0.1 degrees.
 */
public final class HeadingSmoother implements HeadingFilter {

  public SmoothingBuffer buffer = null;
  public float heading = 0.0f;

  @Override
  public void reset() {
    heading = 0.0f;
    if (buffer != null) {
      synchronized (buffer.history) {
        buffer.history.clear();
        buffer.averages.clear();
        buffer.latest = 0.0f;
      }
      // Dropping the buffer makes the next filter call start with a new, empty one.
      buffer = null;
    }
  }

  @Override
  public float filter(SensorReading r) {
    if (r == null) {
      // A null reading leaves the state untouched and repeats the last output.
      return heading;
    }

    final float currHeading = r.getHeading();

    // Buffer the latest reading and calculate the smoothed deltas
    if (buffer == null) {
      buffer = new SmoothingBuffer();
    }
    // Store latest reading
    buffer.latest = currHeading;
    // Lock for write access
    synchronized (buffer.history) {
      // Drop the oldest reading once the buffer is full
      if (buffer.capacity == buffer.history.size()) {
        buffer.history.remove(0);
      }
      buffer.history.add(currHeading);

      // Generate target deltas
      final ArrayList<Float> deltas = new ArrayList<>(buffer.capacity);
      buffer.computeDeltas(deltas);

      // Start from the first reading, ie. the 0.0f delta
      float sum = buffer.history.get(0);
      buffer.averages.clear();
      // Store running sums
      for (Float delta : deltas) {
        sum += delta;
        buffer.averages.add(sum);
      }
    }

    // Get the mean of the buffered values, or the latest reading if there
    // are not enough of them.
    float average;
    // Lock for read access
    synchronized (buffer.averages) {
      if (buffer.averages.size() <= 1) {
        average = buffer.latest;
      } else {
        float sum = 0.0f;
        for (float value : buffer.averages) {
          sum += value;
        }
        average = sum / buffer.averages.size();
      }
    }

    // Normalize the average into the 0..360 range.
    if (average < 0) {
      // Java's % keeps the sign of the dividend, so -30 becomes -30 + 360 = 330.
      average = average % 360 + 360;
    }
    if (360 < average) {
      average = average % 360;
    }

    // Filter result
    float filteredHeading = Float.MAX_VALUE;

    // Only accept changes of at least 0.1 degrees
    float deltaHeading = Math.abs(average - heading);
    // Use the shorter arc, so 359 against 1 counts as 2 degrees.
    if (180 < deltaHeading) {
      deltaHeading = 360 - deltaHeading;
    }
    if (0.1f <= deltaHeading) {
      filteredHeading = average;
    }

    if (filteredHeading != Float.MAX_VALUE) {
      heading = filteredHeading;
    }
    return heading;
  }

}
