/*
 * Click callback for one link row. It builds a search-link detail argument from the link's ids and
 * line name, then has the fragment send a navigation to the detail screen with it. The link is
 * captured when the row is built, so a click opens that link even after the list is replaced.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TalraTecTopFragment$createLinkItem$1 extends Lambda implements Function0 {
    public final TalraTec.MultipleLink link;
    public final TalraTecTopFragment fragment;

    @Override
    public final Object invoke() {
        TalraTecDetailInputArg.SearchLink inputArg = new TalraTecDetailInputArg.SearchLink(link.getLinkIds(),
                link.getLineName(), null, null, 12);
        TalraTecTopFragment fragment = this.fragment;
        fragment.sendWithOptions(fragment, null, new ToTalraTecDetailNavigation(inputArg));
        return Unit.INSTANCE;
    }

    public TalraTecTopFragment$createLinkItem$1(TalraTec.MultipleLink link, TalraTecTopFragment fragment) {
        super(0);
        this.link = link;
        this.fragment = fragment;
    }
}
