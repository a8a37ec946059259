/*
 * Decides how to start driving navigation from which of two driving apps are installed. invoke
 * checks the drive app against a minimum version code and checks the car app for presence only,
 * then folds the two results into a case number. Depending on that case it opens the drive URI
 * directly, hands a builder to the fragment, or opens the store. The held DriveLink supplies the
 * URI on both launching paths, and the held fragment is used only when both apps are present.
 */
package app.route.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.combine.PackageVersionCodes;
import app.launch.SysazoApp;
import app.routelink.DriveLink;
import app.util.UtilsKt;
import text.search.BindingAdapters;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import support.CommonUtils;

import kotlin.Unit;

public final class NavigationAppLauncherAction extends Lambda implements Function0 {
    public final Context appContext;
    public final NavigationRouteFragment fragment;
    public final DriveLink uriProvider;

    @Override
    public final Object invoke() {
        Context context = NavigationAppLauncherAction.this.appContext;
        Intrinsics.checkNotNullParameter(context, "context");

        // An installed drive app with version code 308 counts as absent, so with the car app
        // present the case becomes 3 and the URI opens. Version 309 with the car app present gives
        // case 2.
        Long MIN_VERSION = 309L;
        PackageManager packageManager = context.getPackageManager();
        boolean installDrive;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.sysazo.local.navitimedrive", 0);
            if (MIN_VERSION != null) {
                Intrinsics.checkNotNullExpressionValue(packageInfo, "packageInfo");
                if (PackageVersionCodes.getVersionCodeCompat(packageInfo) < MIN_VERSION) {
                    installDrive = false;
                } else {
                    installDrive = true;
                }
            } else {
                installDrive = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing drive app counts the same as one that is too old.
            installDrive = false;
        }

        // The car app is checked for presence only, so any installed version counts.
        PackageManager carPackageManager = context.getPackageManager();
        boolean installCar = false;
        try {
            carPackageManager.getPackageInfo("com.sysazo.local.carnavitime", 0);
            installCar = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // The launch priority follows the installed apps: neither opens the store (ordinal 0),
        // only the drive app (1) or only the car app (3) opens the URI, and both hand over to the
        // app-link sheet (2).
        int ordinal = installDrive ? (installCar ? 2 : 1) : (installCar ? 3 : 0);
        if (ordinal != 0) {
            // Case 1 skips this block. Case 3 passes through it without returning, so both cases
            // reach the same ACTION_VIEW launch below.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    NavigationRouteFragment routeFragment = NavigationAppLauncherAction.this.fragment;
                    // The builder reads the URI only when the fragment runs it, and then produces
                    // the app-link arguments for the drive route.
                    routeFragment.sendWithOptions(routeFragment, null, new DriveRouteNavigationLambda(NavigationAppLauncherAction.this.uriProvider));
                    return Unit.INSTANCE;
                }
                if (ordinal != 3) {
                    return Unit.INSTANCE;
                }
            }
            Context launchContext = NavigationAppLauncherAction.this.appContext;
            Uri uri = NavigationAppLauncherAction.this.uriProvider.getUri();
            Intrinsics.checkNotNullParameter(launchContext, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // NEW_TASK is set because the held context need not be an Activity.
            Intent intent = new Intent("android.intent.action.VIEW", uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIE\u2026t.FLAG_ACTIVITY_NEW_TASK)");
            BindingAdapters.startActivity(launchContext, intent);
        } else {
            // Case 0, where neither app is usable, opens the store for SysazoApp.DRIVE_SUPPORTER.
            CommonUtils.openStore(NavigationAppLauncherAction.this.appContext, SysazoApp.DRIVE_SUPPORTER);
        }

        return Unit.INSTANCE;
    }

    /**
     * The first argument is stored as the launch context and the third as the link that supplies
     * the URI.
     */
    public NavigationAppLauncherAction(Context uriProvider, NavigationRouteFragment fragment, DriveLink context) {
        super(0);
        this.appContext = uriProvider;
        this.fragment = fragment;
        this.uriProvider = context;
    }
}
