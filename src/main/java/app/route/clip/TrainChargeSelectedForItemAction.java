/*
 * Edit-list counterpart of TrainChargeSelectedAction for SolmeZaListEditFragment. On a train
 * charge pick it takes the clip out of the captured FlaggedValue and sends a
 * NavigateToTrainChargeSheetAction, built from the index, the selection and that clip, through
 * FragmentValueSender.
 */
package app.route.clip;

import app.fragment.result.FragmentValueSender;
import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;
import route.cache.SolmeZaCache;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 鉄道料金が選択された際の実装
 */
public final class TrainChargeSelectedForItemAction extends Lambda implements Function2 {
    public TrainChargeSelectedForItemAction(SolmeZaListEditFragment fragment, FlaggedValue<SolmeZaCache> flaggedValue) {
        super(2);
        this.fragment = fragment;
        this.flaggedValue = flaggedValue;
    }

    @Override
    public final Object invoke(Object indexValue, Object selectionValue) {
        int index = ((Number) indexValue).intValue();
        TrainChargeSelection trainChargeSelection = (TrainChargeSelection) selectionValue;
        Intrinsics.checkNotNullParameter(trainChargeSelection, "trainChargeSelection");
        SolmeZaListEditFragment fragment = this.fragment;
        // Only the wrapped clip is used; the selection flag in the FlaggedValue does not affect
        // navigation.
        SolmeZaCache solmeZaCache = this.flaggedValue.value;
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        // requireNonNull throws before anything is sent if the fragment reference is null.
        Objects.requireNonNull(fragment);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToTrainChargeSheetAction(index, trainChargeSelection, solmeZaCache), 1, null);
        return Unit.INSTANCE;
    }

    public final SolmeZaListEditFragment fragment;

    public final FlaggedValue<SolmeZaCache> flaggedValue;
}
