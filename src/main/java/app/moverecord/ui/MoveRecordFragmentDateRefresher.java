package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;

import org.threeten.bp.LocalDate;

/**
 * Reloads the move record screen for the date that is already selected.
 */
public final class MoveRecordFragmentDateRefresher extends t20.k_2 implements s20.a_2 {
    public final MoveRecordFragment fragment;

    public MoveRecordFragmentDateRefresher(MoveRecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MoveRecordFragment fragment = this.fragment;
        MoveRecordViewModel viewModel = fragment.getViewModel();
        // With no selected date, nothing is reloaded.
        LocalDate value = (LocalDate) viewModel.selectedDate.getValue();
        if (value != null) {
            viewModel.selectTargetDate(value);
        }
        return h20.s_2.a;
    }
}
