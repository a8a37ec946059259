/*
 * Callback with one no-argument method, onCloseSheet, for closing a sheet.
 */
package app.maptop.around;

public interface SheetCloseListener {

    void onCloseSheet();
}
