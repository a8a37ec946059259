/*
 * Declares a tracking switch that can be set and read back.
 */
package app.billing;

public interface TrackingSettings {
    void setTrackingEnabled(boolean enable);

    boolean isTrackingEnabled();
}
