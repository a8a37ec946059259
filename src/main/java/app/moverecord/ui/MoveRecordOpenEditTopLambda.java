/*
 * Opens the move record edit top screen. Each invocation asks the fragment to navigate with
 * MoveRecordToEditTopNavigation, which builds the destination from the view model state at
 * navigation time. Opening later therefore reflects any date or record changes made since this
 * action was created.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;

public final class MoveRecordOpenEditTopLambda extends Lambda implements Function0 {
    public final MoveRecordFragment $fragment;

    public MoveRecordOpenEditTopLambda(MoveRecordFragment moveRecordFragment) {
        super(0);
        this.$fragment = moveRecordFragment;
    }

    @Override
    public final Unit invoke() {
        MoveRecordFragment moveRecordFragment = this.$fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(moveRecordFragment, moveRecordFragment, null, new MoveRecordToEditTopNavigation(moveRecordFragment), 1, null);
        return Unit.INSTANCE;
    }
}
