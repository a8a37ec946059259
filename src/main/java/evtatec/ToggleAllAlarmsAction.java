/*
 * Select-all toggle for the list edit screen: invoking it hands LiveDataUtils.update on the view
 * model's alarmsLiveData an AllAlarmsEnabledUpdater with the negated state.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;

import app.util.LiveDataUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 *
 * Sets the flag of every alarm to the opposite of the given state.
 */

public final class ToggleAllAlarmsAction extends Lambda implements Function0 {
    public final EvtaTecListEditFragment fragment;
    public final boolean enabled;

    public ToggleAllAlarmsAction(EvtaTecListEditFragment listEditFragment, boolean z) {
        super(0);
        this.fragment = listEditFragment;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        EvtaTecListEditFragment listEditFragment = this.fragment;
        // enabled ^ true equals !enabled, so a true state clears every flag and a false state sets
        // every flag.
        LiveDataUtils.update(listEditFragment.getViewModel().alarmsLiveData, new AllAlarmsEnabledUpdater(this.enabled ^ true));
        return Unit.INSTANCE;
    }
}
