/*
 * Handles a TorveRaSelection delivered through the back stack entry's saved state. It clears the
 * stored value, then builds either a multi-link selection (bookmark registration) or a timetable
 * detail input (any other selection). The result is passed to the fragment on the next pre-draw of
 * its root view.
 */
package app.timetable.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;

import app.route.LinkSelection;
import torvera.TorveRaSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;

public final class MultiLinkResultHandler extends Lambda implements Function1 {
    /**
     * Null when the fragment had no current back stack entry; clearing is then skipped.
     */
    public final SavedStateHandle savedStateHandle2;
    public final String arg;
    public final TimetableDirectionListBaseFragment fragment;

    public MultiLinkResultHandler(SavedStateHandle savedStateHandle2, String arg, TimetableDirectionListBaseFragment fragment) {
        super(1);
        this.savedStateHandle2 = savedStateHandle2;
        this.arg = arg;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle2 = this.savedStateHandle2;
        if (savedStateHandle2 != null) {
            // 結果は一度だけ受け取るので消しておく
            savedStateHandle2.set(arg, null);
        }
        // Every emitted value is taken to be an TorveRaSelection. Any other type throws
        // ClassCastException.
        TorveRaSelection selection = (TorveRaSelection) obj;
        // Only this branch forwards the selection's available links, which a bookmark registration
        // carries.
        if (selection instanceof TorveRaSelection.RegisterMultiLinkBookmark) {
            // The origin is this screen's input node and its ruby; the destination is the selected
            // node with its ruby and link ids.
            LinkSelection.MultiLinkSelection multiLinkSelection = new LinkSelection.MultiLinkSelection(fragment.getArgsViewModel().input.getNode(), fragment.getArgsViewModel().input.getNode().getRuby(), selection.getSelectedNode(), selection.getSelectedNode().ruby, selection.getSelectedNode().linkIdList,
                    ((TorveRaSelection.RegisterMultiLinkBookmark) selection).availableLinks);
            View root = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // Deferring to the next pre-draw of the root runs DeferredSelectionRunnable when the
            // view is about to draw, not inside the flow callback.
            androidx.core.view.OneShotPreDrawListener.add(root, new DeferredSelectionRunnable(root, fragment, multiLinkSelection));
        } else {
            String ruby;
            // The origin ruby falls back to "" when absent. The fixed screen label is the fourth
            // argument, and the remaining optional fields are left null.
            MultiLinkTimetableDetailInput input = new MultiLinkTimetableDetailInput(
                    new RubyNode(fragment.getArgsViewModel().input.getNode().getId(), fragment.getArgsViewModel().input.getNode().getName(), (ruby = fragment.getArgsViewModel().input.getNode().getRuby()) == null ? "" : ruby),
                    new RubyNode(selection.getSelectedNode().id, selection.getSelectedNode().name, selection.getSelectedNode().ruby),
                    selection.getSelectedNode().linkIdList,
                    "直通駅一覧画面",
                    null,
                    null,
                    null,
                    null,
                    null);
            View root2 = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
            // Same deferral as the bookmark branch, with OpenMultiLinkDetailRunnable carrying the
            // detail input.
            androidx.core.view.OneShotPreDrawListener.add(root2, new OpenMultiLinkDetailRunnable(root2, fragment, input));
        }
        return Unit.INSTANCE;
    }
}
