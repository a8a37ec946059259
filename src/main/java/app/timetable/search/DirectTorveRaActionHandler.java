/*
 * Zero-argument Kotlin function that reacts to a chosen DirectTorveRa entry according to how the
 * list fragment was opened. On invoke it reads the input type from the fragment's navigation args.
 * It then either sends a selection result back through FragmentKeyedSender or launches a coroutine
 * in the fragment's lifecycle scope. An input type matching none of the branches does nothing
 * beyond returning Unit.
 */
package app.timetable.search;

import app.fragment.result.FragmentKeyedSender;
import torvera.TorveRaSelection;
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.DirectTorveRaListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class DirectTorveRaActionHandler extends Lambda implements Function0 {
    public final DirectTorveRaListFragment $fragment;
    public final DirectTorveRa $node;

    public DirectTorveRaActionHandler(DirectTorveRaListFragment directTorveRaListFragment, DirectTorveRa directTorveRa) {
        super(0);
        $fragment = directTorveRaListFragment;
        $node = directTorveRa;
    }

    @Override
    public final Object invoke() {
        // The args delegate is read on each invoke, so the input type the fragment was opened with
        // decides the action taken.
        DirectTorveRaInputType inputType = ((DirectTorveRaListFragmentArgs) this.$fragment.inputArgs$delegate.getValue()).inputType;
        if ((inputType instanceof DirectTorveRaInputType.FilterTorveRa) || (inputType instanceof DirectTorveRaInputType.SearchMultiLinkTimeTable)) {
            // Filter and multi-link timetable searches both answer with a plain NormalSelection
            // wrapping the chosen node.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this.$fragment, this.$fragment, new TorveRaSelection.NormalSelection(this.$node), null, false, null, 14, null);
        } else if (inputType instanceof DirectTorveRaInputType.UpdateTimetableBookmarkTorveRa) {
            // A bookmark update also carries the bookmark key from the input type, so the receiver
            // knows which bookmark to change.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this.$fragment, this.$fragment, new TorveRaSelection.UpdateTimetableBookmark(this.$node, ((DirectTorveRaInputType.UpdateTimetableBookmarkTorveRa) inputType).getBookmarkKey()), null, false, null, 14, null);
        } else if (inputType instanceof DirectTorveRaInputType.RegisterMultiLinkBookmark) {
            // Registering a multi-link bookmark starts TorveRaListCoroutine instead of sending
            // a selection.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TorveRaListCoroutine(this.$fragment, this.$node).invoke(continuation));
        }
        // Every branch, including an input type that matches none of them, ends here with Unit as
        // Function0 requires.
        return Unit.INSTANCE;
    }
}
