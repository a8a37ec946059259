/*
 * Receives each event from the bookmark view model and turns it into UI. A route event navigates
 * to the route summary pager. A confirmation event shows a yellow two-button caution dialog, and
 * its buttons build summary input with the third toSummaryInput flag set to false or to true. The
 * no-data event shows a dialog with only an OK button. Any other event type matches no branch and
 * is ignored.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;

import app.combine.FragmentDialogs;

import app.text.UiText;

import app.uiparam.ButtonColorType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkEventHandler extends Lambda implements Function1 {

    public final ValdeVanFragment fragment;

    public BookmarkEventHandler(ValdeVanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ValdeVanViewModel.ValdeVanEvent event = (ValdeVanViewModel.ValdeVanEvent) o;
        // The cast runs before the null check, so a value of the wrong type fails with
        // ClassCastException, and a null fails the check under the name "event".
        Intrinsics.checkNotNullParameter(event, "event");

        if (event instanceof ValdeVanViewModel.ValdeVanEvent.ShowBookmarkRoute) {
            // The navigate action keeps the whole event and later casts it back to
            // ShowBookmarkRoute, which this branch guarantees.
            fragment.sendWithOptions(fragment, null, new BookmarkNavigateAction(event));
        } else if (event instanceof ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog) {
            ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog dialogEvent =
                    (ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog) event;
            FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.caution),
                    null,
                    dialogEvent.getMessage(),
                    new UiText.Resource(R.string.route_search_un_use_section_confirm_dialog_positive_button),
                    new OpenRouteSummaryAction(fragment, dialogEvent),
                    new UiText.Resource(R.string.route_search_un_use_section_confirm_dialog_negative_button),
                    new OpenRouteSummaryWithTransitAction(fragment, dialogEvent),
                    null, null, ButtonColorType.YELLOW, 7941);
        } else if (Intrinsics.areEqual(event, ValdeVanViewModel.ValdeVanEvent.NoDataEvent.INSTANCE)) {
            // NoDataEvent is matched by equality with its single instance. The OK button has no
            // action, so the dialog only informs.
            FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.route_bookmark_deleted_expired_dialog_title),
                    null,
                    new UiText.Resource(R.string.route_bookmark_deleted_expired_dialog_message),
                    new UiText.Resource(R.string.ok),
                    null,
                    null, null, null, null, null, 32741);
        }
        return Unit.INSTANCE;
    }
}
