package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the captured edit fragment's route list as an image (asking for the storage permission
 * first where needed). Nothing here limits repeat calls.
 */
public final class RefreshRouteEditAction extends Lambda implements Function0 {
    public final OriginalRouteEditFragment fragment;

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment.saveScreenshot(this.fragment);
        return Unit.INSTANCE;
    }

    public RefreshRouteEditAction(OriginalRouteEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
