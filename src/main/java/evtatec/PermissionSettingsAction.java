/*
 * Zero-argument function that SettingStateHandler runs from the setting button of the
 * LoginRequiredEvent dialog. It either starts the POST_NOTIFICATIONS request through the
 * fragment's permissionLauncher or opens the system details screen for this app.
 */
package evtatec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.Unit;

public final class PermissionSettingsAction extends Lambda implements Function0 {
    public final EvtaTecSettingFragment $settingFragment;

    public PermissionSettingsAction(EvtaTecSettingFragment evtaTecSettingFragment) {
        super(0);
        this.$settingFragment = evtaTecSettingFragment;
    }

    @Override
    public final Object invoke() {
        EvtaTecSettingFragment evtaTecSettingFragment = this.$settingFragment;
        // Throws NullPointerException if the fragment is null.
        Objects.requireNonNull(evtaTecSettingFragment);
        // Ask again while the system still offers the prompt, otherwise open the app's settings screen
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? 1 : 0) != 0 && evtaTecSettingFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            evtaTecSettingFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context context = evtaTecSettingFragment.getContext();
            // Builds a package: URI for this app; with no context attached, null is passed as its
            // package part.
            intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
            evtaTecSettingFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
