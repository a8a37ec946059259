/*
 * Lists the four ways of travel a route condition distinguishes.
 */
package app.route.condition;

public enum TravelMode {
    TRANSPORTATION,
    WALK,
    BICYCLE,
    CAR;

}
