/*
 * On a Unit signal, asks the fragment to navigate to the move record destination and then logs the
 * move record button tap through the view model. The navigation request is issued before the log
 * call.
 */
package maptop;

import kotlin.Unit;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import kotlin.jvm.functions.Function1;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoveRecordHandler extends Lambda implements Function1 {
    public final MapTopFragment fragment;

    public MoveRecordHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        // The cast makes any value that is not a Unit fail with ClassCastException before
        // navigation or logging.
        Intrinsics.checkNotNullParameter((Unit) t, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, MoveRecordNavigation.INSTANCE, 1, null);
        MapTopFragment host = this.fragment;
        host.getViewModel().logFirebaseEvent(FirebaseEvent.Event.MapTopTapMoveRecordButton.INSTANCE);
        return Unit.INSTANCE;
    }
}
