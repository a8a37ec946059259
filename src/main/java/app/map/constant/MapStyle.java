/*
 * Lists the two map display styles, normal and satellite.
 */
package app.map.constant;

public enum MapStyle {
    NORMAL,
    SATELLITE
}
