package app.talratec.top;

import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.TransportationTopViewModel;
import kotlin.Unit;

/**
 * Hands on TopEventDefault (refresh) events from the top view model to the shared parent model. Other event
 * types are ignored here.
 */
public final class TalraTecTopFragment$onViewCreated$1 extends Lambda implements Function1 {
    public final TalraTecTopFragment fragment;

    @Override
    public final Object invoke(Object value) {
        TalraTecTopViewModel.TopEvent event = (TalraTecTopViewModel.TopEvent) value;
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof TalraTecTopViewModel.TopEvent.TopEventDefault) {
            ((TransportationTopViewModel) fragment.myStationViewModel$delegate.getValue()).refresh();
        }
        return Unit.INSTANCE;
    }

    public TalraTecTopFragment$onViewCreated$1(TalraTecTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
