/*
 * A log record that reports its time and renders itself as one line of text.
 */
package app.positioning.log2;

public interface LogData {
    public abstract long getTimestamp();

    public abstract String toLogString();
}
