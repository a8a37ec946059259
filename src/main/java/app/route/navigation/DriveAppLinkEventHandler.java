/*
 * Handles the app-link sheet's AppLinkEvent values by comparing the incoming event with each
 * singleton event. DismissEvent opens a store page for SysazoApp.DRIVE_SUPPORTER. AppSelectedEvent
 * starts a VIEW intent on the URI held in the sheet's navigation arguments. RetryEvent dismisses
 * the sheet.
 */
package app.route.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.launch.SysazoApp;

import text.search.BindingAdapters;

import com.sysazo.local.sysazo.route.ui.navigation.DriveNavigationAppLinkSheetFragment;
import com.sysazo.local.sysazo.route.ui.navigation.DriveNavigationAppLinkSheetViewModel;

import support.CommonUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;



public final class DriveAppLinkEventHandler extends Lambda implements Function1 {
    public final DriveNavigationAppLinkSheetFragment fragment;

    public DriveAppLinkEventHandler(DriveNavigationAppLinkSheetFragment driveNavigationAppLinkSheetFragment) {
        super(1);
        this.fragment = driveNavigationAppLinkSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DriveNavigationAppLinkSheetViewModel.AppLinkEvent event = (DriveNavigationAppLinkSheetViewModel.AppLinkEvent) obj;
        // A null event fails here, before any branch runs.
        Intrinsics.checkNotNullParameter(event, "event");
        // Events are matched by equality against the singleton instances. An event matching none
        // of them passes every branch and only Unit is returned.
        if (Intrinsics.areEqual((Object) event, (Object) DriveNavigationAppLinkSheetViewModel.AppLinkEvent.DismissEvent.INSTANCE)) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the event arrives.
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            CommonUtils.openStore(context, SysazoApp.DRIVE_SUPPORTER);
        } else if (Intrinsics.areEqual((Object) event, (Object) DriveNavigationAppLinkSheetViewModel.AppLinkEvent.AppSelectedEvent.INSTANCE)) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The URI comes from the sheet's arguments.
            // DriveNavigationAppLinkSheetFragmentArgs.fromBundle rejects a missing or null value,
            // so it is non-null here.
            Uri uri = ((DriveNavigationAppLinkSheetFragmentArgs) this.fragment.args.getValue()).uri;
            Intrinsics.checkNotNullParameter(uri, "uri");
            // With FLAG_ACTIVITY_NEW_TASK the target app opens in a task of its
            // own.
            Intent intent = new Intent("android.intent.action.VIEW", uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIE…t.FLAG_ACTIVITY_NEW_TASK)");
            BindingAdapters.startActivitySafely(context, intent);
        } else if (Intrinsics.areEqual((Object) event, (Object) DriveNavigationAppLinkSheetViewModel.AppLinkEvent.RetryEvent.INSTANCE)) {
            // Only closes the bottom sheet; no other state changes.
            this.fragment.dismiss();
        }
        // Function1 must return a value, so Unit is returned for every event, whether handled or
        // not.
        return Unit.INSTANCE;
    }
}
