/*
 * Single-method contract reporting availability as a boolean.
 */
package app.status;

public interface Availability {
    boolean isAvailable();
}
