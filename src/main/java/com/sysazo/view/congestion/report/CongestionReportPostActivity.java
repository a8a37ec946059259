/*
 * Opens the congestion report form only after the device location has been obtained. onCreate
 * shows a non-cancelable progress dialog and asks LocationHelper for a location. On success the
 * report fragment is added under "tag_report_fragment" if none exists yet; on failure a toast is
 * shown and the activity finishes. The fragment's arguments come from the Intent: a
 * CongestionReportPostModel if one was passed, otherwise a lat/lon pair, otherwise none. Accepting
 * the location settings dialog sets locationSettingsAccepted, and the next onResume then shows the
 * fragment.
 */
package com.sysazo.view.congestion.report;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sysazo.domain.model.CongestionReportPostModel;
import com.sysazo.local.sysazo.R;

import app.lib.domain.helper.LocationHelper;
import app.lib.view.base.activity.BaseActivity;

import kotlin.Unit;

public class CongestionReportPostActivity extends BaseActivity {
    /**
     * Created in fetchLocationThenShowReport, which onCreate always calls, so onDestroy can
     * dismiss it without a null check.
     */
    private ProgressDialog progressDialog;
    private boolean locationSettingsAccepted = false;

    private void fetchLocationThenShowReport() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.location_getting));
        progressDialog.show();

        LocationHelper locationHelper = new LocationHelper(this);
        // The success path skips replacing when a fragment with the report tag is already in the
        // manager, so an existing form is not recreated; the dialog is dismissed either way.
        locationHelper.fetchLocation(() -> {
            if (getSupportFragmentManager().findFragmentByTag("tag_report_fragment") == null) {
                showReportFragment();
            }
            progressDialog.dismiss();
            // LocationHelper takes Kotlin function types, so each Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }, (error) -> {
            Toast.makeText(CongestionReportPostActivity.this, R.string.location_settings_unavailable_message, Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
            finish();
            return Unit.INSTANCE;
        });

    }

    public static Intent createIntent(Context context) {
        return new Intent(context, CongestionReportPostActivity.class);
    }

    /**
     * Both ints are read back in showReportFragment with the same keys and a default of -1.
     */
    public static Intent createIntentWithLocation(Context context, int latMs, int lonMs) {
        Intent intent = new Intent(context, CongestionReportPostActivity.class);
        intent.putExtra("intent_key_lat_ms", latMs);
        intent.putExtra("intent_key_lon_ms", lonMs);
        return intent;
    }

    public static Intent createIntentWithModel(Context context, CongestionReportPostModel postModel) {
        Intent intent = new Intent(context, CongestionReportPostActivity.class);
        intent.putExtra("intent_key_congestion_report_model", postModel);
        return intent;
    }

    private void showReportFragment() {
        // Reset so that a single accepted settings dialog shows the fragment only once; otherwise
        // every later onResume would replace the form again.
        locationSettingsAccepted = false;
        CongestionReportPostModel postModel = (CongestionReportPostModel) getIntent().getSerializableExtra("intent_key_congestion_report_model");
        CongestionReportFragment fragment;
        if (postModel != null) {
            fragment = CongestionReportFragment.newInstance(postModel);
        } else {
            // A missing extra yields -1, and if either value is -1 the no-argument fragment is
            // used. For example, latMs=-1 with lonMs=500 gives newInstance(), so a real coordinate
            // of -1 cannot be passed through.
            int latMs = getIntent().getIntExtra("intent_key_lat_ms", -1);
            int lonMs = getIntent().getIntExtra("intent_key_lon_ms", -1);
            fragment =
                    (latMs != -1 && lonMs != -1)
                            ? CongestionReportFragment.newInstance(latMs, lonMs)
                            : CongestionReportFragment.newInstance();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container,
                        fragment,
                        "tag_report_fragment")
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();
        fetchLocationThenShowReport();
    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onLocationSettingsDialogPositive() {
        // Only records the acceptance; onResume then shows the form.
        locationSettingsAccepted = true;
    }

    @Override
    protected void onLocationSettingsDialogNegative() {
        Toast.makeText(CongestionReportPostActivity.this, R.string.current_location_error_message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (locationSettingsAccepted) {
            showReportFragment();
        }
    }
}
