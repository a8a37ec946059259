/*
 * Launches the bicycle route view when the cycle app is installed at or above a minimum version
 * code, and otherwise sends the user to that app's store page. The action is a zero-argument
 * Kotlin function. invoke first probes the package manager, then either fires an ACTION_VIEW
 * intent built from the URI that the held BicycleLink supplies, or calls CommonUtils.openStore for
 * SysazoApp.BICYCLE.
 */
package app.route.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.combine.PackageVersionCodes;
import app.launch.SysazoApp;
import app.routelink.BicycleLink;
import app.util.UtilsKt;
import text.search.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import support.CommonUtils;

public final class CycleAppLauncherAction extends Lambda implements Function0 {
    public final Context appContext;
    public final BicycleLink uriProvider;

    @Override
    public final Object invoke() {
        Context context = appContext;
        // Fails fast with a null-parameter error if the action was built without a context.
        Intrinsics.checkNotNullParameter(context, "context");

        SysazoApp sysazoApp = SysazoApp.BICYCLE;
        // Minimum accepted version code. An installed version 9999 leaves installed false and the
        // store opens, while version 10000 or higher launches the URI.
        Long versionCode = 10000L;
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        try {
            // Throws NameNotFoundException when the package is absent, and the empty catch below
            // then leaves installed at false.
            PackageInfo packageInfo = packageManager.getPackageInfo("com.sysazo.local.cycle", 0);
            if (versionCode != null) {
                Intrinsics.checkNotNullExpressionValue(packageInfo, "packageInfo");
                if (PackageVersionCodes.getVersionCodeCompat(packageInfo) >= versionCode) {
                    installed = true;
                }
            } else {
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Opens the URI when a recent enough version of the app is installed, otherwise the app store.
        if (installed) {
            Context launchContext = appContext;
            // The URI is read from the link only at launch time, not when the action is
            // constructed.
            Uri uri = uriProvider.getUri();
            Intrinsics.checkNotNullParameter(launchContext, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is
            // started from a context that is not an Activity.
            Intent intent = new Intent("android.intent.action.VIEW", uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIE\u2026t.FLAG_ACTIVITY_NEW_TASK)");
            BindingAdapters.startActivity(launchContext, intent);
        } else {
            CommonUtils.openStore(appContext, sysazoApp);
        }

        return Unit.INSTANCE;

    }

    /**
     * Arity 0 matches the Function0 interface, and both fields are kept for use when invoke runs.
     */
    public CycleAppLauncherAction(Context context, BicycleLink uriProvider) {
        super(0);
        this.appContext = context;
        this.uriProvider = uriProvider;
    }
}
