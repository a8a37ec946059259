/*
 * Contract the dialog base casts its component to and calls inject() on during the first attach.
 */
package app.obnozo;

public interface SelvoNexProgressEntryPoint {
    void inject();
}
