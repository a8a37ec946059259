/*
 * Turns a list of flagged customer summaries into the rows of the customer list edit screen and
 * pushes them into a Groupie adapter. Each call builds one "select all" row, whose check state
 * follows the flags, and then one check row per customer. Each customer row is wired to toggle
 * that customer through the fragment.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditFragment;

import com.xwray.groupie.GroupieAdapter;
import app.uiparam.FlaggedValue;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.list.ListIconTextCheckItem;

import java.util.List;

public final class BuildCustomerListItems extends Lambda implements Function1 {

    public final GroupieAdapter listHolder;
    public final SydaTraCustomerListEditFragment fragment;

    @Override
    public final Unit invoke(Object o) {
        // The argument must be a List of FlaggedValue. The null check throws at once rather than
        // failing later inside the loop.
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        SydaTraCustomerListEditFragment fragment2 = fragment;
        ListBuilder listBuilder = new ListBuilder<>();
        List<FlaggedValue> items = list;
        // 全件が選択済み（空の場合も含む）なら「すべて選択」をオンにする
        boolean allSelected = true;
        // The loop does not stop at the first unchecked item. For example, flags [true, false,
        // true] still end with allSelected false.
        if (!items.isEmpty()) {
            for (FlaggedValue it : items) {
                if (!it.flag) {
                    allSelected = false;
                }
            }
        }
        // The select-all row always comes first, with no value and with its check state taken from
        // allSelected.
        listBuilder.add(new ListIconTextCheckItem(new SydaTraCustomerListEditAllSelectItemFactory(allSelected), allSelected, null, new SydaTraCustomerListEditSelectAllAction(fragment2)));
        for (FlaggedValue item : (List<FlaggedValue>) list) {
            // Each customer row carries its summary as the value and gets its own toggle callback
            // bound to that exact FlaggedValue.
            listBuilder.add(new ListIconTextCheckItem(new CustomerListItemModel(item), item.flag, item.value, new ToggleCustomerSelection(fragment2, item)));
        }
        List builtList = CollectionsKt.build(listBuilder);
        // The adapter receives the whole read-only list at once, replacing the previous rows.
        listHolder.update(builtList);
        return Unit.INSTANCE;
    }

    public BuildCustomerListItems(GroupieAdapter customerListAdapterCallback, SydaTraCustomerListEditFragment sydaTraCustomerListEditFragment) {
        super(1);
        this.listHolder = customerListAdapterCallback;
        this.fragment = sydaTraCustomerListEditFragment;
    }
}
