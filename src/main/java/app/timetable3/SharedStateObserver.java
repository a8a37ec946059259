/*
 * Handles a TorveRaSelection result for one bookmark page. It clears the stored result, checks
 * that the selection is an UpdateTimetableBookmark aimed at this page's bookmark, and then asks
 * the page's view model to apply the selected node in a coroutine. The saved-state handle, the key
 * and the page fragment are captured at construction and read on each call.
 */
package app.timetable3;

import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import app.route.TransitLinkItem;
import torvera.TorveRaSelection;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SharedStateObserver extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final TimetableTopBookmarkPageItemFragment viewModel;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            // The key is cleared before any check, so the result leaves saved state even when it
            // belongs to another page; a null handle only skips this step.
            savedStateHandle.set(this.key, null);
        }
        TorveRaSelection torveRaSelection = (TorveRaSelection) obj;
        // Only UpdateTimetableBookmark selections are accepted; any other subtype reaches the
        // IllegalArgumentException below.
        if (torveRaSelection instanceof TorveRaSelection.UpdateTimetableBookmark) {
            // The node is applied only when the selection's bookmark key matches the key of this
            // fragment's bookmark; selections for other pages are dropped after being cleared.
            if (((TorveRaSelection.UpdateTimetableBookmark) torveRaSelection).bookmarkKey == ((TransitLinkItem) this.viewModel.bookmark.getValue(this.viewModel, TimetableTopBookmarkPageItemFragment.propertyDelegates[1])).getKey()) {
                TimetableTopBookmarkPagerItemViewModel pagerItemViewModel = this.viewModel.getViewModel();
                DirectTorveRa node = torveRaSelection.getSelectedNode();
                Objects.requireNonNull(pagerItemViewModel);
                Intrinsics.checkNotNullParameter(node, "node");
                // Runs in the view model's scope with the default context and start mode.
                BuildersKt.launch(ViewModelKt.getViewModelScope(pagerItemViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetTorveRaCoroutine(pagerItemViewModel, node, null));
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return Unit.INSTANCE;
    }

    public SharedStateObserver(SavedStateHandle savedStateHandle2, String str, TimetableTopBookmarkPageItemFragment timetableTopBookmarkPageItemFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle2;
        this.key = str;
        this.viewModel = timetableTopBookmarkPageItemFragment;
    }
}
