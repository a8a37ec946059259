/*
 * Gathers the permissions and a Google Fit connection the walking result screen needs, then shows
 * that screen in place of a progress layout. onCreate calls requestPermissionsAndConnect, which
 * asks for location and, when VersionUtil.isPreQ() is true, background location before
 * connectGoogleApi builds a client for the Fitness sensors API. Once connected,
 * checkActivityRecognition requests that permission and then calls showMainFragment, or closes the
 * screen if it is denied. Refusals that need the system settings open them with a request code,
 * and onActivityResult runs the matching step again. Connection failures that have a resolution go
 * through a confirm dialog that starts the resolution, and fatal errors show a dialog whose answer
 * finishes the activity.
 */
package com.sysazo.view.onewalk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.sysazo.domain.model.GaldeBexInfoModel;
import com.sysazo.local.sysazo.R;

import com.sysazo.view.widget.ConfirmDialogFragment;

import app.shared.util.helper.LocationHelper;
import app.shared.util.helper.PermissionHelper;
import app.shared.util.helper.VersionUtil;
import app.shared.util.helper.SettingsIntentFactory;
import app.shared.ui.base.activity.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public class OneWalkMainActivity extends BaseActivity implements ConfirmDialogFragment.ConfirmDialogListener {

    /**
     * Dialog codes come back in onConfirmDialogResult; the codes from 10 to 101 come back in
     * onActivityResult, and each one re-runs the step that sent the user away.
     */
    private static final int DIALOG_CODE_DISMISS = 102;
    private static final int DIALOG_CODE_AUTH_ERROR = 103;

    private static final int RESOLVE_CONNECT_CODE = 101;
    private static final int ACTIVITY_RECOGNITION_CODE = 10;
    private static final int SENSOR_CODE = 11;
    private static final int BACKGROUND_CODE = 12;

    private View progressBar;

    private GoogleApiClient googleApiClient;

    /**
     * Set when the auth confirm dialog is first shown and never cleared here, so repeated
     * connection failures cannot stack dialogs; it is saved across recreation for the same reason.
     */
    private boolean authStatePending = false;
    /**
     * Set by the positive location-settings hook; onResume then connects once the user is back,
     * and clears it.
     */
    private boolean connectPending = false;

    /**
     * Holds the activity recognition subscription; doFinally clears it when that stream ends or is
     * disposed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void connectGoogleApi() {
        // The client is built and connected only once; later calls return at once, and onStart
        // handles reconnecting.
        if (googleApiClient != null) return;
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Fitness.SENSORS_API)
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"))
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        checkActivityRecognition(() -> showMainFragment(), () -> closeScreen());
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        showErrorDialog(ErrorType.GOOGLE_FIT);
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        // Failures that have no resolution get Google Play services' own error
                        // dialog; those that have one show the auth confirm dialog, at most once.
                        if (!connectionResult.hasResolution()) {
                            GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), OneWalkMainActivity.this, 0).show();
                        } else if (!authStatePending) {
                            authStatePending = true;
                            showAuthConfirmDialog(connectionResult);
                        }
                    }
                })
                .build();
        googleApiClient.connect();
    }

    private void requestPermissionsAndConnect() {
        // ALL_TIME mode is used where VersionUtil says all-time location is available, FOREGROUND
        // otherwise.
        new LocationHelper(this).requestLocationPermission(() -> {
            if (VersionUtil.isPreQ()) {
                requestBackgroundLocation();
            } else {
                connectGoogleApi();
            }
            return Unit.INSTANCE;
        }, failureType -> {
            // Only a PERMISSION failure is handled here; other failure types return without
            // action.
            if (failureType == LocationHelper.FailureType.PERMISSION) {
                // Asks again for LOCATION when isPreQ is true and for BACKGROUND_LOCATION
                // otherwise; agreeing opens settings under SENSOR_CODE, whose result restarts this
                // whole method.
                PermissionHelper.PermissionType locationType = VersionUtil.isPreQ()
                        ? PermissionHelper.PermissionType.LOCATION
                        : PermissionHelper.PermissionType.BACKGROUND_LOCATION;
                requestPermission(locationType, () -> startLocationSettings(SENSOR_CODE), () -> closeScreen());
            }
            return Unit.INSTANCE;
        }, VersionUtil.isAllTimeLocationAvailable()
                ? LocationHelper.LocationMode.ALL_TIME
                : LocationHelper.LocationMode.FOREGROUND);
    }

    private void showAuthConfirmDialog(ConnectionResult connectionResult) {
        // The ConnectionResult is parcelled into the dialog's extra intent, so
        // onConfirmDialogResult can start its resolution when the dialog answers.
        final Intent intent = new Intent();
        intent.putExtra("connection_result", connectionResult);
        final ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(
                getString(R.string.one_walk_auth_confirm_title),
                getString(R.string.one_walk_auth_confirm_message),
                DIALOG_CODE_AUTH_ERROR);
        dialog.setPositiveButtonText(getString(R.string.ok));
        dialog.setCancelable(false);
        dialog.setExtraIntent(intent);
        dialog.show(getSupportFragmentManager(), OneWalkMainActivity.class.getSimpleName());
    }

    private void showErrorDialog(ErrorType errorType) {
        final ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(errorType.titleRes),
                getString(errorType.messageRes), DIALOG_CODE_DISMISS);
        dialog.setPositiveButtonText(getString(R.string.ok));
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), OneWalkMainActivity.class.getSimpleName());
    }

    private void showMainFragment() {
        progressBar.setVisibility(View.GONE);
        // Committing a transaction after state is saved throws, so the fragment swap is skipped
        // then, though the progress bar is already hidden.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Plain createIntent gives false and null here; createMileageIntent and
        // createIntentWithPass fill in one extra each.
        boolean directMileage = getIntent().getBooleanExtra("mileage_direct", false);
        OneWalkResultFragment fragment = OneWalkResultFragment.newInstance((GaldeBexInfoModel) getIntent()
                .getSerializableExtra("commuter_pass_info"), directMileage);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    private void requestActivityRecognition(final Runnable onGranted, final Runnable onDenied) {
        PermissionHelper.requestPermissionWithRationale(this, PermissionHelper.PermissionType.ACTIVITY_RECOGNITION, false, new PermissionHelper.PermissionListener() {

            @Override
            public void onGranted() {
                // A grant after the rationale goes back through checkActivityRecognition, not
                // straight to onGranted, so the real permission state is checked again.
                checkActivityRecognition(onGranted, onDenied);
            }

            @Override
            public void onCancel() {
                onDenied.run();
            }
        });
    }

    private void requestPermission(PermissionHelper.PermissionType type, Runnable onGranted, Runnable onCancel) {
        PermissionHelper.requestPermission(this, type, false, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                onGranted.run();
            }

            @Override
            public void onCancel() {
                onCancel.run();
            }
        });
    }

    private void checkActivityRecognition(final Runnable granted, final Runnable onDenied) {
        // Where VersionUtil says the permission is not required, the granted path runs at once.
        if (!VersionUtil.isActivityRecognitionRequired()) {
            granted.run();
            return;
        }
        Disposable activityRecognition = new com.tbruyelle.rxpermissions2.RxPermissions(this).requestEach("android.permission.ACTIVITY_RECOGNITION")
                .doFinally(() -> disposables.clear())
                .subscribe(permission -> {
                    if (permission.granted) {
                        granted.run();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        requestActivityRecognition(granted, onDenied);
                    } else {
                        requestPermission(PermissionHelper.PermissionType.ACTIVITY_RECOGNITION, () -> startLocationSettings(ACTIVITY_RECOGNITION_CODE), onDenied);
                    }
                }, error -> onDenied.run());
        disposables.add(activityRecognition);
    }

    private void requestBackgroundLocation() {
        // Runs in BACKGROUND mode and connects on success; a PERMISSION failure offers settings
        // under BACKGROUND_CODE, and onActivityResult then calls this method again.
        new LocationHelper(this).requestBackgroundPermission(() -> {
            connectGoogleApi();
            return Unit.INSTANCE;
        }, failureType -> {
            if (failureType == LocationHelper.FailureType.PERMISSION) {
                requestPermission(PermissionHelper.PermissionType.BACKGROUND_LOCATION, () -> startLocationSettings(BACKGROUND_CODE), () -> closeScreen());
            }
            return Unit.INSTANCE;
        }, LocationHelper.LocationMode.BACKGROUND);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OneWalkMainActivity.class);
    }

    public static Intent createIntentWithPass(Context context, GaldeBexInfoModel galdeBexInfo) {
        final Intent intent = new Intent(context, OneWalkMainActivity.class);
        intent.putExtra("commuter_pass_info", galdeBexInfo);
        return intent;
    }

    public static Intent createMileageIntent(Context context) {
        final Intent intent = new Intent(context, OneWalkMainActivity.class);
        intent.putExtra("mileage_direct", true);
        return intent;
    }

    private void closeScreen() {
        finish();
    }

    private void startLocationSettings(int requestCode) {
        Intent intent = SettingsIntentFactory.create(this);
        // If no activity handles the settings intent the exception is ignored, no result arrives
        // and the screen stays as it is.
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void onConfirmDialogResult(int dialogCode, int result, Intent extra) {
        switch (dialogCode) {
            case DIALOG_CODE_DISMISS:
                // A result of 0 on the error dialog finishes the screen; other results leave it
                // open.
                if (result == 0) {
                    finish();
                }
                break;
            case DIALOG_CODE_AUTH_ERROR:
                if (result == 0) {
                    // The parcelled ConnectionResult from showAuthConfirmDialog starts the
                    // resolution, and its outcome returns under RESOLVE_CONNECT_CODE; if the
                    // intent cannot be sent, the error dialog is shown instead.
                    ConnectionResult connectionResult = extra.getParcelableExtra("connection_result");
                    if (connectionResult != null) {
                        try {
                            connectionResult.startResolutionForResult(this, RESOLVE_CONNECT_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            showErrorDialog(ErrorType.GOOGLE_FIT);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESOLVE_CONNECT_CODE:
                // After a successful resolution only the activity recognition check remains before
                // the main fragment; a cancel shows the error dialog, and other result codes do
                // nothing.
                if (resultCode == RESULT_OK) {
                    checkActivityRecognition(() -> showMainFragment(), () -> closeScreen());
                } else if (resultCode == RESULT_CANCELED) {
                    showErrorDialog(ErrorType.GOOGLE_FIT);
                }
                break;
            case ACTIVITY_RECOGNITION_CODE:
                checkActivityRecognition(() -> showMainFragment(), () -> closeScreen());
                break;
            case SENSOR_CODE:
                requestPermissionsAndConnect();
                break;
            case BACKGROUND_CODE:
                requestBackgroundLocation();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress layout stays up until showMainFragment puts the result fragment into its
        // container.
        setContentView(R.layout.layout_progress);

        setUpNavDrawer();
        setUpActionBar();

        progressBar = findViewById(R.id.progress_bar);

        if (savedInstanceState != null) {
            // Restored before requestPermissionsAndConnect so a recreated activity does not show
            // the auth dialog again.
            authStatePending = savedInstanceState.getBoolean("auth_state_pending");
        }
        requestPermissionsAndConnect();
    }

    @Override
    protected void onLocationSettingsDialogNegative() {
        showErrorDialog(ErrorType.LOCATION);
    }

    @Override
    protected void onLocationSettingsDialogPositive() {
        // Connecting is put off to onResume so it happens after the settings screen returns.
        connectPending = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (connectPending) {
            connectGoogleApi();
            connectPending = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("auth_state_pending", authStatePending);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reconnects a client that onStop disconnected before the main fragment was shown.
        if (googleApiClient != null && getSupportFragmentManager().findFragmentById(R.id.container) == null) googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects on every stop; once the main fragment fills the container onStart no longer
        // reconnects, so the client stays disconnected after the first stop.
        if (googleApiClient != null) googleApiClient.disconnect();
    }
}
