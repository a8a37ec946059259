/*
 * Holds one on/off billing flag that callers read and write.
 */
package billing2;

public interface BillingPreferences {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
