/*
 * Handles a selection result returned to the POI detail screen and opens the multi-link timetable
 * for it. It first clears the pending result under its key, then requires a normal selection and a
 * POI detail that is a node. It builds a MultiLinkTimetableDetailInput with the POI node as the
 * first RubyNode and the selected node as the second. The input is sent through the POI detail
 * fragment's sender with no navigation options.
 */
package app.poi.detail;

import androidx.lifecycle.SavedStateHandle;

import torvera.TorveRaSelection;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import text.search.BindingAdapters;

import androidx.navigation.NavOptions;

public final class TimetableNavigationHandler extends Lambda implements Function1 {
    public final String resultKey;
    public final PoiDetailFragment fragment;
    public final SavedStateHandle pendingResult;

    public TimetableNavigationHandler(SavedStateHandle savedStateHandle, String str, PoiDetailFragment poiDetailFragment) {
        super(1);
        this.pendingResult = savedStateHandle;
        this.resultKey = str;
        this.fragment = poiDetailFragment;
    }

    @Override
    public final Object invoke(Object selection) {
        SavedStateHandle savedStateHandle = this.pendingResult;
        if (savedStateHandle != null) {
            // The key is cleared before any check, so a result that then fails the requirement is
            // still cleared.
            savedStateHandle.set(this.resultKey, null);
        }
        TorveRaSelection result = (TorveRaSelection) selection;
        if (!(result instanceof TorveRaSelection.NormalSelection)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        PoiDetailFragment poiDetailFragment = this.fragment;
        PoiDetailFragment.Companion companion = PoiDetailFragment.Companion;
        // requireValue takes the current poiDetail value. A detail that is not a Node throws
        // IllegalArgumentException naming its actual class.
        Object value = BindingAdapters.requireValue(poiDetailFragment.getViewModel().poiDetail);
        PoiDetail.Node node = (PoiDetail.Node) (!(value instanceof PoiDetail.Node) ? null : value);
        if (node == null) {
            String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(value.getClass())).getSimpleName();
            String message = "Cast failed " + (simpleName == null ? "null" : simpleName) + " to "
                    + Reflection.getOrCreateKotlinClass(PoiDetail.Node.class);
            throw new IllegalArgumentException(message.toString());
        }
        String ruby;
        // A null node ruby becomes an empty string, while the selected node's ruby is passed as
        // is. The fixed escaped string literal and five nulls are passed unchanged.
        MultiLinkTimetableDetailInput timetableInput = new MultiLinkTimetableDetailInput(
                new RubyNode(node.code, node.name, (ruby = node.ruby) == null ? "" : ruby),
                new RubyNode(result.getSelectedNode().id, result.getSelectedNode().name, result.getSelectedNode().ruby),
                result.getSelectedNode().linkIdList, "\u76f4\u901a\u99c5\u4e00\u89a7\u753b\u9762",
                null, null, null, null, null);
        PoiDetailFragment fragment = this.fragment;
        // No navigation options are given; the navigation lambda carries the timetable input.
        fragment.sendWithOptions(fragment, (NavOptions) null, new MultiLinkTimetableNavigation(timetableInput));
        return Unit.INSTANCE;
    }
}
