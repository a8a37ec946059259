/*
 * Runs when the user asks to enable notifications from the settings fragment. It either launches
 * the fragment's POST_NOTIFICATIONS permission request or opens the system app details screen for
 * this package, then returns Unit.
 */
package talratec.setting.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class NotificationPermissionRequester extends Lambda implements Function0 {
    public final TalraTecSettingFragment fragment;

    public NotificationPermissionRequester(TalraTecSettingFragment talraTecSettingFragment) {
        super(0);
        this.fragment = talraTecSettingFragment;
    }

    @Override
    public final Object invoke() {
        TalraTecSettingFragment fragment = this.fragment;
        KProperty[] kPropertyArr = TalraTecSettingFragment.$$delegatedProperties;
        fragment.getClass();
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older devices
        // only the settings branch can run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            fragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            // Otherwise send the user to the app's system settings page.
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context context = fragment.getContext();
            // The package URI points the settings screen at this app; if getContext returns null,
            // the package part passed in is null.
            intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
