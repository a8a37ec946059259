/*
 * Holds one mutable flag, enabled, which starts out true.
 */
package app.cache;

public final class ToggleState {
    public boolean enabled = true;
}
