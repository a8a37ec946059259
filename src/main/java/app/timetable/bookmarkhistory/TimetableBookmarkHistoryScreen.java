/*
 * Concrete bookmark/history screen that answers its base fragment's hooks by building navigation
 * blocks and sending them through the fragment value sender helper. Each block is a Function1
 * whose invoke takes the TimetableNavDirections companion from getDirections as receiver and
 * returns the NavDirections to follow. Bookmark clicks choose the single-link or multi-link detail
 * screen by runtime type. The screen reports that it is not in edit mode and that its add button
 * is shown.
 */
package app.timetable.bookmarkhistory;

import androidx.fragment.app.Fragment;

import app.fragment.result.FragmentValueSender;
import app.fragment.result.FragmentValueSender.FragmentValueSendHelper;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.route.TransitLinkItem;
import app.ui.RouteUiHelpers;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavOptions;
import androidx.navigation.ActionOnlyNavDirections;
import navigation2.NavigationDirections;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableBookmarkHistoryScreen extends TimetableBookmarkFragment implements FragmentValueSender {
    /**
     * Receiver for every navigation block; getDirections exposes it, and each block casts its
     * argument to this companion's type.
     */
    public final TimetableNavDirections.Companion routeKey = TimetableNavDirections.Companion;
    /**
     * Constant true, returned by shouldShowAddButton.
     */
    public final boolean backEnabled = true;

    /**
     * Both send methods only forward to the shared helper, with this screen as the sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean allowLowerRequestCode, Function1 directionBlock) {
        FragmentValueSendHelper.sendWithRequestCode((FragmentValueSender) this, fragment, requestCode, allowLowerRequestCode, directionBlock);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 directionBlock) {
        FragmentValueSendHelper.sendIfAllowed((FragmentValueSender) this, fragment, options, directionBlock);
    }

    @Override
    public final Object getDirections() {
        return this.routeKey;
    }

    @Override
    public final boolean shouldShowAddButton() {
        return this.backEnabled;
    }

    @Override
    public final boolean isEditMode() {
        return false;
    }

    /**
     * Sends the action with destination id to_reviewPromotionDialog through the shared stateless
     * block.
     */
    @Override
    public final void showEditScreen() {
        FragmentValueSendHelper.sendWithOptions$default((FragmentValueSender) this, this, null, TimetableBookmarkHistoryScreen.ReviewPromotionDialogNavigation.INSTANCE, 1, null);
    }

    @Override
    public final void onBookmarkClick(TransitLinkItem bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        // Only SingleLink and MultiLink are routed; any other TransitLinkItem kind sends nothing.
        if (bookmark instanceof TransitLinkItem.SingleLink) {
            FragmentValueSendHelper.sendWithOptions$default((FragmentValueSender) this, this, null, new BookmarkTimetableDetailNavigation(bookmark), 1, null);
        } else if (bookmark instanceof TransitLinkItem.MultiLink) {
            FragmentValueSendHelper.sendWithOptions$default((FragmentValueSender) this, this, null, new BookmarkMultiLinkNavigation(bookmark), 1, null);
        }
    }

    @Override
    public final void showHistoryTab() {
        // Page input for an induction page of the timetable bookmark feature, with the remaining
        // options left null or false.
        WebViewInputArg.PageInputArg inputArg = new WebViewInputArg.PageInputArg(
                new Page.Induction(ShownFeature.TIMETABLE_BOOKMARK, null),
                null,
                null,
                null,
                false,
                false,
                254
        );
        // Goes through this class's own sendWithOptions, so it reaches sendIfAllowed with null
        // options.
        sendWithOptions(this, null, new WebViewBookmarkNavigation(inputArg));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void showBookmarkTab() {
        // Node search in list layout, with a bookmark registration search type that carries the
        // timetable_bookmark_history_fragment destination id.
        NodeSearchTopInputArg arg = new NodeSearchTopInputArg(new PoiSearchType.TimetableBookmarkRegistration(com.sysazo.local.sysazo.R.id.timetable_bookmark_history_fragment), com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode.LIST, null);
        FragmentValueSendHelper.sendWithOptions$default((FragmentValueSender) this, this, null, new NodeSearchTopNavigation(arg), 1, null);
    }

    /**
     * Block for single-link bookmarks: converts the bookmark to a timetable detail input and
     * returns the detail action. The cast throws ClassCastException for any other kind, so only
     * onBookmarkClick's SingleLink branch creates it.
     */
    private static final class BookmarkTimetableDetailNavigation extends Lambda implements Function1 {
        final TransitLinkItem bookmark;

        BookmarkTimetableDetailNavigation(TransitLinkItem transitLinkItem) {
            super(1);
            this.bookmark = transitLinkItem;
        }

        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
            TimetableDetailInputArg timetableDetailInputArg = RouteUiHelpers.toTimetableDetailInputArg((TransitLinkItem.SingleLink) this.bookmark);
            return new TimetableNavDirections.ToTimetableDetailAction(timetableDetailInputArg);
        }
    }

    /**
     * Block for multi-link bookmarks, the counterpart of BookmarkTimetableDetailNavigation;
     * created only in onBookmarkClick's MultiLink branch, since the cast fails for other kinds.
     */
    private static final class BookmarkMultiLinkNavigation extends Lambda implements Function1 {
        final TransitLinkItem bookmark;

        BookmarkMultiLinkNavigation(TransitLinkItem transitLinkItem) {
            super(1);
            this.bookmark = transitLinkItem;
        }

        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
            MultiLinkTimetableDetailInput multiLinkTimetableDetailInput = RouteUiHelpers.toMultiLinkTimetableDetailInput((TransitLinkItem.MultiLink) this.bookmark);
            return new TimetableNavDirections.ToMultiLinkTimetableDetailAction(multiLinkTimetableDetailInput);
        }
    }

    /**
     * Block that returns the node-search action for the prepared argument, after checking the
     * receiver type and that the argument is non-null.
     */
    private static final class NodeSearchTopNavigation extends Lambda implements Function1 {
        final NodeSearchTopInputArg arg;

        NodeSearchTopNavigation(NodeSearchTopInputArg nodeSearchTopInputArg) {
            super(1);
            this.arg = nodeSearchTopInputArg;
        }

        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
            NodeSearchTopInputArg nodeSearchTopInputArg = this.arg;
            Intrinsics.checkNotNullParameter(nodeSearchTopInputArg, "input");
            return new TimetableNavDirections.ToNodeSearchTopAction(nodeSearchTopInputArg);
        }
    }

    /**
     * Unlike the other blocks, it builds its result from NavigationDirections rather than the
     * timetable companion, although it still checks the receiver's type.
     */
    private static final class WebViewBookmarkNavigation extends Lambda implements Function1 {
        final WebViewInputArg.PageInputArg pageInputArg;

        WebViewBookmarkNavigation(WebViewInputArg.PageInputArg pageInputArg) {
            super(1);
            this.pageInputArg = pageInputArg;
        }

        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
            WebViewInputArg.PageInputArg pageInputArg = this.pageInputArg;
            Intrinsics.checkNotNullParameter(pageInputArg, "input");
            return NavigationDirections.Companion.createWebView(pageInputArg, true);
        }
    }

    /**
     * Holds no state, so one INSTANCE is shared by every call; invoke returns an action-only
     * direction with no arguments.
     */
    private static final class ReviewPromotionDialogNavigation extends Lambda implements Function1 {
        static final ReviewPromotionDialogNavigation INSTANCE = new ReviewPromotionDialogNavigation();

        ReviewPromotionDialogNavigation() {
            super(1);
        }

        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
            return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_reviewPromotionDialog);
        }
    }
}
