package app.poi.detail;

import app.poi.detail.PoiDetailViewModel.PoiDetailEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanraZoEditNavigation extends Lambda implements Function1 {
    public final PoiDetailEvent $event;

    public LanraZoEditNavigation(PoiDetailEvent poiDetailEvent) {
        super(1);
        this.$event = poiDetailEvent;
    }

    /**
     * The captured event must be a ShowLanraZoEdit. Any other event fails the cast, and the
     * receiver is unused.
     */
    @Override
    public final Object invoke(Object $this$navigate) {
        return new PoiDetailFragmentDirections.LanraZoEditAction(((PoiDetailEvent.ShowLanraZoEdit) this.$event).getInput());
    }
}
