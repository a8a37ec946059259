/*
 * Turns a loaded customer list into rows for the list fragment's GroupieAdapter. It first
 * refreshes the activity's options menu, then builds either one empty-state text row or one
 * SydaTraCustomerListItem per customer, and hands the result to the adapter in a single update
 * call. Each customer row gets two zero-argument callbacks bound to that customer and the
 * fragment: one opens its POI detail and one opens its visiting list.
 */
package app.sydatra.coroutines;

import android.app.Activity;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.listitem.TextListItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupieAdapter;

public final class CustomerListLoadedHandler extends Lambda implements Function1 {
    public final SydaTraCustomerListFragment this$0;
    public final GroupieAdapter $listState;

    @Override
    public final Object invoke(Object o) {
        List customerList = (List) o;
        Activity activity = this$0.getActivity();
        // getActivity returns null while the fragment is detached, so the menu refresh is skipped
        // then, but the list update below still happens.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        List items;
        if (customerList.isEmpty()) {
            // Single placeholder row shown when there are no customers
            items = CollectionsKt.listOf(new TextListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_customer_list_empty),
                    new DimensionValue.ResourceDimension(com.sysazo.local.sysazo.R.dimen.margin_large),
                    com.sysazo.local.sysazo.R.attr.textAppearanceBody2,
                    new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurface), 4));
        } else {
            SydaTraCustomerListFragment fragment = this$0;
            // collectionSizeOrDefault gives the list's size as the initial capacity, because a
            // List is a Collection; the 10 is only the fallback for other iterables.
            ArrayList listItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customerList, 10));
            for (SydaTraCustomerSummary summary : (List<SydaTraCustomerSummary>) customerList) {
                listItems.add(new SydaTraCustomerListItem(summary, new OpenCustomerPoiDetailAction(summary, fragment), new OpenVisitingListAction(summary, fragment)));
            }
            items = listItems;
        }
        // Both branches end here, so the adapter always receives exactly the built list, including
        // the lone empty-state row.
        $listState.update(items);
        return Unit.INSTANCE;
    }

    public CustomerListLoadedHandler(SydaTraCustomerListFragment this$0, GroupieAdapter $listState) {
        super(1);
        this.this$0 = this$0;
        this.$listState = $listState;
    }
}
