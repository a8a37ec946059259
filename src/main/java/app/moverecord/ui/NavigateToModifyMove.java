/*
 * A callback for modify mode. When invoked, it opens the move type selection screen with a Modify
 * argument built from the top view model's target date, the captured record list and the index in
 * $targetRecord's first element. The directions lambda is passed to the value-sender helper with
 * the edit top fragment as sender. The argument values are read only when the helper invokes that
 * lambda.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg;

import java.util.List;

import app.fragment.result.FragmentValueSender;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToModifyMove extends Lambda<Unit> implements Function0<Unit> {

    public final MoveRecordEditTopFragment $this_NavigateToModifyMove;
    public final List<MyMoveRecordDetail> $moveRecords;
    public final Pair<Integer, MyMoveRecordDetail> $targetRecord;

    public NavigateToModifyMove(MoveRecordEditTopFragment moveRecordEditTopFragment, List<MyMoveRecordDetail> list, Pair<Integer, MyMoveRecordDetail> pair) {
        super(0);
        this.$this_NavigateToModifyMove = moveRecordEditTopFragment;
        this.$moveRecords = list;
        this.$targetRecord = pair;
    }

    @Override
    public final Unit invoke() {
        MoveRecordEditTopFragment moveRecordEditTopFragment = this.$this_NavigateToModifyMove;
        Function1<MoveRecordEditSelectMoveTypeDirections.Companion, Object> function1 = new Function1<MoveRecordEditSelectMoveTypeDirections.Companion, Object>() {
            @Override
            public final Object invoke(MoveRecordEditSelectMoveTypeDirections.Companion factory) {
                MoveRecordEditSelectMoveTypeDirections.Companion directions = factory;
                Intrinsics.checkNotNullParameter(directions, "$this$navigate");
                List<MyMoveRecordDetail> list = NavigateToModifyMove.this.$moveRecords;
                // The Integer index is unboxed through Number. A null first component would throw
                // NullPointerException.
                int intValue = ((Number) NavigateToModifyMove.this.$targetRecord.getFirst()).intValue();
                // The target date comes from the captured fragment's top view model at navigation
                // time, so that view model must be available then. The list and index are passed
                // through unchanged.
                return directions.toMoveRecordEditSelectMoveType(new MoveRecordEditSelectMoveTypeInputArg.Modify(MoveRecordEditTopFragment.getTopViewModel(NavigateToModifyMove.this.$this_NavigateToModifyMove).input.getTargetDate(), list, intValue));
            }

        };
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(moveRecordEditTopFragment, moveRecordEditTopFragment, null, function1, 1, null);
        return Unit.INSTANCE;
    }

}
