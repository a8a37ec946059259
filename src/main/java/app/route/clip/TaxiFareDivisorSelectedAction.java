/*
 * Callback run when a taxi fare passenger count is picked for a clip in SolmeZaListFragment. It
 * receives the item index, the divisor selection and the TaxiFare. It then sends a
 * TaxiFareSheetNavigation, built from those values and the clip's route id, through
 * FragmentValueSender, and that navigation yields the direction to the divisor select sheet.
 */
package app.route.clip;

import app.fragment.result.FragmentValueSender;
import app.route2.TaxiFare;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import route.cache.SolmeZaCache;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * タクシー料金の乗車人数が選択された際の実装
 */
public final class TaxiFareDivisorSelectedAction extends Lambda implements Function3 {
    public TaxiFareDivisorSelectedAction(SolmeZaListFragment fragment, SolmeZaCache solmeZaCache) {
        super(3);
        this.fragment = fragment;
        this.solmeZaCache = solmeZaCache;
    }

    @Override
    public final Object invoke(Object indexValue, Object selectionValue, Object fareValue) {
        int index = ((Number) indexValue).intValue();
        TaxiFareDivisorSelection taxiFareDivisorSelection = (TaxiFareDivisorSelection) selectionValue;
        TaxiFare taxiFare = (TaxiFare) fareValue;
        Intrinsics.checkNotNullParameter(taxiFareDivisorSelection, "taxiFareDivisorSelection");
        Intrinsics.checkNotNullParameter(taxiFare, "taxiFare");
        SolmeZaListFragment fragment = this.fragment;
        // The route id comes from the cache captured at construction, so the sheet is tied to the
        // clip this action was built for, whatever index is passed in.
        String id = this.solmeZaCache.route.getSummary().getId();
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        Objects.requireNonNull(fragment);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new TaxiFareSheetNavigation(taxiFare, index, taxiFareDivisorSelection, id), 1, null);
        return Unit.INSTANCE;
    }

    public final SolmeZaListFragment fragment;

    public final SolmeZaCache solmeZaCache;
}
