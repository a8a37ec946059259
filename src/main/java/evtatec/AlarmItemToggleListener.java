/*
 * Turns a row's switch change into an update of the list edit view model's alarmsLiveData by
 * handing LiveDataUtils.update an AlarmEnabledUpdater for that row position and switch state.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;

import app.util.LiveDataUtils;
import app.route.ui.RouteEvtaTecListEditItem;

/**
 *
 * RouteEvtaTecListEditItem.OnAlarmChangedListener implementation
 *
 */
public final class AlarmItemToggleListener implements RouteEvtaTecListEditItem.OnAlarmChangedListener {
    public final EvtaTecListEditFragment fragment;

    public AlarmItemToggleListener(EvtaTecListEditFragment listEditFragment) {
        this.fragment = listEditFragment;
    }

    @Override
    public final void onSwitchChanged(int i, boolean z) {
        EvtaTecListEditFragment listEditFragment = this.fragment;
        // i is used as the list index of the alarm to change, and z becomes its flag.
        LiveDataUtils.update(listEditFragment.getViewModel().alarmsLiveData, new AlarmEnabledUpdater(i, z));
    }
}
