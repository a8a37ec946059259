/*
 * Renders the division filter state into the adapter each time it is called with the current list
 * of flagged divisions. It works out whether every division is checked, puts an "all select" row
 * first, then adds one check row per division in list order. The whole list goes to
 * GroupieAdapter.update, which diffs it against the rows already shown. Tapping a row runs
 * ToggleAllDivisionsAction or ToggleDivisionAction on the fragment.
 */
package app.sydatra;

import app.uiparam.FlaggedValue;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFilteringFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.builders.ListBuilder;

import com.xwray.groupie.GroupieAdapter;



import ui.list.ListIconTextCheckItem;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FilterListRenderer extends Lambda implements Function1 {
    public final GroupieAdapter $adapter;
    public final SydaTraLorveRexFilteringFragment this$0;

    public FilterListRenderer(GroupieAdapter customerListAdapterCallback, SydaTraLorveRexFilteringFragment sydaTraLorveRexFilteringFragment) {
        super(1);
        this.$adapter = customerListAdapterCallback;
        this.this$0 = sydaTraLorveRexFilteringFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean allChecked;
        final List<FlaggedValue> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        SydaTraLorveRexFilteringFragment sydaTraLorveRexFilteringFragment = this.this$0;
        ListBuilder listBuilder = new ListBuilder<>();
        // An empty list counts as all checked, so with no divisions only the all-select row is
        // shown, and it is drawn as checked.
        if (list.isEmpty()) {
            allChecked = true;
        } else {
            Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // The scan stops at the first unchecked item. For flags [true, false, true],
                    // allChecked becomes false and the adapter receives four rows.
                    if (!((FlaggedValue) iterator.next()).flag) {
                        allChecked = false;
                        break;
                    }
                } else {
                    allChecked = true;
                    break;
                }
            }
        }
        ListIconTextCheckItem listIconTextCheckItem = new ListIconTextCheckItem(new AllSelectLabelFactory(allChecked), allChecked, null, new ToggleAllDivisionsAction(sydaTraLorveRexFilteringFragment));
        listBuilder.add(listIconTextCheckItem);
        for (FlaggedValue flaggedValue : list) {
            ListIconTextCheckItem listIconTextCheckItem2 = new ListIconTextCheckItem(new DivisionCheckLabelFactory(flaggedValue), flaggedValue.flag, null, new ToggleDivisionAction(sydaTraLorveRexFilteringFragment, flaggedValue));
            listBuilder.add(listIconTextCheckItem2);
        }
        this.$adapter.update(CollectionsKt.build(listBuilder));
        return Unit.INSTANCE;
    }
}
