/*
 * Navigation lambda that receives the nav-directions factory as its receiver and builds the edit
 * action for one existing visit. It wraps the visit's id and the key value from the list
 * fragment's arguments in an UpdateVisiting input.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToEdit extends Lambda implements Function1 {

    public final SydaTraVisitingWithoutMemo visiting;

    public final SydaTraVisitingListFragment fragment;

    public NavigateToEdit(SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo, SydaTraVisitingListFragment sydaTraVisitingListFragment) {
        // Arity 1 matches Function1, since the factory is the single argument.
        super(1);
        this.visiting = sydaTraVisitingWithoutMemo;
        this.fragment = sydaTraVisitingListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SydaTraNavDirections.Companion factory = (SydaTraNavDirections.Companion) obj;
        // The receiver must be non-null; the check names it after the navigate receiver.
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        // The fragment's arguments are read when the lambda runs, not when it is built, so they
        // reflect the fragment's args at navigation time.
        return factory.newEditAction(new SydaTraVisitingEditInputArg.UpdateVisiting(this.visiting.visitingId, SydaTraVisitingListFragment.getArgs(this.fragment).input.getKey().getValue()));
    }
}
