/*
 * Opens the memo editor for one route section. It asks the edit view model for the memo input of
 * the captured section index. It then passes a navigator built from that input to the fragment's
 * value-send helper.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteEditMemoLauncher extends Lambda implements Function0 {
    public final OriginalRouteEditFragment this$0;
    /**
     * Position in the edit view model's sections, passed unchanged to createMemoInputArg.
     */
    public final int sectionIndex;

    public OriginalRouteEditMemoLauncher(OriginalRouteEditFragment originalRouteEditFragment, int sectionIndex) {
        super(0);
        this.this$0 = originalRouteEditFragment;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment originalRouteEditFragment = this.this$0;
        OriginalRouteEditFragment.OriginalRouteEditCompanion fragmentCompanion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditMemoInputArg createMemoInputArg = originalRouteEditFragment.getEditViewModel().createMemoInputArg(this.sectionIndex);
        OriginalRouteEditFragment originalRouteEditFragment2 = this.this$0;
        // The fragment is given both as the sender and as the host; the other arguments are fixed
        // values passed through as they are.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(originalRouteEditFragment2, originalRouteEditFragment2, null, new OriginalRouteMemoNavigator(createMemoInputArg), 1, null);
        return Unit.INSTANCE;
    }
}
