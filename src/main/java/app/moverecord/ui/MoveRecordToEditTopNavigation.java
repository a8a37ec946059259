/*
 * Builds the direction to the move record edit top screen from the move record fragment's view
 * model. The selected date and the list held as the second element of moveRecordDetailState form a
 * MoveRecordEditTopInputArg, which is wrapped in ToMoveRecordEditTop.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditTopInputArg;

import java.util.List;

import org.threeten.bp.LocalDate;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import text.search.BindingAdapters;

public final class MoveRecordToEditTopNavigation extends Lambda implements Function1 {
    public final MoveRecordFragment $fragment;

    public MoveRecordToEditTopNavigation(MoveRecordFragment moveRecordFragment) {
        super(1);
        this.$fragment = moveRecordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The directions companion receiver is only null-checked; the direction comes entirely
        // from the fragment's view model.
        Intrinsics.checkNotNullParameter((MoveRecordNavigationDirections.Companion) obj, "$this$navigate");
        MoveRecordFragment moveRecordFragment = this.$fragment;
        KProperty<Object>[] delegatedProperties = MoveRecordFragment.$$delegatedProperties;

        // The view model is fetched each time the block runs, not when this lambda is built.
        MoveRecordViewModel viewModel = moveRecordFragment.getViewModel();
        // Both values are snapshots taken when navigation runs. A state that is not a Pair
        // holding a List makes the casts throw.
        MoveRecordEditTopInputArg moveRecordEditTopInputArg = new MoveRecordEditTopInputArg(BindingAdapters.currentValue(viewModel.selectedDate), (List) ((Pair) BindingAdapters.currentValue(viewModel.moveRecordDetailState)).getSecond());
        return new MoveRecordNavigationDirections.ToMoveRecordEditTop(moveRecordEditTopInputArg);
    }
}
