/*
 * Single-method callback that receives a MoveRecordEditSelectStationFragment through
 * onMoveTypeSelected.
 */
package app.moverecord.ui;

public interface MoveTypeSelectionListener {

    void onMoveTypeSelected(MoveRecordEditSelectStationFragment fragment);
}
