/*
 * Callback with no arguments, called on the station pager fragment's first attach.
 */
package app.moverecord.ui;

public interface MoveRecordEditSelectStationPagerListener {
    void onStationPagerReady();
}
