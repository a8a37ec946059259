/*
 * Turns a list of flagged routes into check-list rows and hands them to a GroupieAdapter. invoke
 * receives FlaggedValue entries whose flag marks a selected route. It puts one select-all row
 * first, then one OriginalRouteCheckItem per route in list order, and passes the built list to the
 * adapter's update. Every row carries a callback bound to the captured fragment: the select-all
 * row gets an OriginalRouteEditListCheckToggler holding the computed all-checked state, and each
 * route row gets a ToggleRouteSelectionAction for its own entry.
 */
package app.originalroute;

import app.uiparam.FlaggedValue;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListFragment;
import com.xwray.groupie.GroupieAdapter;
import transportation.originalroute.ui.OriginalRouteCheckItem;
import ui.list.ListIconTextCheckItem;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.builders.ListBuilder;

public final class BuildRouteListItemsAction extends Lambda implements Function1 {
    public final GroupieAdapter listConsumer;
    public final OriginalRouteEditListFragment fragment;

    @Override
    public final Object invoke(Object value) {
        boolean allChecked;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "list");
        OriginalRouteEditListFragment fragment = this.fragment;
        ListBuilder items = new ListBuilder<>();
        // True when every route is selected, or when there are no routes.
        decided: {
            // The do-while keeps reading while flags are true. The first false flag sets
            // allChecked to false, and running out of entries leaves through break everyChecked to
            // allChecked = true. For example, flags [true, false] give false and flags [true,
            // true] give true.
            everyChecked: {
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break everyChecked;
                        }
                    } while (((FlaggedValue) iterator.next()).flag);
                    allChecked = false;
                    break decided;
                }
            }
            allChecked = true;
        }
        // The select-all row is added before any route row, so route rows always follow it; its
        // toggler receives the same allChecked value the row shows.
        items.add(new ListIconTextCheckItem(AllSelectItemFactory.INSTANCE, allChecked, null,
                new OriginalRouteEditListCheckToggler(fragment, allChecked)));
        for (FlaggedValue routeItem : (List<FlaggedValue>) list) {
            // Each entry's value is cast to OriginalRoute, so an entry holding anything else
            // throws ClassCastException here.
            items.add(new OriginalRouteCheckItem((OriginalRoute) routeItem.value, routeItem.flag,
                    new ToggleRouteSelectionAction(fragment, routeItem)));
        }
        // The builder is frozen into a read-only list before the adapter receives it.
        List listItems = CollectionsKt.build(items);
        listConsumer.update(listItems);
        return Unit.INSTANCE;
    }

    public BuildRouteListItemsAction(GroupieAdapter listConsumer, OriginalRouteEditListFragment fragment) {
        super(1);
        this.listConsumer = listConsumer;
        this.fragment = fragment;
    }
}
