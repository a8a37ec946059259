/*
 * Consumes a NodeEndpoint result for the area ride record add fragment. It first resets the
 * saved-state entry under the given key, then writes the endpoint's node and node index into the
 * view model. A Departure result updates the start station flows, an Arrival result updates the
 * end station flows, and any other value leaves both pairs unchanged.
 */
package app.moverecord.ui;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddFragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.navigation.result.NodeEndpoint;
import kotlin.Unit;

/**
 * Takes a NodeEndpoint result and applies it to the matching endpoint of the view model.
 */
public final class AreaRideRecordAddStateHandler extends Lambda implements Function1 {
    public final AreaRideRecordAddFragment $fragment;
    public final SavedStateHandle $savedStateHandle;
    /**
     * This is the saved-state key whose stored value is set to null each time the handler runs.
     */
    public final String $stateKey;

    public AreaRideRecordAddStateHandler(SavedStateHandle savedStateHandle, String stateKey, AreaRideRecordAddFragment fragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$stateKey = stateKey;
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // Setting the entry to null means a later read of this key finds null instead of the
            // same endpoint again. When no SavedStateHandle was supplied, this step is skipped.
            savedStateHandle.set(this.$stateKey, null);
        }
        // The argument is cast without a check, so a value that is not a NodeEndpoint fails here
        // with ClassCastException.
        NodeEndpoint nodeEndpoint = (NodeEndpoint) obj;
        AreaRideRecordAddViewModel viewModel = this.$fragment.getViewModel();
        // Atomically replace the node and index of the selected endpoint.
        if (nodeEndpoint instanceof NodeEndpoint.Departure) {
            MutableStateFlow<RubyNode> departureNode = viewModel.startStationFlow;
            RubyNode currentNode;
            // The read-then-compareAndSet loop retries until no other writer changed the value
            // between the two calls. The new value does not depend on the one that was read.
            do {
                currentNode = departureNode.getValue();
            } while (!departureNode.compareAndSet(currentNode, nodeEndpoint.getNode()));
            // The index flow is written in a separate loop after the node flow, so an observer can
            // briefly see the new node alongside the old index.
            MutableStateFlow<Integer> departureIndex = viewModel.startStationIdFlow;
            Integer currentIndex;
            do {
                currentIndex = departureIndex.getValue();
            } while (!departureIndex.compareAndSet(currentIndex, nodeEndpoint.getNodeIndex()));
        } else if (nodeEndpoint instanceof NodeEndpoint.Arrival) {
            MutableStateFlow<RubyNode> torveRa = viewModel.endStationFlow;
            RubyNode currentNode;
            do {
                currentNode = torveRa.getValue();
            } while (!torveRa.compareAndSet(currentNode, nodeEndpoint.getNode()));
            MutableStateFlow<Integer> arrivalIndex = viewModel.endStationIdFlow;
            Integer currentIndex;
            do {
                currentIndex = arrivalIndex.getValue();
            } while (!arrivalIndex.compareAndSet(currentIndex, nodeEndpoint.getNodeIndex()));
        }
        // Returns Unit because the handler is used as a Kotlin one-argument function.
        return Unit.INSTANCE;
    }
}
