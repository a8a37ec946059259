/*
 * Lets the user register a station as "my station" in several steps. A spot search fragment comes
 * first, and onSpotSelected replaces it with a railroad fragment in registration mode, on the back
 * stack. A link station reported through onLinkStationSelected opens a confirm dialog that carries
 * the station in its args bundle. A positive answer calls registerStation, which shows a spinner,
 * queues a tagged request and turns the JSON reply into a success toast and RESULT_OK, a no-data
 * dialog, or a loading-error dialog. onPause cancels every request under that tag, and onDestroy
 * dismisses the spinner.
 */
package com.sysazo.view.mystation.registration;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.sysazo.domain.model.RequestSuccessModel;
import com.sysazo.infrastructure.database.model.StationInfoValue;
import com.sysazo.local.sysazo.R;

import com.sysazo.view.railroad.station.RailroadFragment;
import com.sysazo.view.railroad.station.RailroadStationArgs;
import com.sysazo.view.widget.AlertDialogFragment;

import com.android.volley.Request;
import app.shared.util.helper.EventTracker;
import app.shared.network.request.parameter.MyStationRegistrationUrlBuilder;
import app.shared.network.request.RequestQueueProvider;
import com.google.android.gms.common.api.ApiException;
import app.shared.api.callback.ApiCallback;
import app.shared.api.callback.ApiError;
import app.shared.ui.selection.SelectionActivity;
import app.shared.ui.selection.NodeInfo;
import app.shared.ui.search.SpotSelectionFragment;
import app.shared.ui.search.SpotType;

import org.json.JSONObject;
import app.shared.network.request.RequestFactory;

