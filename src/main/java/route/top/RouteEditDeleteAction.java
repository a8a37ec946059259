/*
 * Handles view actions from the bookmark-and-history edit screen: a Default action opens a delete
 * confirmation dialog whose title depends on the shared view model's current tab, and every other
 * action is ignored. Confirming runs BookmarkEditLoadAction for the same fragment; cancel has no
 * action of its own here.
 */
package route.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;

import java.util.Objects;

import app.combine.FragmentDialogs;
import app.text.UiText;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteEditDeleteAction extends Lambda implements Function1 {
    public final ValdeVanAndHistoryEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ValdeVanAndHistoryEditFragment bookmarkAndHistoryEditFragment;
        int titleRes;
        ValdeVanAndHistoryEditViewModel.ViewAction viewAction = (ValdeVanAndHistoryEditViewModel.ViewAction) obj;
        Intrinsics.checkNotNullParameter(viewAction, "it");
        // Only Default triggers the dialog; any other ViewAction falls through to return Unit with
        // no effect.
        if (viewAction instanceof ValdeVanAndHistoryEditViewModel.ViewAction.Default) {
            bookmarkAndHistoryEditFragment = this.fragment;
            ValdeVanAndHistoryEditFragment.Companion companion = ValdeVanAndHistoryEditFragment.Companion;
            ValdeVanAndHistoryTabType valdeVanAndHistoryTabType = bookmarkAndHistoryEditFragment.getSharedViewModel().tabType;
            // This null check on the companion does not affect the title choice.
            Objects.requireNonNull(companion);
            // The tab type selects the title: BOOKMARK and HISTORY each have their own string, and
            // any other value throws NoWhenBranchMatchedException before a dialog is shown.
            switch (valdeVanAndHistoryTabType) {
                case BOOKMARK:
                    titleRes = R.string.route_bookmark_dialog_title_delete;
                    break;
                case HISTORY:
                    titleRes = R.string.route_history_dialog_title_delete;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The message and button texts are the same for both tabs; the trailing arguments take
            // the helper's defaults.
            FragmentDialogs.showSysazoDialog$default(bookmarkAndHistoryEditFragment, new UiText.Resource(titleRes), new UiText.Resource(R.string.route_bookmark_or_history_dialog_message_delete), new UiText.Resource(R.string.delete), new BookmarkEditLoadAction(this.fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        }
        return Unit.INSTANCE;
    }

    public RouteEditDeleteAction(ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment) {
        super(1);
        this.fragment = valdeVanAndHistoryEditFragment;
    }
}
