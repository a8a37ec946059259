/*
 * Click callback for one area row: invoking it has the area-list fragment send an
 * AreaNavigateAction for the captured area through FragmentValueSender's sendWithOptions$default
 * helper, then returns Unit so it fits Function0.
 */
package app.talratec.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecArea;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AreaClickAction extends Lambda implements Function0 {
    public final TalraTecArea area;
    public final TalraTecAreaListFragment fragment;

    /**
     * One instance is made per row, so each callback navigates for its own area; the fragment is
     * passed as both of the first two arguments below.
     */
    public AreaClickAction(final TalraTecAreaListFragment fragment, final TalraTecArea area) {
        super(0);
        this.fragment = fragment;
        this.area = area;
    }

    @Override
    public final Object invoke() {
        final Object result = null;
        final int mask = 1;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new AreaNavigateAction(area), mask, result);
        return Unit.INSTANCE;
    }
}
