/*
 * Holds the one-walk screen behind location and Google Fit access, showing only a progress view
 * until then. When the base activity reports a connection and location settings are usable,
 * connectFitness builds a GoogleApiClient for the Fitness sensors API. Its callbacks live in
 * separate listener classes that hold this activity. Permission and settings results are parked in
 * pendingConnect or pendingLocationRequest and acted on in onResume. Error dialogs and the auth
 * retry dialog report back through onDialogResult. The auth resolution result arrives in
 * onActivityResult, where success swaps in OneWalkFragment.
 */
package com.sysazo.ui.onewalk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;
import com.sysazo.ui.common.model.GaldeBexInfoModel;
import com.sysazo.ui.widget.ConfirmDialogFragment;

/**
 * 1歩から移動メインのActivity。
 */
public class OneWalkMainActivity extends BaseActivity implements ConfirmDialogFragment.ActivityResultListener {

    /**
     * This extra key is shared by createIntent and showMainFragment.
     */
    private static final String BUNDLE_KEY_COMMUTER_PASS_INFO_MODEL = "commuter_pass_info";

    /**
     * Code 101 is passed to startResolutionForResult and comes back in onActivityResult. Codes 102
     * (error dialogs) and 103 (auth retry dialog) come back through onDialogResult.
     */
    private static final int REQUEST_CODE_AUTH_RESOLUTION = 101;
    private static final int REQUEST_CODE_AUTH_ERROR = 102;
    private static final int REQUEST_CODE_AUTH_RETRY = 103;

    /**
     * Built lazily by connectFitness, so it stays null until location settings have been confirmed
     * usable.
     */
    private GoogleApiClient apiClient;
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so it survives recreation.
     */
    boolean authPending = false;
    /**
     * These are deferred flags set by the permission and settings callbacks and consumed once in
     * onResume.
     */
    private boolean pendingConnect = false;
    private boolean pendingLocationRequest = false;
    private View progressBar;

    public static Intent createIntent(final Context context) {
        return new Intent(context, OneWalkMainActivity.class);
    }

