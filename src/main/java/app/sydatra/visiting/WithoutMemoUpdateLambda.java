/*
 * No-argument callback for one visit without memo. It calls switchIsVisited on the list fragment's
 * view model with that visit and the key value from the fragment's navigation arguments. The visit
 * and fragment are fixed at construction.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithoutMemoUpdateLambda extends Lambda implements Function0 {
    public final SydaTraVisitingListFragment fragment;
    public final SydaTraVisitingWithoutMemo memo;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SydaTraVisitingListFragment.Companion companion = SydaTraVisitingListFragment.Companion;
        VisitingListViewModel viewModel = this.fragment.getViewModel();
        SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo = this.memo;
        // The view model and navigation arguments are fetched on each invoke, so the key current
        // at that moment is used, not the one from construction time.
        viewModel.switchIsVisited(sydaTraVisitingWithoutMemo, SydaTraVisitingListFragment.getArgs(this.fragment).input.getKey().getValue());
        return Unit.INSTANCE;
    }

    public WithoutMemoUpdateLambda(SydaTraVisitingListFragment sydaTraVisitingListFragment, SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo) {
        super(0);
        this.fragment = sydaTraVisitingListFragment;
        this.memo = sydaTraVisitingWithoutMemo;
    }
}
