/*
 * Collector of the view model's one-shot events while the view is active. ShowInduction events are
 * forwarded to the fragment's openWebView.
 */
package melderia.coroutines;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetEventHandler extends Lambda implements Function1 {
    public final BaseMeldeRiaFragment $fragment;

    public SheetEventHandler(BaseMeldeRiaFragment baseMeldeRiaFragment) {
        super(1);
        this.$fragment = baseMeldeRiaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MeldeRiaViewModel.HistoryEvent historyEvent = (MeldeRiaViewModel.HistoryEvent) obj;
        Intrinsics.checkNotNullParameter(historyEvent, "it");
        // Events of any other subtype are consumed with no effect.
        if (historyEvent instanceof MeldeRiaViewModel.HistoryEvent.ShowInduction) {
            this.$fragment.openWebView(((MeldeRiaViewModel.HistoryEvent.ShowInduction) historyEvent).getInput());
        }
        return Unit.INSTANCE;
    }
}
