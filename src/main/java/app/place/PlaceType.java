/*
 * Enum of four place kinds, with NONE as the first constant.
 */
package app.place;

public enum PlaceType {
    NONE,
    STATION_AIRPORT_PORT,
    STATION,
    BUS_STOP;

    private PlaceType() {
    }
}
