/*
 * Zero-argument callback that passes the view model's currently selected date back to
 * selectTargetDate. If no date is selected it does nothing. It returns Unit in every case.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;

import org.threeten.bp.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveRecordFragmentDateRefresher extends Lambda implements Function0 {
    public final MoveRecordFragment fragment;

    public MoveRecordFragmentDateRefresher(MoveRecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MoveRecordFragment fragment = this.fragment;
        // The view model is fetched at call time, not stored, so each call uses the fragment's
        // current view model.
        MoveRecordViewModel viewModel = fragment.getViewModel();
        LocalDate value = viewModel.selectedDate.getValue();
        // selectedDate can hold null, and in that case no call is made.
        if (value != null) {
            viewModel.selectTargetDate(value);
        }
        return Unit.INSTANCE;
    }
}
