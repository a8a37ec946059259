/*
 * Opens the time selection sheet for one alarm setting row when that row is clicked. Each listener
 * captures the fragment, the row's position and the setting; onSettingClick asks
 * FragmentValueSendHelper to navigate with a ToEvtaTecTimeSelectSheet direction whose Single input
 * carries that position and the setting's minutes.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg;

import app.fragment.result.FragmentValueSender;
import app.route.ui.EvtaTecSettingItem;
import app.transfer.EvtaTecSetting;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 乗換案内アラームアイテムのクリックリスナー
 *
 */

public final class EvtaTecItemClickListener implements EvtaTecSettingItem.Listener {
    public final EvtaTecSettingFragment fragment;
    public final EvtaTecSetting alarm;
    public final int index;

    public EvtaTecItemClickListener(EvtaTecSettingFragment evtaTecSettingFragment, int i, EvtaTecSetting evtaTecSetting) {
        this.fragment = evtaTecSettingFragment;
        this.index = i;
        this.alarm = evtaTecSetting;
    }

    @Override
    public final void onSettingClick() {
        EvtaTecSettingFragment evtaTecSettingFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(evtaTecSettingFragment, evtaTecSettingFragment, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((EvtaTecTimeSelectSheetDirections.Companion) obj, "$this$navigate");
                // Index and minutes are the values captured at construction, not read from the
                // view model at click time.
                return new EvtaTecTimeSelectSheetDirections.ToEvtaTecTimeSelectSheet(new EvtaTecTimeSelectSheetInputArg.Single(index, alarm.settingMinutes));
            }
        }, 1, null);
    }
}
