/*
 * Declares a screen's state, read as an untyped Object, and a flag for whether the screen is
 * active.
 */
package app.screen;

public interface ScreenState {
    public abstract Object getState();

    public abstract void setActive(boolean active);
}
