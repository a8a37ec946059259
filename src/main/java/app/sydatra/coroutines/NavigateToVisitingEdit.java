/*
 * Navigation builder run on SydaTraNavDirections.Companion. It returns a direction to the visiting
 * edit screen for an existing visit, carrying the UpdateVisiting argument given at construction.
 * SaveVisitingAndNavigate is the caller that supplies that argument.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToVisitingEdit extends Lambda implements Function1 {

    public final SydaTraVisitingEditInputArg.UpdateVisiting input;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SydaTraNavDirections.Companion) o, "$this$navigate");
        SydaTraVisitingEditInputArg.UpdateVisiting visitingInput = input;
        // A null argument fails here, when navigation runs, not when the builder is created.
        Intrinsics.checkNotNullParameter(visitingInput, "input");
        return new SydaTraNavDirections.ToSydaTraVisitingEdit(visitingInput);
    }

    public NavigateToVisitingEdit(SydaTraVisitingEditInputArg.UpdateVisiting updateVisiting) {
        super(1);
        this.input = updateVisiting;
    }
}
