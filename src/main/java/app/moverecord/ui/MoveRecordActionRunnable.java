/*
 * Dialog action callback whose onClick dispatches on an integer chosen at construction. Type 0
 * refetches the daily move record; any other value, including negatives, starts ride recording
 * through the view model.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;

import status.model.DialogViewModel;

public final class MoveRecordActionRunnable implements DialogViewModel.ActionCallback {
    public final int actionType;
    public final MoveRecordViewModel viewModel;

    @Override
    public final void onClick() {
        switch (actionType) {
            case 0:
               viewModel.fetchMoveRecordDaily();
               break;
            default:
               MoveRecordViewModel.startRideRecording(viewModel);
        }
    }

    public MoveRecordActionRunnable(MoveRecordViewModel moveRecordViewModel, int type) {
        super();
        this.actionType=type;
        this.viewModel=moveRecordViewModel;
    }
}
