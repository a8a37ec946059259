/*
 * Click handler for the date-time picker sheet that opens a DatePickerDialog, unless the one
 * stored on the fragment is already showing. The dialog starts at the view model's selected date,
 * or at now when nothing is selected. It is stored back on the fragment, so the next click can
 * check it, and its result goes to VisitingDateSetListener.
 */
package app.sydatra.visiting;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingDateTimePickerSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDateTime;

public final class ShowDatePickerLambda extends Lambda implements Function1 {
    public final SydaTraVisitingDateTimePickerSheetFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Dialog dialog = this.fragment.datePickerDialog;
        // A null dialog counts as not showing, so the first click always builds one. A click while
        // the dialog is visible does nothing.
        if (!(dialog != null ? dialog.isShowing() : false)) {
            SydaTraVisitingDateTimePickerSheetFragment sydaTraVisitingDateTimePickerSheetFragment = this.fragment;
            LocalDateTime localDateTimeNow = sydaTraVisitingDateTimePickerSheetFragment.getViewModel().selectedDateTime.getValue();
            // With no selection yet, the dialog starts at today's date.
            if (localDateTimeNow == null) {
                localDateTimeNow = LocalDateTime.now();
                Intrinsics.checkNotNullExpressionValue(localDateTimeNow, "now()");
            }
            // DatePickerDialog takes a zero-based month while getMonthValue returns 1 to 12, hence
            // the minus one: March (3) is passed as 2. VisitingDateSetListener adds the one back.
            sydaTraVisitingDateTimePickerSheetFragment.datePickerDialog = new DatePickerDialog(sydaTraVisitingDateTimePickerSheetFragment.requireContext(), new VisitingDateSetListener(sydaTraVisitingDateTimePickerSheetFragment), localDateTimeNow.getYear(), localDateTimeNow.getMonthValue() - 1, localDateTimeNow.getDayOfMonth());
            Dialog dialog2 = this.fragment.datePickerDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
        return Unit.INSTANCE;
    }

    public ShowDatePickerLambda(SydaTraVisitingDateTimePickerSheetFragment sydaTraVisitingDateTimePickerSheetFragment) {
        super(1);
        this.fragment = sydaTraVisitingDateTimePickerSheetFragment;
    }
}
