/*
 * Navigation builder that receives the TalraTecDetailDirections companion, checks it only for
 * null, and returns a ToTalraTecDetail direction whose SearchLink argument carries the captured
 * link's id.
 */
package app.talratec.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkNavigateAction extends Lambda implements Function1 {
    public final TalraTecLink link;

    public LinkNavigateAction(final TalraTecLink link) {
        super(1);
        this.link = link;
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        // A receiver of any other type fails this cast with ClassCastException.
        $this$navigate = (TalraTecDetailDirections.Companion) $this$navigate;
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        return new TalraTecDetailDirections.ToTalraTecDetail(new TalraTecDetailInputArg.SearchLink(link.link.id, null, 6));
    }
}
