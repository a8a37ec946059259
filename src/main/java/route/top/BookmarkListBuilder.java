/*
 * Rebuilds the whole bookmark edit list each time a new UI model arrives, and the result replaces
 * the adapter's contents. The list holds an optional select-all row first, then one check row per
 * bookmark in list order. Each row gets a factory that builds its display model on request and an
 * action that passes taps back to the fragment. Rows are rebuilt from scratch, so earlier rows are
 * never reused.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;

import java.util.Iterator;
import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import app.uiparam.FlaggedValue;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import valdevan.ValdeVan;
import valdevan.ValdeVanId;
import ui.list.ListIconTextCheckItem;

public final class BookmarkListBuilder extends Lambda implements Function1 {

    public final GroupieAdapter listSink;
    public final ValdeVanAndHistoryEditFragment fragment;

    public BookmarkListBuilder(GroupieAdapter customerListAdapterCallback, ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment) {
        super(1);
        this.listSink = customerListAdapterCallback;
        this.fragment = valdeVanAndHistoryEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ValdeVanEditResultUiModel valdeVanEditResultUiModel = (ValdeVanEditResultUiModel) obj;
        Intrinsics.checkNotNullParameter(valdeVanEditResultUiModel, "uiModel");
        ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment = this.fragment;
        ListBuilder listBuilder = new ListBuilder();
        if (valdeVanEditResultUiModel.showCheckAllItem) {
            AllSelectItemProvider allSelectItemProvider = new AllSelectItemProvider(valdeVanEditResultUiModel);
            boolean isCheckAll = valdeVanEditResultUiModel.isCheckAll;
            ToggleFavoriteAction toggleFavoriteAction = new ToggleFavoriteAction(valdeVanAndHistoryEditFragment, valdeVanEditResultUiModel);
            // The select-all row passes null as its id and takes its checked state from
            // isCheckAll.
            listBuilder.add(new ListIconTextCheckItem(allSelectItemProvider, isCheckAll, null, toggleFavoriteAction));
        }
        Iterator bookmarkIterator = valdeVanEditResultUiModel.checkableBookmarkList.iterator();
        while (bookmarkIterator.hasNext()) {
            FlaggedValue flaggedValue = (FlaggedValue) bookmarkIterator.next();
            // The factory captures this bookmark and the whole UI model, so the row model is built
            // from the same snapshot as the list.
            BookmarkItemFactory bookmarkItemFactory = new BookmarkItemFactory(flaggedValue, valdeVanEditResultUiModel);
            boolean flag = flaggedValue.flag;
            int id = ((ValdeVan) flaggedValue.value).id;
            // The bookmark's int id becomes the row id, unlike the select-all row above, which
            // passes null.
            ValdeVanId bookmarkId = new ValdeVanId(id);
            ToggleBookmarkSelectionAction toggleBookmarkSelectionAction = new ToggleBookmarkSelectionAction(valdeVanAndHistoryEditFragment, flaggedValue);
            listBuilder.add(new ListIconTextCheckItem(bookmarkItemFactory, flag, bookmarkId, toggleBookmarkSelectionAction));
        }
        List buildList = CollectionsKt.build(listBuilder);
        // With no select-all row and an empty bookmark list, the adapter is updated with an empty
        // list and shows nothing.
        this.listSink.update(buildList);
        return Unit.INSTANCE;
    }
}
