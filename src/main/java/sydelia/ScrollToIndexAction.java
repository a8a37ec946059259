/*
 * Takes a row index, given as any Number, and scrolls the fragment's item list to that adapter
 * position. scrollToPosition jumps straight there without a smooth scroll.
 */
package sydelia;

import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollToIndexAction extends Lambda implements Function1 {
    public final SydeLiaFragment fragment;

    public ScrollToIndexAction(SydeLiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.fragment.getBinding().itemList.scrollToPosition(intValue);
        return Unit.INSTANCE;
    }
}
