/*
 * Builds the input for choosing a direction from the route's last point and hands it to the edit
 * view model as an event. When invoked, it reads the sections state from the fragment's edit view
 * model and copies each Transport and Car section through its copy method, keeping other sections
 * unchanged. It then takes the last PointSection of that copied list as the start node. Finally it
 * emits an AppendEndToOriginalRouteEvent whose argument carries the copied list, the optional
 * route name and the route key.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import java.util.ArrayList;
import java.util.Iterator;

import node.BasePoiNode;
import node.BasePoiNodeImpl;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteDirectionListNavigator extends Lambda implements Function0 {
    public final OriginalRouteEditFragment this$0;

    public OriginalRouteDirectionListNavigator(OriginalRouteEditFragment originalRouteEditFragment) {
        super(0);
        this.this$0 = originalRouteEditFragment;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment originalRouteEditFragment = this.this$0;
        OriginalRouteEditFragment.OriginalRouteEditCompanion fragmentCompanion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel viewModel = originalRouteEditFragment.getEditViewModel();
        Iterable list = (Iterable) viewModel.getSectionsState().getValue();
        // The copy keeps the state list's order and length; collectionSizeOrDefault uses the real
        // size for a collection and falls back to a capacity of 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (OriginalRouteSection section : (Iterable<OriginalRouteSection>) list) {
            if (section instanceof OriginalRouteSection.MoveSection.Transport) {
                section = OriginalRouteSection.MoveSection.Transport.copy((OriginalRouteSection.MoveSection.Transport) section, null, null, 29360127);
            } else if (section instanceof OriginalRouteSection.MoveSection.Car) {
                section = OriginalRouteSection.MoveSection.Car.copy((OriginalRouteSection.MoveSection.Car) section, null, 63);
            }
            arrayList.add(section);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof OriginalRouteSection.PointSection) {
                arrayList2.add(next);
            }
        }
        // CollectionsKt.last throws NoSuchElementException when no PointSection exists, so the
        // sections state must hold at least one point.
        OriginalRouteSection.PointSection pointSection = (OriginalRouteSection.PointSection) CollectionsKt.last(arrayList2);
        // The route name is forwarded only when the view model reports that the original route has
        // a name; otherwise null is sent.
        String value = viewModel.getHasOriginalRouteName() ? viewModel.getRouteName().getValue() : null;
        BasePoiNode.NodeFactory nodeFactory = BasePoiNode.Companion;
        String str = pointSection.nodeId;
        // The last point needs a node id to build the start node; a null id skips the event
        // entirely and ends in the IllegalArgumentException at the bottom.
        if (str != null) {
            BasePoiNodeImpl node = BasePoiNode.NodeFactory.createDefault(nodeFactory, str, pointSection.name, null, null, null, 60);
            OriginalRouteKey routeKey = viewModel.getRouteKeyState().getValue();
            // Without a route key the key sent is null.
            TimetableDirectionListInputArg inputArg = new TimetableDirectionListInputArg(node, null, true, null, null, false, true, arrayList, true, value, routeKey);
            // The argument holds the copied section list, not the state list itself, so later
            // changes to the state do not alter what this event carries.
            viewModel.emitEvent$app(new OriginalRouteEditViewModel.ViewEvent.AppendEndToOriginalRouteEvent(inputArg));
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
