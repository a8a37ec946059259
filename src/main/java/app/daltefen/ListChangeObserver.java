/*
 * Rebuilds a Groupie list whenever an observed list changes, in one of two modes chosen by kind.
 * For DalteFenFragment it turns route view models into via-point rows and reads each row's
 * stay-time input from the fragment's view model. For the timetable bookmark edit screen it puts a
 * select-all row ahead of one checkable row per entry. In both modes the whole item list is
 * rebuilt and passed to update, so the adapter works out the row changes itself.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.GroupieAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.timetable.bookmarkhistory.BookmarkEditToggleAction;
import app.timetable.bookmarkhistory.CheckableValueAction;
import app.timetable.bookmarkhistory.SelectAllChipProvider;
import app.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragmentArgs;

import timetable.notice.TimetableBookmarkEditItem;

import kotlin.collections.builders.ListBuilder;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;


import ui.list.ListIconTextCheckItem;

import route.RouteViewModel;

import route.top.RoutePoiViaItem;

import app.uiparam.FlaggedValue;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListChangeObserver implements Observer {
    // 0: route via-point list of DalteFenFragment, otherwise: timetable bookmark edit list
    public final int kind;
    /**
     * Adapter whose contents are replaced on each change.
     */
    public final GroupieAdapter groupieAdapter;
    /**
     * Cast to DalteFenFragment when kind is 0 and to TimetableBookmarkHistoryEditFragment
     * otherwise, so a mismatched pair fails with ClassCastException on the first change.
     */
    public final Fragment fragment;
    /**
     * Handed to rows for drag or swipe handling; in the edit mode, rows on the history tab get
     * none.
     */
    public final ItemTouchHelper itemTouchHelper;

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // Used only by the edit mode; the via-point mode ignores it.
        boolean allChecked = true;
        switch (kind) {
            case 0: {
                GroupieAdapter itemAdapter = groupieAdapter;
                DalteFenFragment dalteFenFragment = (DalteFenFragment) this.fragment;
                ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
                Iterable list = (List) obj;
                DalteFenFragment.DalteFenFragmentCompanion dalteFenFragmentCompanion = DalteFenFragment.Companion;
                Intrinsics.checkNotNullParameter(itemAdapter, "$groupieAdapter");
                Intrinsics.checkNotNullParameter(dalteFenFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemTouchHelper, "$itemTouchHelper");
                ListBuilder items = new ListBuilder<>();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                int index = 0;
                for (Object next : list) {
                    int nextIndex = index + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE on very long lists.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RouteViewModel routeViewModel = (RouteViewModel) next;
                    // The first row shows when its own stay-time input holds a value; get(0)
                    // throws if the view model has no via inputs.
                    boolean firstWithStayTime = index == 0
                            && ((LiveData) dalteFenFragment.getViewModel().getViaInputs().get(index)).getValue() != null;
                    // getOrNull returns null for index 0, so the first row can never qualify
                    // through a previous input.
                    LiveData liveData = CollectionsKt.getOrNull(dalteFenFragment.getViewModel().getViaInputs(), index - 1);
                    // A later row shows when the previous input has a value and either the list is
                    // expanded or the row index is below 3. Example: collapsed, with inputs
                    // present at indices 0 to 4, rows 0, 1 and 2 show and rows 3 and 4 are hidden.
                    boolean afterStayTime = (liveData != null ? (StayTimeRoutePoiInput) liveData.getValue() : null) != null
                            && (Intrinsics.areEqual(dalteFenFragment.getViewModel().expandedState.getValue(), Boolean.TRUE) || index < 3);
                    if (firstWithStayTime || afterStayTime) {
                        // The index passed is the position in the observed list, so hidden rows
                        // leave gaps in the indices the items receive.
                        items.add(new RoutePoiViaItem(index, (StayTimeRoutePoiInput) ((LiveData) dalteFenFragment.getViewModel().getViaInputs().get(index)).getValue(), routeViewModel, itemTouchHelper));
                    }
                    index = nextIndex;
                }
                // Publishes a read-only snapshot of the built list.
                itemAdapter.update(CollectionsKt.build(items));
                return;
            }
            default: {
                GroupieAdapter itemAdapter = groupieAdapter;
                TimetableBookmarkHistoryEditFragment editFragment = (TimetableBookmarkHistoryEditFragment) this.fragment;
                ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
                List list = (List) obj;
                TimetableBookmarkHistoryEditFragment.Companion companion = TimetableBookmarkHistoryEditFragment.Companion;
                Intrinsics.checkNotNullParameter(itemAdapter, "$groupieAdapter");
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemTouchHelper, "$itemTouchHelper");
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // allChecked stays true only when every entry is checked
                checkAll: {
                    // An empty list leaves allChecked true, so the select-all row shows as checked
                    // when there are no entries.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        // Stops at the first entry whose flag is false, which falls through to
                        // clear allChecked; reaching the end leaves the block with allChecked
                        // still true.
                        do {
                            if (!iterator.hasNext()) {
                                break checkAll;
                            }
                        } while (((FlaggedValue) iterator.next()).flag);
                        allChecked = false;
                    }
                }
                ListBuilder items = new ListBuilder<>();
                // The select-all row is always first, and its toggle action is built with the
                // current all-checked state.
                items.add(new ListIconTextCheckItem(new SelectAllChipProvider(allChecked), allChecked, null, new BookmarkEditToggleAction(editFragment, allChecked)));
                // Presized to the list length.
                ArrayList editItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FlaggedValue flaggedValue : (List<FlaggedValue>) list) {
                    // The tab type is read from the fragment arguments again for every entry. On
                    // the history tab, rows get no touch helper, and each row gets its own check
                    // action bound to its entry.
                    editItems.add(new TimetableBookmarkEditItem(flaggedValue,
                            TimetableBookmarkHistoryEditFragmentArgs.fromBundle(editFragment.requireArguments()).input.getTabType() == TimetableBookmarkHistoryTabType.HISTORY ? null : itemTouchHelper,
                            new CheckableValueAction(editFragment, flaggedValue)));
                }
                items.addAll(editItems);
                itemAdapter.update(CollectionsKt.build(items));
                return;
            }
        }
    }

    public ListChangeObserver(GroupieAdapter groupieAdapter, Fragment fragment, ItemTouchHelper itemTouchHelper, int kind) {
        this.kind = kind;
        this.groupieAdapter = groupieAdapter;
        this.fragment = fragment;
        this.itemTouchHelper = itemTouchHelper;
    }
}
