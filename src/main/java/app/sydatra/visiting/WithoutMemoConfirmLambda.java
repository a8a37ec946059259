/*
 * No-argument callback for one visit without memo. It calls FragmentValueSender's
 * sendWithOptions$default from the list fragment, handing it a VisitingEditNavigationLambda that
 * builds the edit action for that visit. The fragment and visit are fixed at construction, and the
 * fragment's navigation arguments are read only when the inner lambda runs.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithoutMemoConfirmLambda extends Lambda implements Function0 {
    public final SydaTraVisitingListFragment fragment;
    public final SydaTraVisitingWithoutMemo memo;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SydaTraVisitingListFragment sydaTraVisitingListFragment = this.fragment;
        // The list fragment is passed as both sender arguments. A new navigation lambda is built
        // on every invoke.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(sydaTraVisitingListFragment, sydaTraVisitingListFragment, null, new VisitingEditNavigationLambda(this.memo, sydaTraVisitingListFragment), 1, null);
        return Unit.INSTANCE;
    }

    public WithoutMemoConfirmLambda(SydaTraVisitingListFragment sydaTraVisitingListFragment, SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo) {
        super(0);
        this.fragment = sydaTraVisitingListFragment;
        this.memo = sydaTraVisitingWithoutMemo;
    }
}
