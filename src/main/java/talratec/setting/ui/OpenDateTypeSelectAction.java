/*
 * Click action that opens the date type selection. It asks the fragment's value-send helper to
 * navigate with a DateTypeSelectDestination built from the captured setting detail.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender.FragmentValueSendHelper;

public final class OpenDateTypeSelectAction extends Lambda implements Function0 {
    public final TalraTecSettingFragment fragment;

    /**
     * Only handed on to the destination, which reads its dateType when the destination runs.
     */
    public final NotificationSetting.NotificationSettingDetail detail;

    public OpenDateTypeSelectAction(TalraTecSettingFragment talraTecSettingFragment, NotificationSetting.NotificationSettingDetail notificationSettingDetail) {
        super(0);
        this.fragment = talraTecSettingFragment;
        this.detail = notificationSettingDetail;
    }

    @Override
    public final Object invoke() {
        // A new destination wrapping the same detail object is created on every invoke.
        FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new DateTypeSelectDestination(this.detail), 1, null);
        return Unit.INSTANCE;
    }
}
