/*
 * Opens the train charge select sheet for one section. It looks up the current charge selection
 * for the captured index in the edit view model. It then sends a NavigateToTrainChargeSelectAction
 * with that index and selection through FragmentValueSender's sendWithOptions$default.
 */
package app.originalroute;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenTrainChargeSelectAction extends Lambda implements Function0 {
    public final OriginalRouteEditFragment fragment;
    public final int index;

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment fragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        // Whatever this lookup returns, null included, is passed on unchanged; the sheet's view
        // model picks the first charge choice when the selection or its toll train is null.
        OriginalRouteTrainChargeSelection selection = fragment.getEditViewModel().findTrainChargeSelection(index);
        OriginalRouteEditFragment sendFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(sendFragment, sendFragment, null,
                new NavigateToTrainChargeSelectAction(sendFragment, index, selection), 1, null);
        return Unit.INSTANCE;
    }

    public OpenTrainChargeSelectAction(OriginalRouteEditFragment fragment, int index) {
        super(0);
        this.fragment = fragment;
        this.index = index;
    }
}
