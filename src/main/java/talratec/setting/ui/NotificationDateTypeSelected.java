/*
 * Handles a date type picked in the date select sheet. It first clears the result stored in the
 * SavedStateHandle under str, then writes the new date type into the setting fragment's view model
 * state. The write copies the current NotificationSetting with a replaced detail and stores it
 * with compare-and-set.
 */
package talratec.setting.ui;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDateTypeSelected extends Lambda implements Function1 {
    public final TalraTecSettingFragment fragment;
    public final String str;
    public final SavedStateHandle handle;

    @Override
    public final Object invoke(Object obj) {
        // A null selection throws here, before the handle is touched.
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle handle = this.handle;
        if (handle != null) {
            String str = this.str;
            // Resets the entry to null, so the handle no longer holds this selection.
            handle.set(str, null);
        }
        NotificationDateType noti = (NotificationDateType) obj;
        TalraTecSettingFragment fragment = this.fragment;
        KProperty[] kPropertyArr = TalraTecSettingFragment.$$delegatedProperties;
        TalraTecSettingViewModel vm = fragment.getViewModel();
        vm.getClass();
        MutableStateFlow mutableStateFlow = vm.settingState;
        // Retry until the updated setting is stored atomically.
        while (true) {
            Object value = mutableStateFlow.getValue();
            NotificationSetting ns = (NotificationSetting) value;
            // With no setting loaded yet, the selection is dropped and the state stays null.
            if (ns == null) {
                break;
            }
            // Builds a detail copy carrying noti; the state's current object itself is not
            // modified.
            NotificationSetting.NotificationSettingDetail copied = NotificationSetting.NotificationSettingDetail.copy(ns.notificationSetting, false, noti, null, 5);
            NotificationSetting copied2 = NotificationSetting.copy(ns, copied, null, 5);
            // Fails if another writer replaced the value after getValue; the loop then rebuilds
            // from the newer value, so that writer's change is kept.
            if (mutableStateFlow.compareAndSet(value, copied2)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public NotificationDateTypeSelected(SavedStateHandle handle, String str, TalraTecSettingFragment fragment) {
        super(1);
        this.handle = handle;
        this.str = str;
        this.fragment = fragment;
    }
}
