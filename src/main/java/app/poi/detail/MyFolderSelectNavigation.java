/*
 * Navigation factory that returns the directions to the folder selection screen with the captured
 * event's input. The event must be a ShowFolderSelect; any other event fails the cast in invoke.
 */
package app.poi.detail;

import app.poi.detail.PoiDetailViewModel.PoiDetailEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyFolderSelectNavigation extends Lambda implements Function1 {
    public final PoiDetailEvent $event;

    public MyFolderSelectNavigation(PoiDetailEvent poiDetailEvent) {
        super(1);
        this.$event = poiDetailEvent;
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        return new PoiDetailFragmentDirections.PoiMyFolderSelectAction(((PoiDetailEvent.ShowFolderSelect) this.$event).getInput());
    }
}
