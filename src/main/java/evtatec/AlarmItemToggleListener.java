package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;

import text.search.BindingAdapters;
import app.route.ui.RouteEvtaTecListEditItem;
import kotlin.reflect.KProperty;

/**
 *
 * RouteEvtaTecListEditItem.Listener implementation
 *
 */
public final class AlarmItemToggleListener implements RouteEvtaTecListEditItem.Listener {
    public final EvtaTecListEditFragment fragment;

    public AlarmItemToggleListener(EvtaTecListEditFragment listEditFragment) {
        this.fragment = listEditFragment;
    }

    @Override
    public final void onCheckedChanged(int i, boolean z) {
        EvtaTecListEditFragment listEditFragment = this.fragment;
        KProperty[] properties = EvtaTecListEditFragment.delegatedProperties;
        BindingAdapters.update(listEditFragment.getViewModel().alarmsLiveData, new AlarmEnabledUpdater(i, z));
    }
}
