/*
 * Navigation builder that receives the TalraTecLinkListDirections companion, checks it only for
 * null, and returns a ToTalraTecLinkList direction carrying the captured area's address name and
 * code as a TalraTecLinkListInputArg.
 */
package app.talratec.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecArea;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecLinkListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreaNavigateAction extends Lambda implements Function1 {
    public final TalraTecArea area;

    public AreaNavigateAction(final TalraTecArea area) {
        super(1);
        this.area = area;
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        // Any other receiver type fails this cast with ClassCastException.
        $this$navigate = (TalraTecLinkListDirections.Companion) $this$navigate;
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        return new TalraTecLinkListDirections.ToTalraTecLinkList(new TalraTecLinkListInputArg(area.address.name, area.address.code));
    }
}
