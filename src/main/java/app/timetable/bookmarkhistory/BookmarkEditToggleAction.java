/*
 * No-argument action that sets the flag of every item in the edit list held by the fragment's view
 * model to the opposite of editing. It applies a SetCheckedAction through
 * BindingAdapters.requireUpdate.
 */
package app.timetable.bookmarkhistory;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import text.search.BindingAdapters;
import kotlin.Unit;

/**
 * すべての項目のチェック状態を切り替えるアクション
 */
public final class BookmarkEditToggleAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final TimetableBookmarkHistoryEditFragment fragment;
    public final boolean editing;

    public BookmarkEditToggleAction(TimetableBookmarkHistoryEditFragment fragment, boolean editing) {
        super(0);
        this.fragment = fragment;
        this.editing = editing;
    }

    @Override
    public kotlin.Unit invoke() {
        TimetableBookmarkHistoryEditFragment.Companion companion = TimetableBookmarkHistoryEditFragment.Companion;
        TimetableBookmarkHistoryEditViewModel viewModel = fragment.getViewModel();
        // editing true clears every check and false sets every check; for example, editing=false
        // leaves all items checked.
        BindingAdapters.requireUpdate(viewModel.editItemsLiveData, new SetCheckedAction(!editing));
        return Unit.INSTANCE;
    }
}
