/*
 * Callback run when a train charge option is picked for a clip in SolmeZaListFragment. It takes
 * the index and the TrainChargeSelection and sends a TrainChargeSheetNavigation holding them and
 * the captured clip through FragmentValueSender, passing the fragment as both of the first two
 * arguments.
 */
package app.route.clip;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import route.cache.SolmeZaCache;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 鉄道料金が選択された際の実装
 */
public final class TrainChargeSelectedAction extends Lambda implements Function2 {
    public TrainChargeSelectedAction(SolmeZaListFragment fragment, SolmeZaCache solmeZaCache) {
        super(2);
        this.fragment = fragment;
        this.solmeZaCache = solmeZaCache;
    }

    @Override
    public final Object invoke(Object indexValue, Object selectionValue) {
        // The index arrives boxed as a Number and is unboxed here. A null index fails at this
        // step, before the selection is checked.
        int index = ((Number) indexValue).intValue();
        TrainChargeSelection trainChargeSelection = (TrainChargeSelection) selectionValue;
        Intrinsics.checkNotNullParameter(trainChargeSelection, "trainChargeSelection");
        SolmeZaListFragment fragment = this.fragment;
        SolmeZaCache solmeZaCache = this.solmeZaCache;
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        Objects.requireNonNull(fragment);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new TrainChargeSheetNavigation(index, trainChargeSelection, solmeZaCache), 1, null);
        return Unit.INSTANCE;
    }

    public final SolmeZaListFragment fragment;

    public final SolmeZaCache solmeZaCache;
}
