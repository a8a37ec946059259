/*
 * Builds the navigation action for editing an existing visit. Invoked with the directions
 * companion as receiver, it packs the visit's id and the key value from the list fragment's
 * navigation arguments into an UpdateVisiting argument. It then returns the result of
 * newEditAction. WithoutMemoConfirmLambda hands it to sendWithOptions$default.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisitingEditNavigationLambda extends Lambda implements Function1 {
    public final SydaTraVisitingWithoutMemo memo;
    public final SydaTraVisitingListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SydaTraNavDirections.Companion factory = (SydaTraNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        // The arguments are read when invoked, not when constructed, so the key reflects the
        // fragment's arguments at that moment.
        SydaTraVisitingEditInputArg.UpdateVisiting updateVisiting = new SydaTraVisitingEditInputArg.UpdateVisiting(this.memo.visitingId, SydaTraVisitingListFragment.getArgs(this.fragment).input.getKey().getValue());
        return factory.newEditAction(updateVisiting);
    }

    public VisitingEditNavigationLambda(SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo, SydaTraVisitingListFragment sydaTraVisitingListFragment) {
        super(1);
        this.memo = sydaTraVisitingWithoutMemo;
        this.fragment = sydaTraVisitingListFragment;
    }
}
