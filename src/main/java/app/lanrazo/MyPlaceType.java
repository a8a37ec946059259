/*
 * Lists two place kinds, HOME and OFFICE, with no extra data.
 */
package app.lanrazo;

public enum MyPlaceType {
    HOME,
    OFFICE
}
