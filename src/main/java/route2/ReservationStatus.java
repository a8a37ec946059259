/*
 * Reservation kinds, each paired with a fixed string label such as greenCar.
 */
package route2;

public enum ReservationStatus {
    UNRESERVED("unreserved"),
    RESERVED("reserved"),
    GREEN_CAR("greenCar");

    public final String label;

    ReservationStatus(String label) {
        this.label = label;
    }
}
