/*
 * Callback that receives the move-type selection fragment through onSelectMoveType.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;

public interface MoveRecordEditSelectMoveTypeCallback {
    void onSelectMoveType(MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment);
}
