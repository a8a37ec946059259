/*
 * Runs the my-station registration flow as a chain of screens. First a station is picked in
 * StationSelectFragment. The chosen station's lines are then listed in RailLinkSelectFragment,
 * which is pushed on the back stack. A chosen line triggers a confirmation dialog, and a positive
 * answer sends a tagged registration request while a spinner is shown. The response goes to
 * RegistrationResponseListener, which holds this activity. onPause cancels the tagged request and
 * hides the spinner, and onDestroy dismisses it.
 */
package com.sysazo.ui.mystation.registration;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.database.model.StationInfoValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.AccountManager;
import com.sysazo.net.ApiRequest;
import com.sysazo.net.api.builder.MyStationRegistrationUrlBuilder;
import com.sysazo.ui.mystation.MyStationActivity;
import com.sysazo.ui.mystation.MyStationItem;
import com.sysazo.ui.railroad.link.RailLinkRequestParam;
import com.sysazo.ui.railroad.link.RailLinkSelectFragment;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity;
import com.sysazo.ui.routesearch.StationSelectFragment;
import com.sysazo.ui.widget.AlertDialogFragment;

/**
 * マイステーション登録Activity。
 */
public class MyStationRegistrationActivity extends MyStationActivity implements StationSelectFragment.OnStationSelectListener,
        AlertDialogFragment.AlertDialogListener {

    /**
     * 読み込み失敗ダイアログ表示のコードを表す識別子。
     */
    private final int codeOne = 1;
    /**
     * データなしダイアログ表示のコードを表す識別子。
     */
    private final int codeTwo = 2;
    /**
     * プログレスダイアログ。
     */
    ProgressDialog progressDialog;
    /**
     * リクエストタグ。
     */
    private final String requestTag = "request_tag_my_station_registration";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation, so a recreated activity keeps the
        // fragments that the fragment manager restored.
        if (savedInstanceState == null) {
            StationSelectFragment fragment = StationSelectFragment.newInstance(RouteSearchBaseActivity.SpotType.NONE, true);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (null != progressDialog) {
            // The dialog is hidden rather than dismissed, so registerStation can show the same
            // instance again. Together with the cancel below, a registration still in flight is
            // abandoned when the activity pauses.
            progressDialog.hide();
        }
        // Cancels every queued request carrying requestTag, that is, each registration started by
        // registerStation.
        AccountManager.getInstance(this).getRequestQueue().cancelAll(requestTag);
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog and drops the field so it is not left attached to the destroyed
        // activity. A later instance creates a fresh dialog.
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Asks for confirmation instead of registering at once. The item goes into the dialog's bundle
     * under the key that onAlertDialogButtonClick reads, and code 3 marks this dialog as the
     * confirmation.
     */
    @Override
    public void onLinkStationSelected(MyStationItem item) {
        Bundle data = new Bundle();
        data.putSerializable("key_bundle_link_station_value", item);

        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(3, false, data);
        dialogFragment.setTitle(getString(R.string.my_station_registration));
        dialogFragment.setMessage(getString(R.string.my_station_registration_confirm_message, item.nodeName, item.linkName));
        dialogFragment.setPositiveButton(getString(R.string.my_station_registration_registration));
        dialogFragment.setNegativeButton(getString(R.string.cancel));
        dialogFragment.show(getSupportFragmentManager(), "confirm");
    }

    /**
     * マイステーション登録処理(APIアクセス)
     *
     */
    private void registerStation(final MyStationItem station) {
        // The dialog is created once and reused. Its message, style and cancel listener are set
        // again on each call.
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getString(R.string.my_station_registering_message));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setOnCancelListener(new DialogCancelListener(this));
        progressDialog.show();

        // The URL is built from the station's node id and name and its line id and name. The
        // response goes to RegistrationResponseListener, which holds this activity.
        ApiRequest request = ApiRequest.create(this, new MyStationRegistrationUrlBuilder(station.nodeId, station.nodeName,
                station.linkId, station.linkName).build().toString(), new RegistrationResponseListener(this));
        // The tag lets onPause cancel this request with cancelAll.
        request.setTag(requestTag);
        AccountManager.getInstance(this).getRequestQueue().add(request);
    }

    /**
     * データなしダイアログ表示。
     */
    final void showNoDataDialog() {
        // Code 2 identifies this dialog. onAlertDialogButtonClick acts only on code 3, so pressing
        // OK here triggers no further step in this activity.
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(2, true, null);
        dialogFragment.setTitle(R.string.no_data_title);
        dialogFragment.setPositiveButton(R.string.ok);
        dialogFragment.setMessage(R.string.no_data_message);
        dialogFragment.show(getSupportFragmentManager(), "no_data_dialog");
    }

    /**
     * 読み込み失敗ダイアログ表示処理
     */
    final void showLoadingErrorDialog() {
        // Code 1 identifies this dialog, and, as with the no-data dialog, its button leads to no
        // further step here.
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(1, true, null);
        dialogFragment.setTitle(R.string.loading_error_title);
        dialogFragment.setPositiveButton(R.string.ok);
        dialogFragment.setMessage(R.string.loading_error_message);
        dialogFragment.show(getSupportFragmentManager(), "loading_failed_dialog");
    }

    @Override
    public void onAlertDialogButtonClick(int code, int which, Bundle data) {
        // The code is checked first, so the null bundles passed by the two information dialogs are
        // never read. Only the positive button of the confirmation, with the station still in the
        // bundle, leads to registration.
        if (code == 3 && which == DialogInterface.BUTTON_POSITIVE &&
                null != data.getSerializable("key_bundle_link_station_value")) {
            MyStationItem station = (MyStationItem) data.getSerializable("key_bundle_link_station_value");
            registerStation(station);
        }
    }

    /**
     * Cancelling any of the dialogs needs no action.
     */
    @Override
    public void onAlertDialogCancel(int code, Bundle data) {
    }

    /**
     * This is the second step of the flow. The selected station's node id and name become the
     * request for its line list, shown in MYSTATION_REGISTER mode.
     */
    @Override
    public void onStationSelected(RouteSearchBaseActivity.SpotType type, StationInfoValue station) {
        RailLinkRequestParam param = new RailLinkRequestParam();
        param.nodeId = station.getNodeId();
        param.nodeName = station.getNodeName();

        RailLinkSelectFragment fragment = RailLinkSelectFragment.newInstance(param,
                RailLinkSelectFragment.RailLinkChoiceMode.MYSTATION_REGISTER);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(android.R.id.content, fragment);
        // The transaction is put on the back stack so that Back returns from the line list to
        // station selection.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
