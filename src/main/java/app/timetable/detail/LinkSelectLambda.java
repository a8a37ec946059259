/*
 * No-argument callback built for one selected link on the link-select fragment. If
 * shouldShowDialog is set, it only calls UtilsKt.hasBackStackEntries with the fragment and ignores
 * the result. Otherwise it combines the link, the direction type and the day type from the
 * fragment's arguments into TimetableDetailParams and sends them as the fragment's result.
 */
package app.timetable.detail;

import app.fragment.result.FragmentKeyedSender;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailLinkSelectFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkSelectLambda extends Lambda implements Function0 {
    public final TransportDirectionType $directionType;
    public final NodeLink $link;
    public final TimetableDetailLinkSelectFragment $this_run;
    public final boolean $shouldShowDialog;

    public LinkSelectLambda(boolean z, TimetableDetailLinkSelectFragment timetableDetailLinkSelectFragment, NodeLink nodeLink, TransportDirectionType transportDirectionType) {
        super(0);
        this.$shouldShowDialog = z;
        this.$this_run = timetableDetailLinkSelectFragment;
        this.$link = nodeLink;
        this.$directionType = transportDirectionType;
    }

    @Override
    public final Object invoke() {
        if (this.$shouldShowDialog) {
            UtilsKt.hasBackStackEntries(this.$this_run);
        } else {
            // The day type is read at invoke time rather than at construction, so it reflects the
            // fragment's arguments at the moment of selection.
            TimetableDayType dayType = this.$this_run.getArgs().input.getDayType();
            TimetableDetailParams params = new TimetableDetailParams(this.$link, this.$directionType, dayType);
            // The fragment is passed as both the sender and the owner argument of the send helper.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this.$this_run, this.$this_run, params, null, false, null, 14, null);
        }
        return Unit.INSTANCE;
    }
}
