/*
 * Callback passed to the visit date row. It clears focus on the edit screen, then sends a result
 * through FragmentValueSender with a DateTimeNavigationLambda built from the captured edit info.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveVisitingAction extends Lambda implements Function0 {
    public final SydaTraVisitingEditFragment fragment;
    public final SydaTraVisitingEditInfo editInfo;

    public SaveVisitingAction(SydaTraVisitingEditFragment sydaTraVisitingEditFragment, SydaTraVisitingEditInfo sydaTraVisitingEditInfo) {
        super(0);
        this.fragment = sydaTraVisitingEditFragment;
        this.editInfo = sydaTraVisitingEditInfo;
    }

    public final Object invoke() {
        this.fragment.getBinding().getRoot().clearFocus();
        // Uses the edit info captured when VisitingEditUiBuilder built this action, not a fresh
        // read of the view model state.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new DateTimeNavigationLambda(this.editInfo), 1, null);
        return Unit.INSTANCE;
    }
}
