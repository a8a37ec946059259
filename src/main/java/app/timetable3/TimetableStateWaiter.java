/*
 * Click listener for a More button on the timetable top screen that inverts a Boolean state flow
 * of the fragment's view model, chosen by kind. Kind 0 flips aroundNodesLoading, and any other
 * value flips aroundBusStopState.
 */
package app.timetable3;

import kotlinx.coroutines.flow.MutableStateFlow;
import transportation.more.TransportationMoreItem;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableStateWaiter implements TransportationMoreItem.OnMoreClickListener {

    /**
     * Fixed at construction; only 0 is matched explicitly, so 1, -1 or any other int takes the
     * bus-stop branch.
     */
    public final int kind;
    public final TimetableTopFragment owner;

    public TimetableStateWaiter(TimetableTopFragment timetableTopFragment, int i) {
        this.kind = i;
        this.owner = timetableTopFragment;
    }

    @Override
    public final void onMoreClick() {
        switch (this.kind) {
            case 0: {
                TimetableTopFragment owner = this.owner;
                TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MutableStateFlow aroundNodesLoading = owner.getViewModel().getAroundNodesLoading();
                Object value;
                // Flips the flag atomically, retrying until no concurrent update interferes
                while (!aroundNodesLoading.compareAndSet(value = aroundNodesLoading.getValue(), !(Boolean) value)) {}
                return;
            }
            default: {
                TimetableTopFragment owner2 = this.owner;
                TimetableTopFragment.Companion companion2 = TimetableTopFragment.Companion;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                MutableStateFlow aroundBusStopState = owner2.getViewModel().getAroundBusStopState();
                Object value;
                // The cast assumes the flow holds a non-null Boolean; a null value throws on
                // unboxing, and a value of true is written back as false.
                while (!aroundBusStopState.compareAndSet(value = aroundBusStopState.getValue(), !(Boolean) value)) {}
                return;
            }
        }
    }
}
