/*
 * No-argument callback for one visit without memo. It calls FragmentValueSender's
 * sendWithOptions$default from the list fragment, passing a NavigateToEdit built from the stored
 * visit and fragment. Both are fixed at construction, so each invoke acts on the same visit.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithoutMemoNavigateLambda extends Lambda implements Function0 {
    public final SydaTraVisitingListFragment fragment;
    public final SydaTraVisitingWithoutMemo memo;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SydaTraVisitingListFragment fragment2 = this.fragment;
        // The list fragment is passed as both sender arguments. A new NavigateToEdit is created on
        // every invoke.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment2, fragment2, null, new NavigateToEdit(this.memo, fragment2), 1, null);
        return Unit.INSTANCE;
    }

    public WithoutMemoNavigateLambda(SydaTraVisitingListFragment sydaTraVisitingListFragment, SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo) {
        super(0);
        this.fragment = sydaTraVisitingListFragment;
        this.memo = sydaTraVisitingWithoutMemo;
    }
}
