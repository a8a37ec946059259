/*
 * Empty marker interface; it declares no members of its own.
 */
package app.poi.result;

public interface Marker {
}