public class MyStationRegistrationActivity extends SelectionActivity
        implements SpotSelectionFragment.SpotSelectionListener, AlertDialogFragment.AlertDialogListener {

    /**
     * One tag covers every registration request, so cancelAll in onPause and in the spinner's
     * cancel listener stops exactly those requests and leaves others on the shared queue.
     */
    private final String requestTag = "request_tag_my_station_registration";

    private static final String KEY_BUNDLE_LINK_STATION_VALUE = "key_bundle_link_station_value";
    private static final String KEY_FRAGMENT_ALERT = "confirm";
    private static final String KEY_FRAGMENT_LOADING_ERROR = "loading_failed_dialog";
    private static final String KEY_FRAGMENT_NO_DATA = "no_data_dialog";

    /**
     * Request codes tell the dialogs apart in onAlertDialogButtonClick; only REQUEST_CODE_CONFIRM
     * leads to any action.
     */
    private static final int REQUEST_CODE_LOADING_ERROR = 1;
    private static final int REQUEST_CODE_NO_DATA = 2;
    private static final int REQUEST_CODE_CONFIRM = 3;

    private ProgressDialog progressDialog;

    @Override
    public void onLinkStationSelected(NodeInfo linkStationValue) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BUNDLE_LINK_STATION_VALUE, linkStationValue);

        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(REQUEST_CODE_CONFIRM, false, bundle);
        dialogFragment.setTitleText(getString(R.string.my_station_registration));
        dialogFragment.setMessageText(getString(R.string.my_station_registration_confirm_message,
                linkStationValue.nodeName, linkStationValue.nodeLabel));
        dialogFragment.setPositiveButtonText(getString(R.string.my_station_registration_registration));
        dialogFragment.setNegativeButtonText(getString(R.string.cancel));

        dialogFragment.show(getSupportFragmentManager(), KEY_FRAGMENT_ALERT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();
        if (savedInstanceState == null) {
            final SpotSelectionFragment fragment = SpotSelectionFragment
                    .newInstance(SpotType.Kind.NONE, true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onAlertDialogButtonClick(final int requestCode, final int clickedButton, final Bundle args) {
        // Clicks on the loading-error or no-data dialogs and negative clicks on the confirm dialog
        // all fall through here with no effect.
        if (requestCode == REQUEST_CODE_CONFIRM && DialogInterface.BUTTON_POSITIVE == clickedButton) {
            if (args.getSerializable(KEY_BUNDLE_LINK_STATION_VALUE) != null) {
                registerStation((NodeInfo) args.getSerializable(KEY_BUNDLE_LINK_STATION_VALUE));
            }
        }
    }

    @Override
    public void onAlertDialogCancel(final int requestCode, final Bundle args) {
    }

    private void registerStation(NodeInfo linkStationValue) {
        // One ProgressDialog is reused across attempts; its message, style and cancel listener are
        // set again each time, replacing earlier values.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getString(R.string.my_station_registering_message));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelling the spinner with back also cancels the queued request, so no late reply
        // finishes the screen after the user gave up.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                RequestQueueProvider.getInstance(MyStationRegistrationActivity.this).getRequestQueue().cancelAll(requestTag);
            }
        });
        progressDialog.show();

        // The request URL carries the node's id, name, type and label from the selected station,
        // and RequestFactory sends it.
        String parameter = new MyStationRegistrationUrlBuilder(linkStationValue.nodeId, linkStationValue.nodeName,
                linkStationValue.nodeType, linkStationValue.nodeLabel).build().toString();
        Request request = RequestFactory
                .createRequest(this, parameter, new ApiCallback.Listener() {

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onError(ApiError error) {
                        // An ApiError hides the spinner and shows the loading-error dialog, as
                        // onException does.
                        progressDialog.hide();
                        showLoadingErrorDialog();
                    }

                    @Override
                    public void onException(ApiException e) {
                        progressDialog.hide();
                        showLoadingErrorDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.hide();
                        // Success needs all three: a non-null response, a model parsed by Gson and
                        // a non-empty success field; every other reply falls through to the
                        // no-data dialog.
                        if (response != null) {
                            RequestSuccessModel model = (new Gson()).fromJson(response.toString(),
                                    RequestSuccessModel.class);
                            if (model != null && !TextUtils.isEmpty(model.success)) {
                                Toast.makeText(MyStationRegistrationActivity.this,
                                        getString(R.string.my_station_registration_success_message),
                                        Toast.LENGTH_SHORT).show();
                                // 成功した場合は画面を戻す
                                setResult(RESULT_OK);
                                finish();
                                // finish only marks the activity to close, so the tracking event
                                // is still logged; return keeps the no-data dialog from showing
                                // after success.
                                EventTracker.track(MyStationRegistrationActivity.this,
                                        "complete_my_station_register");
                                return;
                            }
                        }
                        showNoDataDialog();
                    }

                    @Override
                    public void onCancel() {
                        progressDialog.hide();
                    }
                });
        request.setTag(requestTag);
        RequestQueueProvider.getInstance(this).getRequestQueue().add(request);
    }

    private void showLoadingErrorDialog() {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                REQUEST_CODE_LOADING_ERROR, true, null);
        dialogFragment.setTitle(R.string.loading_error_title);
        dialogFragment.setPositiveButton(R.string.ok);
        dialogFragment.setMessage(R.string.loading_error_message);
        dialogFragment.show(getSupportFragmentManager(), KEY_FRAGMENT_LOADING_ERROR);
    }

    private void showNoDataDialog() {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(REQUEST_CODE_NO_DATA,
                true, null);
        dialogFragment.setTitle(R.string.no_data_title);
        dialogFragment.setPositiveButton(R.string.ok);
        dialogFragment.setMessage(R.string.no_data_message);
        dialogFragment.show(getSupportFragmentManager(), KEY_FRAGMENT_NO_DATA);
    }

    /**
     * Hiding the spinner and cancelling tagged requests on pause keeps late replies from showing
     * dialogs or finishing a backgrounded screen; the user has to confirm again to resend.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.hide();
        }
        RequestQueueProvider.getInstance(this).getRequestQueue().cancelAll(requestTag);
    }

    @Override
    protected void onDestroy() {
        // dismiss, unlike the hide used elsewhere, removes the dialog from its window before the
        // activity goes; nulling the field makes a later registerStation build a new one.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSpotSelected(SpotType.Kind kind, StationInfoValue stationInfoValue) {
        // 路線駅選択画面に遷移する
        RailroadStationArgs args = new RailroadStationArgs();
        args.nodeId = stationInfoValue.getNodeId();
        args.nodeName = stationInfoValue.getNodeName();
        RailroadFragment fragment = RailroadFragment.newInstance(args,
                RailroadFragment.RailroadMode.MYSTATION_REGISTER);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