    /**
     * When given, the model is read back as a Serializable in showMainFragment and passed to
     * OneWalkFragment.
     */
    public static Intent createIntent(final Context context, final GaldeBexInfoModel galdeBexInfo) {
        final Intent intent = new Intent(context, OneWalkMainActivity.class);
        intent.putExtra(BUNDLE_KEY_COMMUTER_PASS_INFO_MODEL, galdeBexInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // At first only a progress view is shown, and showMainFragment later replaces it over
        // android.R.id.content.
        setContentView(R.layout.layout_progress);
        progressBar = findViewById(R.id.progress_bar);

        if (savedInstanceState != null) {
            authPending = savedInstanceState.getBoolean("auth_state_pending");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The error takes priority. If both flags are set, only the error is shown, and
        // pendingConnect stays true until a later resume.
        if (pendingLocationRequest) {
            showErrorDialog(ErrorType.LOCATION);
            pendingLocationRequest = false;
        } else if (pendingConnect) {
            connectFitness();
            pendingConnect = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("auth_state_pending", authPending);
    }

    @Override
    public void onConnected(Bundle bundle) {
        super.onConnected(bundle);
        // If location settings are not usable, nothing happens here, and the settings-dialog
        // callbacks below decide what follows.
        if (isLocationSettingsAvailable()) {
            connectFitness();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        super.onConnectionSuspended(i);
        showErrorDialog(ErrorType.LOCATION);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        super.onConnectionFailed(connectionResult);
        showErrorDialog(ErrorType.LOCATION);
    }

    @Override
    protected void onLocationSettingsDialogPositive() {
        // The connection is deferred to the next onResume.
        pendingConnect = true;
    }

    @Override
    protected void onLocationSettingsDialogNegative() {
        showErrorDialog(ErrorType.LOCATION);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start apiClient is still null, so connecting waits for connectFitness.
        if (apiClient != null && getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            apiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After disconnect, apiClient stays non-null, so a later connectFitness neither rebuilds
        // nor reconnects it. onStart reconnects it while the main fragment is not shown yet.
        if (apiClient != null) {
            apiClient.disconnect();
        }
    }

    private void connectFitness() {
        // This guard makes the method one-shot, so repeated calls from onConnected or onResume
        // never build a second client.
        if (apiClient == null) {
            // Requests the Fitness sensors API with the activity-read scope. Connection callbacks
            // and failures go to separate listener classes that hold this activity.
            apiClient = new GoogleApiClient.Builder(this).addApi(Fitness.SENSORS_API)
                    .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"))
                    .addConnectionCallbacks(new FitnessConnectionCallbacks(this))
                    .addOnConnectionFailedListener(new ConnectionFailedListener(this)).build();
            apiClient.connect();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_AUTH_RESOLUTION:
                // RESULT_OK shows the main screen directly without reconnecting the client, and
                // RESULT_CANCELED shows the Google Fit error. Other result codes do nothing.
                if (resultCode == RESULT_OK) {
                    showMainFragment();
                } else if (resultCode == RESULT_CANCELED) {
                    showErrorDialog(ErrorType.GOOGLE_FIT);
                }
                break;
        }
    }

    @Override
    protected void onLocationPermissionGranted() {
        pendingConnect = true;
    }

    @Override
    protected void onLocationPermissionDenied(final boolean dontAsk) {
        if (dontAsk) {
            pendingLocationRequest = true;
        } else {
            showErrorDialog(ErrorType.LOCATION);
        }
    }

    final void showMainFragment() {
        // Hides the spinner and replaces the content with OneWalkFragment, using the intent's
        // model when it is present.
        progressBar.setVisibility(View.GONE);
        GaldeBexInfoModel galdeBexInfoModel =
                (GaldeBexInfoModel) getIntent().getSerializableExtra(BUNDLE_KEY_COMMUTER_PASS_INFO_MODEL);
        OneWalkFragment oneWalkFragment = galdeBexInfoModel != null ?
                OneWalkFragment.newInstance(galdeBexInfoModel) :
                OneWalkFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(android.R.id.content, oneWalkFragment);
        transaction.commit();
    }

    private void showAuthResolutionDialog(ConnectionResult connectionResult) {
        // The ConnectionResult travels in the dialog's result intent so that onDialogResult can
        // start its resolution later.
        Intent result = new Intent();
        result.putExtra("connection_result", connectionResult);
        ConfirmDialogFragment confirmDialogFragment =
                ConfirmDialogFragment.newInstance(getString(R.string.one_walk_auth_confirm_title),
                        getString(R.string.one_walk_auth_confirm_message),
                        REQUEST_CODE_AUTH_RETRY);
        confirmDialogFragment.setPositiveButton(getString(R.string.ok));
        confirmDialogFragment.setCancelable(false);
        confirmDialogFragment.setResultIntent(result);
        confirmDialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    private void showErrorDialog(ErrorType errorType) {
        // Every error type shares request code 102 and the same fragment tag as the auth dialog.
        ConfirmDialogFragment confirmDialogFragment =
                ConfirmDialogFragment.newInstance(getString(errorType.titleRes),
                        getString(errorType.messageRes),
                        REQUEST_CODE_AUTH_ERROR);
        confirmDialogFragment.setPositiveButton(getString(R.string.ok));
        confirmDialogFragment.setCancelable(false);
        confirmDialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // For both dialogs, only RESULT_CANCELED leads to an action. Which button produces it is
        // decided inside ConfirmDialogFragment.
        switch (requestCode) {
            case REQUEST_CODE_AUTH_ERROR:
                if (resultCode == RESULT_CANCELED) {
                    // Each error dialog ends the activity this way.
                    finish();
                }
                break;
            case REQUEST_CODE_AUTH_RETRY:
                if (resultCode == RESULT_CANCELED) {
                    // Reads back the result stored by showAuthResolutionDialog. The resolution
                    // returns through onActivityResult with code 101, and a failed launch falls
                    // back to the Google Fit error dialog.
                    ConnectionResult connectionResult = data.getParcelableExtra("connection_result");
                    if (connectionResult != null) {
                        try {
                            connectionResult.startResolutionForResult(this, REQUEST_CODE_AUTH_RESOLUTION);
                        } catch (IntentSender.SendIntentException e) {
                            showErrorDialog(ErrorType.GOOGLE_FIT);
                        }
                    }
                }
                break;
        }
    }
}
