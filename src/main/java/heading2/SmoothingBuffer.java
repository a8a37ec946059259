package heading2;

import java.util.ArrayList;

/**
 * Stores last n heading readings and calculates smoothed sequences
 * between them.
 */
public final class SmoothingBuffer {

  public int capacity = 0;
  // Buffers history of readings
  public ArrayList<Float> history = new ArrayList<>(10);
  // Buffer the averages to smooth out sensor jitter.
  public ArrayList<Float> averages = new ArrayList<>(10);
  // Store only the latest reading. Used while there is at most one average.
  public float latest = 0.0f;

  /**
   * History keeps at most 10 readings; the filter drops the oldest before adding one.
   */
  public SmoothingBuffer() {
    this.capacity = 10;
  }

  /**
   * Computes consecutive heading differentials of the buffered history,
   * and stores the result in the provided output list.
   */
  public void computeDeltas(ArrayList<Float> outputList) {
    // Lock for write access
    synchronized (history) {
      // Generate target deltas
      outputList.clear();
      outputList.ensureCapacity(history.size());
      // Delta to first entry is zero.
      outputList.add(0.0f);

      // n readings give n deltas, the leading zero included.
      for (int i = 0; i < history.size() - 1; i++) {
        final float a = history.get(i);
        final float b = history.get(i + 1);

        float diff = b - a;
        // Jumps over 180 degrees wrap to the shorter turn: 350 to 10 gives -340, stored as 20.
        if (180 < Math.abs(diff)) {
          if (diff < 0) {
            diff += 360;
          } else if (0 < diff) {
            diff -= 360;
          }
        }

        outputList.add(0.0f + diff);
      }
    }
  }
}
