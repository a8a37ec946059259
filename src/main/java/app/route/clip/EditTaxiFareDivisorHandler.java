/*
 * Three-argument callback for a taxi fare row in the route list edit screen. It receives a row
 * index, the current divisor selection and the fare, then makes the edit fragment navigate to the
 * taxi fare divisor sheet. The route id sent along comes from the captured list item, not from the
 * arguments.
 */
package app.route.clip;

import app.route2.TaxiFare;
import app.uiparam.FlaggedValue;
import app.fragment.result.FragmentValueSender;
import route.cache.SolmeZaCache;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EditTaxiFareDivisorHandler extends Lambda implements Function3 {
    public final SolmeZaListEditFragment fragment;
    public final FlaggedValue<SolmeZaCache> solmeZaItem;

    @Override
    public final Object invoke(Object indexArg, Object selectionArg, Object fareArg) {
        // The first argument arrives boxed as a Number and is unboxed to an int index. The other
        // two are null-checked, so a null selection or fare throws before anything is sent.
        int intValue = ((Number) indexArg).intValue();
        TaxiFareDivisorSelection taxiFareDivisorSelection = (TaxiFareDivisorSelection) selectionArg;
        TaxiFare taxiFare = (TaxiFare) fareArg;
        Intrinsics.checkNotNullParameter(taxiFareDivisorSelection, "taxiFareDivisorSelection");
        Intrinsics.checkNotNullParameter(taxiFare, "taxiFare");
        SolmeZaListEditFragment solmeZaListEditFragment = this.fragment;
        // The route is identified by the summary id of the cached route held in the flagged item.
        // The item's selection flag plays no part here.
        String id = this.solmeZaItem.value.route.getSummary().getId();
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        Objects.requireNonNull(solmeZaListEditFragment);
        // The fragment acts as both sender and target. The NavigateToTaxiFareSheetAction carries
        // everything the sheet needs and builds the actual direction when the helper runs it.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(solmeZaListEditFragment, solmeZaListEditFragment, null, new NavigateToTaxiFareSheetAction(taxiFare, intValue, taxiFareDivisorSelection, id), 1, null);
        return Unit.INSTANCE;
    }

    public EditTaxiFareDivisorHandler(SolmeZaListEditFragment solmeZaListEditFragment, FlaggedValue<SolmeZaCache> flaggedValue) {
        super(3);
        this.fragment = solmeZaListEditFragment;
        this.solmeZaItem = flaggedValue;
    }
}
