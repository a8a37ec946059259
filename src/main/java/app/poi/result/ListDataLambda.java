/*
 * Suspend lambda that packs three values, the counted item page, the membership plan and the
 * loading status, into one Triple, in the same first, second, third order that ResultListBuilder
 * reads them. Each invoke builds a fresh instance, stores the arguments in L$0 to L$2 and runs
 * invokeSuspend at once, so calls share no state.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;

import app.result.MembershipPlan;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.result.PoiSearchResultListFragment$setupRecycler$2", f = "PoiSearchResultListFragment.kt", l = {}, m = "invokeSuspend")
public final class ListDataLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public CountItems L$0;
    public MembershipPlan L$1;
    public StatusViewModel.Status L$2;

    public ListDataLambda(Continuation<? super ListDataLambda> continuation) {
        super(4, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object countItemsArg, Object planArg, Object statusArg, Object continuationArg) {
        CountItems countItems = (CountItems) countItemsArg;
        MembershipPlan membershipPlan = (MembershipPlan) planArg;
        StatusViewModel.Status status = (StatusViewModel.Status) statusArg;
        Continuation continuation = (Continuation) continuationArg;
        ListDataLambda listDataLambda = new ListDataLambda(continuation);
        listDataLambda.L$0 = countItems;
        listDataLambda.L$1 = membershipPlan;
        listDataLambda.L$2 = status;
        return listDataLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure. invoke always passes Unit, so this does
        // nothing there, and the body never suspends.
        ResultKt.throwOnFailure(obj);
        return new Triple(this.L$0, this.L$1, this.L$2);
    }
}
