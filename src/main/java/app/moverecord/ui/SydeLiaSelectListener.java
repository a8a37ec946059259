/*
 * Declares one method that receives the MoveRecordEditSydeLiaFragment.
 */
package app.moverecord.ui;

public interface SydeLiaSelectListener {
    void onStationSelected(MoveRecordEditSydeLiaFragment moveRecordEditSydeLiaFragment);
}
