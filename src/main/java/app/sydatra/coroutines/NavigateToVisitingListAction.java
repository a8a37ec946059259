/*
 * One-argument function that ignores its argument and returns a navigation direction to the
 * visiting list, carrying the input captured at construction.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToVisitingListAction extends Lambda implements Function1 {
    public final SydaTraVisitingListInputArg $input;

    @Override
    public final Object invoke(Object o) {
        SydaTraVisitingListInputArg input = this.$input;
        return new SydaTraCustomerSortNavDirections.ToSydaTraVisitingList(input);
    }

    public NavigateToVisitingListAction(SydaTraVisitingListInputArg $input) {
        super(1);
        this.$input = $input;
    }
}
