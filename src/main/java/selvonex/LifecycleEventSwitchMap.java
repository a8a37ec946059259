/*
 * Lookup table for a switch on Lifecycle.Event. Indexed by ordinal, ON_PAUSE gives case 1,
 * ON_DESTROY gives case 2, and every other event gives 0, the default branch.
 */
package selvonex;

import androidx.lifecycle.Lifecycle;

// Switch indices for lifecycle events.
public final class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        is[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        is[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
