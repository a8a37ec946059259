package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToAlarmListAction extends Lambda implements Function0 {
    public final EvtaTecSettingFragment fragment;

    public NavigateToAlarmListAction(EvtaTecSettingFragment evtaTecSettingFragment) {
        super(0);
        this.fragment = evtaTecSettingFragment;
    }

    /**
     * Row action of the alarm-list badge built in EvtaTecSettingListBuilder. The fragment is
     * passed twice to send$default, together with the shared NavigateToEvtaTecList instance.
     */
    @Override
    public final Object invoke() {
        EvtaTecSettingFragment evtaTecSettingFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(evtaTecSettingFragment, evtaTecSettingFragment, null, NavigateToEvtaTecList.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
