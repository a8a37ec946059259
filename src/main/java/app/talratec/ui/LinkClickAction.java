/*
 * Click callback for one link row: invoking it has the link-list fragment send a
 * LinkNavigateAction for the captured link through FragmentValueSender's sendWithOptions$default
 * helper, with the fragment as both of the first two arguments, then returns Unit.
 */
package app.talratec.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecLinkListFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkClickAction extends Lambda implements Function0 {
    public final TalraTecLinkListFragment fragment;
    public final TalraTecLink link;

    /**
     * LinkListResultHandler creates one of these per link, so each row's tap navigates for its own
     * link.
     */
    public LinkClickAction(final TalraTecLinkListFragment fragment, final TalraTecLink link) {
        super(0);
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        final Object result = null;
        final int mask = 1;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new LinkNavigateAction(link), mask, result);
        return Unit.INSTANCE;
    }
}
