/*
 * Entry point the Hilt base casts its component to and calls on first attach.
 */
package app.trafficinfo.picker;

public interface PickerDialogInjector {
    void inject();
}
