/*
 * Declares one callback, onDismiss, for code that needs to know when a map setting dialog is
 * dismissed.
 */
package app.map.ui;

public interface MapSettingDialogListener {
    void onDismiss();
}
