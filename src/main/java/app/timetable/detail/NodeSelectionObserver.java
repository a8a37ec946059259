/*
 * Takes a node selection delivered through a SavedStateHandle entry and stores the selected node
 * in the view model's search condition. It clears the entry first and accepts only
 * TorveRaSelection.NormalSelection. It then builds a BaseNode from the selected id and name and
 * rewrites searchConditionFlow in a compare-and-set loop. Whether the current point is
 * DepartureArrival or Normal, the stored result is always a DepartureArrival that carries the new
 * node.
 */
package app.timetable.detail;

import androidx.lifecycle.SavedStateHandle;
import torvera.TorveRaSelection;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.route.NodePoint;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSelectionObserver extends Lambda implements Function1 {

    public final SavedStateHandle liveData;
    public final String key;
    public final TimetableDetailFragment fragment;

    public NodeSelectionObserver(
            SavedStateHandle stateHandle,
            String key,
            TimetableDetailFragment fragment
    ) {
        super(1);
        liveData = stateHandle;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter(object, "t");

        SavedStateHandle savedStateHandle = liveData;
        if (savedStateHandle != null) {
            savedStateHandle.set(key, null);
        }

        TorveRaSelection it = (TorveRaSelection) object;
        // Any other selection type throws IllegalArgumentException before the view model is
        // touched, but only after the entry has already been cleared.
        if (!(it instanceof TorveRaSelection.NormalSelection)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        TimetableDetailFragment fragment = this.fragment;
        KProperty<Object>[] properties = TimetableDetailFragment.bindingProperties;
        TimetableDetailViewModel viewModel = fragment.getTimetableViewModel();
        BaseNodeImpl node = BaseNode.Companion.create(it.getSelectedNode().id, it.getSelectedNode().name);
        Objects.requireNonNull(viewModel);
        Object value2;
        NodePoint.DepartureArrival departureArrival;
        MutableStateFlow mutableStateFlow2 = viewModel.searchConditionFlow;
        // Retry until the node point is swapped without a concurrent change.
        do {
            // The value read here is the expected value for compareAndSet. If another writer
            // changes the flow in between, the set fails, and the loop reads the new value and
            // rebuilds from it.
            Object value3 = value2 = mutableStateFlow2.getValue();
            NodePoint nodePoint = (NodePoint) value3;
            if (nodePoint instanceof NodePoint.DepartureArrival) {
                departureArrival = NodePoint.DepartureArrival.copy(
                        (NodePoint.DepartureArrival) nodePoint,
                        null, node, 31
                );
            } else {
                // searchConditionFlow is expected to hold only DepartureArrival or Normal; any
                // other NodePoint throws NoWhenBranchMatchedException.
                if (!(nodePoint instanceof NodePoint.Normal)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A Normal point is converted by carrying over its node id, link id type,
                // direction, specified time and country code, with the selected node added.
                NodePoint.Normal normal = (NodePoint.Normal) nodePoint;
                departureArrival = new NodePoint.DepartureArrival(
                        normal.nodeId,
                        normal.linkIdType,
                        normal.direction,
                        normal.specifiedTime,
                        normal.countryCode,
                        node
                );
            }
        } while (!mutableStateFlow2.compareAndSet(value2, departureArrival));
        return Unit.INSTANCE;
    }
}
