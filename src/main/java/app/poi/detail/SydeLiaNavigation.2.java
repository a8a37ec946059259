package app.poi.detail;

import app.poi.detail.PoiDetailViewModel.PoiDetailEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SydeLiaNavigation extends Lambda implements Function1 {
    public final PoiDetailEvent $sydeLiaEvent;

    public SydeLiaNavigation(PoiDetailEvent poiDetailEvent) {
        super(1);
        this.$sydeLiaEvent = poiDetailEvent;
    }

    /**
     * The captured event must be a ShowSydeLia. The receiver is unused, and any other event
     * fails the cast.
     */
    @Override
    public final Object invoke(Object $this$navigate) {
        return new PoiDetailFragmentDirections.SydeLiaAction(((PoiDetailEvent.ShowSydeLia) this.$sydeLiaEvent).getInput());
    }
}
