/*
 * Sends an OriginalRouteSectionSelectNavigator for the captured section index through
 * FragmentValueSender's sendWithOptions$default, with the captured edit fragment passed as both of
 * its first two arguments.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowRouteEditDialogAction extends Lambda implements Function0 {
    public final OriginalRouteEditFragment fragment;
    /**
     * Fixed at construction, so if sections change afterwards the action still targets this index.
     */
    public final int sectionIndex;

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment fragment = this.fragment;
        // Each call sends a new OriginalRouteSectionSelectNavigator for the section index captured when this
        // action was built.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                new OriginalRouteSectionSelectNavigator(fragment, sectionIndex), 1, null);
        return Unit.INSTANCE;
    }

    public ShowRouteEditDialogAction(OriginalRouteEditFragment fragment, int sectionIndex) {
        super(0);
        this.fragment = fragment;
        this.sectionIndex = sectionIndex;
    }
}
