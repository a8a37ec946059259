/*
 * Toggles the enabled flag of one my-station link inside the shared setting state of the
 * fragment's view model. The new value arrives as a Boolean argument. The link is found by
 * linkIndex in the list returned by distinctItems() and replaced with a copy that differs only in
 * that flag. The whole setting is then swapped in with compareAndSet.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyStationLinkToggleUpdate extends Lambda implements Function1 {
    public final TalraTecSettingFragment fragment;
    /**
     * Position within the list returned by distinctItems(); an index outside that list makes get
     * throw IndexOutOfBoundsException.
     */
    public final int linkIndex;

    public MyStationLinkToggleUpdate(TalraTecSettingFragment talraTecSettingFragment, int linkIndex) {
        super(1);
        this.fragment = talraTecSettingFragment;
        this.linkIndex = linkIndex;
    }

    @Override
    public final Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        TalraTecSettingViewModel viewModel = this.fragment.getViewModel();
        int linkIndex = this.linkIndex;
        MutableStateFlow settingState = viewModel.settingState;
        // Retries until the changed setting is stored without a concurrent overwrite.
        while (true) {
            Object value = settingState.getValue();
            NotificationSetting setting = (NotificationSetting) value;
            // With a null state the toggle is dropped and the method returns at once.
            if (setting != null) {
                // Each pass builds a fresh mutable list from the value just read, so a retry
                // starts from the newer state and not from the failed attempt's edits. Example:
                // links [A, B, C], linkIndex 1 and true give [A, B', C], where B' is enabled.
                List links = CollectionsKt.toMutableList(setting.distinctItems());
                ArrayList linkList = (ArrayList) links;
                NotificationSetting.MyStationLink link = (NotificationSetting.MyStationLink) linkList.get(linkIndex);
                String linkId = link.linkId;
                String linkName = link.linkName;
                String rescueNowId = link.rescueNowId;
                String rescueNowName = link.rescueNowName;
                Intrinsics.checkNotNullParameter(linkId, "linkId");
                // The replacement link keeps linkId, linkName, rescueNowId and rescueNowName. Only
                // the enabled flag changes.
                linkList.set(linkIndex, new NotificationSetting.MyStationLink(linkId, linkName, rescueNowId, rescueNowName, booleanValue));
                // compareAndSet fails if another writer replaced the value after it was read; the
                // loop then reads the value again and rebuilds the list.
                if (!settingState.compareAndSet(value, NotificationSetting.copy(setting, null, links, 3))) {
                    continue;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
