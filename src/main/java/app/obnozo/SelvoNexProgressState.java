/*
 * Outcomes of the progress dialog: CANCEL dismisses it, and the other values are sent on as a
 * result.
 */
package app.obnozo;

public enum SelvoNexProgressState {
    COMPLETE,
    ERROR,
    CANCEL;

    SelvoNexProgressState() {
    }
}
