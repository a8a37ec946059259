/*
 * Reacts to each UI event from the taxi-call view model on behalf of the dialog: a ride request
 * opens a ride-hailing app through a link or its store page, a location error shows a snackbar, an
 * open-browser event launches a viewer for the given URI, and a reset requests a new location fix.
 * Every branch except reset dismisses the dialog afterwards.
 */
package route.taxi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.snackbar.SnackbarMessage;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.route.ui.taxi.TaxiCallDialog;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.search.BindingAdapters;

/**
 * タクシー呼び出しダイアログのイベントハンドラ
 */
public final class TaxiCallActionHandler extends Lambda implements Function1 {

    public final TaxiCallDialog dialog;

    public TaxiCallActionHandler(TaxiCallDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        TaxiCallViewModel.UiEvent event = (TaxiCallViewModel.UiEvent) value;
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof TaxiCallViewModel.UiEvent.Sride) {
            NTGeoLocation startLocation = ((TaxiCallViewModel.UiEvent.Sride) event).getStartLocation();
            NTGeoLocation goalLocation = ((TaxiCallViewModel.UiEvent.Sride) event).getGoalLocation();
            try {
                // アプリが入っていればディープリンクで配車画面を開く
                dialog.requireContext().getPackageManager().getPackageInfo("jp.sride.userapp", 128);
                Uri.Builder deepLink = new Uri.Builder().scheme("s.ride").authority("ordersetting");
                if (startLocation != null) {
                    // Each endpoint is optional; a null location omits its parameter, and a
                    // present one gives a value such as pickup=<latitude>,<longitude>.
                    deepLink.appendQueryParameter("pickup", startLocation.getLatitude() + "," + startLocation.getLongitude());
                }
                if (goalLocation != null) {
                    deepLink.appendQueryParameter("dropoff", goalLocation.getLatitude() + "," + goalLocation.getLongitude());
                }
                deepLink.appendQueryParameter("referrer", "sampleapp");
                // The app deep link is carried as the af_dp query parameter of an https link, so
                // it is percent-encoded inside the outer URI.
                Uri uri = new Uri.Builder().scheme("https").authority("go-sride.onelink.me").path("ONELINK_TEMPLATE_ID")
                        .appendQueryParameter("pid", "sample").appendQueryParameter("c", "Sample")
                        .appendQueryParameter("af_dp", deepLink.build().toString()).build();
                Context context = dialog.requireContext();
                // NEW_TASK lets the intent start from a plain Context rather than only from an
                // activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BindingAdapters.startActivity(context, intent);
            } catch (PackageManager.NameNotFoundException e) {
                // アプリが無ければストアを開く
                Uri uri = Uri.parse("market://details?id=jp.sride.userapp");
                Context context = dialog.requireContext();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BindingAdapters.startActivity(context, intent);
            }
            dialog.dismiss();
        } else if (Intrinsics.areEqual(event, TaxiCallViewModel.UiEvent.Reset.INSTANCE)) {
            // Reset asks for the location again, with the request's defaults, and leaves the dialog open.
            ((LocationSettingViewModel) dialog.locationSettingViewModel.getValue()).requestLocation(true, true);
        } else if (event instanceof TaxiCallViewModel.UiEvent.LocationError) {
            FragmentActivity activity = dialog.getActivity();
            // The snackbar needs the host activity, so it is skipped if the dialog is already
            // detached.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(((TaxiCallViewModel.UiEvent.LocationError) event).getMessage()));
            }

            dialog.dismiss();
        } else if (event instanceof TaxiCallViewModel.UiEvent.OpenBrowser) {
            Context context = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Uri uri = ((TaxiCallViewModel.UiEvent.OpenBrowser) event).getUri();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starting only when some activity resolves the intent avoids
            // ActivityNotFoundException; the dialog still closes if none does.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }

}
