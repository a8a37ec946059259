/*
 * A callback that navigates from the move record edit top fragment to the move type selection
 * screen in add mode. When invoked, it builds a directions lambda and passes it to the
 * value-sender helper with the fragment as sender. That lambda combines the top view model's
 * target date, the captured record list and the index from targetRecord's first element into an
 * Add input argument.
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

public final class NavigateToAddMove extends Lambda<Unit> implements Function0<Unit> {

    public final MoveRecordEditTopFragment fragment;

    public final List<MyMoveRecordDetail> moveRecords;

    /**
     * Its first component supplies the index passed to the Add argument.
     */
    public final Pair<Integer, MyMoveRecordDetail> targetRecord;

    public NavigateToAddMove(MoveRecordEditTopFragment moveRecordEditTopFragment, List<MyMoveRecordDetail> list, Pair<Integer, MyMoveRecordDetail> pair) {
        super(0);
        this.fragment = moveRecordEditTopFragment;
        this.moveRecords = list;
        this.targetRecord = pair;
    }

    @Override
    public final Unit invoke() {
        MoveRecordEditTopFragment moveRecordEditTopFragment = this.fragment;
        // The target date and the index are read when the helper invokes this lambda, not when
        // NavigateToAddMove is constructed.
        Function1<MoveRecordEditSelectMoveTypeDirections.Companion, Object> function1 = new Function1<MoveRecordEditSelectMoveTypeDirections.Companion, Object>() {
            @Override
            public final Object invoke(MoveRecordEditSelectMoveTypeDirections.Companion factory) {
                MoveRecordEditSelectMoveTypeDirections.Companion directions = factory;
                Intrinsics.checkNotNullParameter(directions, "$this$navigate");
                List<MyMoveRecordDetail> list = moveRecords;
                // The Integer is unboxed through Number. A null first component would throw
                // NullPointerException here.
                int intValue = ((Number) targetRecord.getFirst()).intValue();
                // The top view model is looked up on the captured fragment, so that fragment must
                // still be able to supply it when navigation runs.
                return directions.toMoveRecordEditSelectMoveType(new MoveRecordEditSelectMoveTypeInputArg.Add(MoveRecordEditTopFragment.getTopViewModel(fragment).input.getTargetDate(), list, intValue));
            }

        };
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(moveRecordEditTopFragment, moveRecordEditTopFragment, null, function1, 1, null);
        return Unit.INSTANCE;
    }

}
