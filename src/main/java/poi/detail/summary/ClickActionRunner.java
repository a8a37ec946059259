/*
 * Runs one of four actions when a list item's dismiss listener fires. The action is picked by the
 * integer code given at construction, and the receiver is cast to match that code. Code 0 treats
 * the receiver as a no-argument function and calls it if it is non-null. Codes 1 and 2, and every
 * other value, treat the receiver as a fragment and ask it to navigate through sendWithOptions,
 * passing itself, no NavOptions and a fixed navigation object. The caller must pair each code with
 * the right receiver type; a mismatch surfaces as a ClassCastException only when the dismiss
 * fires, not at construction.
 */
package poi.detail.summary;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;
import kotlin.jvm.functions.Function0;
import app.ui.listitem.ListItemConfig;
import app.transit.history.NavigateToNordeRix;
import app.transit.history.TrafficInformationTopFragment;
import app.talratec.top.ToMyStationNavigation;
import app.talratec.top.TalraTecTopFragment;
import evtatec.TimeSelectSheetNavigation;

public final class ClickActionRunner implements ListItemConfig.DismissListener {
    /**
     * Selects the switch branch in onDismiss; 0, 1 and 2 have their own branches and any other
     * value runs the default branch.
     */
    public final int actionType;
    /**
     * Holds a Function0 for code 0, an EvtaTecSettingFragment for code 1, a
     * TrafficInformationTopFragment for code 2 and a TalraTecTopFragment otherwise.
     */
    public final Object receiver;

    public ClickActionRunner(Object obj, int actionType) {
        this.actionType = actionType;
        this.receiver = obj;
    }

    @Override
    public final void onDismiss() {
        switch (this.actionType) {
            case 0:
                Function0 action = (Function0) this.receiver;
                PoiDetailSummaryFragment.Companion companion = PoiDetailSummaryFragment.Companion;
                // A null receiver is allowed only for code 0, where dismissing then does nothing;
                // PoiDetailSummaryFragment.buildHeader relies on this when it wraps a null
                // callback.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 1:
                EvtaTecSettingFragment evtaTecSettingFragment = (EvtaTecSettingFragment) this.receiver;
                KProperty<Object>[] kPropertyArr = EvtaTecSettingFragment.bindingProperties;
                // In the fragment branches a null receiver throws here, before any navigation is
                // attempted.
                Intrinsics.checkNotNullParameter(evtaTecSettingFragment, "this$0");
                evtaTecSettingFragment.sendWithOptions(evtaTecSettingFragment, null, TimeSelectSheetNavigation.INSTANCE);
                return;
            case 2:
                TrafficInformationTopFragment trafficInformationTopFragment = (TrafficInformationTopFragment) this.receiver;
                Intrinsics.checkNotNullParameter(trafficInformationTopFragment, "this$0");
                trafficInformationTopFragment.sendWithOptions(trafficInformationTopFragment, null, NavigateToNordeRix.INSTANCE);
                return;
            default:
                TalraTecTopFragment talraTecTopFragment = (TalraTecTopFragment) this.receiver;
                Intrinsics.checkNotNullParameter(talraTecTopFragment, "this$0");
                talraTecTopFragment.sendWithOptions(talraTecTopFragment, null, ToMyStationNavigation.INSTANCE);
                return;
        }
    }
}
