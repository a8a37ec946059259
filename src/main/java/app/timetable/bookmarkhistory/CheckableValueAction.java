/*
 * No-argument action that applies a ToggleCheckedAction for one item to the edit item list held by
 * the fragment's view model. Like BookmarkEditToggleAction, it goes through
 * BindingAdapters.requireUpdate.
 */
package app.timetable.bookmarkhistory;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;

import app.uiparam.FlaggedValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import text.search.BindingAdapters;
import kotlin.Unit;

/**
 * チェック操作を項目一覧へ反映するアクション
 */
public final class CheckableValueAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final TimetableBookmarkHistoryEditFragment fragment;
    public final FlaggedValue<BookmarkHistoryItem> checkableValue;

    public CheckableValueAction(TimetableBookmarkHistoryEditFragment fragment, FlaggedValue<BookmarkHistoryItem> checkableValue) {
        super(0);
        this.fragment = fragment;
        this.checkableValue = checkableValue;
    }

    @Override
    public kotlin.Unit invoke() {
        TimetableBookmarkHistoryEditFragment.Companion companion = TimetableBookmarkHistoryEditFragment.Companion;
        TimetableBookmarkHistoryEditViewModel viewModel = fragment.getViewModel();
        // The item is fixed when the action is built, so every invoke passes that same
        // FlaggedValue to a new ToggleCheckedAction, even if the list has changed in between.
        FlaggedValue<BookmarkHistoryItem> checkableValue = this.checkableValue;
        BindingAdapters.requireUpdate(viewModel.editItemsLiveData, new ToggleCheckedAction(checkableValue));
        return Unit.INSTANCE;
    }
}
