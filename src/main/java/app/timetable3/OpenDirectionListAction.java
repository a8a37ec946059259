/*
 * Click callback that makes the owning timetable top fragment navigate to the direction list for
 * one node by sending a TimetableDirectionListNavigation.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDirectionListAction extends Lambda implements Function0 {
    public final TimetableTopFragment owner;
    public final Poi.Node node;

    @Override
    public final Object invoke() {
        TimetableTopFragment owner = this.owner;
        // Each call builds a fresh TimetableDirectionListNavigation for the stored node and sends
        // it through the owner fragment's value sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(owner, owner, null, new TimetableDirectionListNavigation(this.node), 1, null);
        return Unit.INSTANCE;
    }

    public OpenDirectionListAction(TimetableTopFragment timetableTopFragment, Poi.Node node2) {
        super(0);
        this.owner = timetableTopFragment;
        this.node = node2;
    }
}
