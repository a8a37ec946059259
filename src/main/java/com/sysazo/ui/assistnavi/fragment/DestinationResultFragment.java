/*
 * Shows estimated destination candidates from a bound lifelog service and lets the user start a
 * route search to one of them. On resume the fragment binds the service or reuses it, and
 * onSetService checks the assist-navi setting and GPS, then either shows a recent cached result or
 * asks the service for candidates through mCallback. searchDestination sends the candidates to a
 * search API, whose response comes back through onDestinationSearchComplete and fills the list on
 * the main thread. Tapping an item goes through a location-permission check before goRouteResult
 * builds route search parameters and opens the route result screen.
 */
package com.sysazo.ui.assistnavi.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lifelog.manager.service.aidl.DestinationListCallback;
import com.lifelog.manager.service.aidl.LifelogService;
import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.AccountManager;
import com.sysazo.net.ApiRequest;
import com.sysazo.ui.assistnavi.model.DestinationResultAroundSpotModel;
import com.sysazo.ui.assistnavi.model.DestinationResultListModel;
import com.sysazo.ui.assistnavi.model.DestinationResultModel;
import com.sysazo.ui.assistnavi.model.DestinationSearchListModel;
import com.sysazo.ui.assistnavi.model.common.LocationModel;
import com.sysazo.ui.assistnavi.net.builder.AssistNaviDestinationSearchUrlBuilder;
import com.sysazo.ui.assistnavi.net.listener.AssistNaviDestinationSearchHttpJsonListener;
import com.sysazo.ui.home.HomeActivity;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity;
import com.sysazo.ui.routesearch.model.RouteSearchParameter;
import com.sysazo.ui.routesearch.model.SearchConditionParameter;
import com.sysazo.ui.routesearch.model.SpotParameter;
import com.sysazo.ui.routesearch.result.RouteResultActivity;
import com.sysazo.ui.routesearch.settings.SearchConditionSettings;
import com.sysazo.ui.spotsearch.SpotSearchTopActivity;
import com.sysazo.util.DateUtil;
import com.sysazo.util.DebugLog;
import com.sysazo.util.MainThreadHelper;
import com.sysazo.util.PermissionHelper;
import com.sysazo.util.Preferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation makes the PermissionsDispatcher library route calls to the ACCESS_FINE_LOCATION
 * methods below through DestinationResultFragmentPermissionsDispatcher.
 */
@RuntimePermissions
public class DestinationResultFragment extends Fragment implements AssistNaviDestinationSearchHttpJsonListener.SearchListener {
    static final String TAG = DestinationResultFragment.class.getSimpleName();

    /**
     * Remote interface of the lifelog service; set in onServiceConnected, cleared in onDestroy,
     * and null-checked before optional calls such as sendSelectedDestination and getWalkSpeed.
     */
    LifelogService mService;
    /**
     * Last candidate JSON accepted from the service, kept so that an identical repeat delivery
     * does not trigger another search request.
     */
    String destinationJsonString = null;

    /**
     * Receives destination candidates from the service after requestDestinationList and forwards
     * them to searchDestination.
     */
    private DestinationListCallback mCallback = new DestinationListCallback.Stub() {

        @Override
        public void onGetDestinationList(String jsonString) {
            DebugLog.debug(TAG, "【目的地推定】目的地候補の取得完了： json=" + jsonString);
            // An empty or null payload is dropped without touching the stored JSON, so the next
            // non-empty delivery is still processed.
            if (TextUtils.isEmpty(jsonString)) {
                return;
            }
            try {
                // Skips a payload equal to the one already handled, which avoids sending the same
                // search API request twice.
                if (TextUtils.equals(jsonString, destinationJsonString)) {
                    return;
                }
                destinationJsonString = jsonString;
                // Parsing or search failures are caught below and only logged, leaving the screen
                // as it was.
                DestinationSearchListModel destinationSearchListModel = new Gson().fromJson(destinationJsonString, DestinationSearchListModel.class);
                searchDestination(destinationSearchListModel);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
    };

    /**
     * Root view of the fragment; null before onViewCreated and after onDestroyView, and the UI
     * update code checks it to avoid touching a detached view.
     */
    View mRootView = null;

    /**
     * Latest result model; goRouteResult reads its reqId when reporting which candidate was
     * picked.
     */
    DestinationResultListModel mDestinationResultListModel = null;

    /**
     * True while a binding is registered, so onDestroy unbinds at most once.
     */
    boolean mBound = false;

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the raw binder to the AIDL interface before onSetService uses it.
            mService = LifelogService.Stub.asInterface(service);
            // mBound is already set when bindService succeeds, and it is set again here after
            // onSetService runs.
            onSetService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding stays registered until onDestroy unbinds it.
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DestinationResultFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_assistnavi_destination_area, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        // Button listeners are attached here because they need the inflated root view.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // When the service is already connected, returning to the screen reruns the setting,
            // GPS and cache checks, for example after the user comes back from the GPS settings
            // screen.
            if (mService != null) {
                onSetService();
                return;
            }
        } catch (Exception e) {
        }

        // Binds by an action and package taken from string resources; BIND_AUTO_CREATE starts the
        // service if needed, and onServiceConnected then calls onSetService.
        Intent intent = new Intent(getString(R.string.assistnavi_lifelog_service_class_name));
        intent.setPackage(getString(R.string.assistnavi_lifelog_package));
        mBound = getActivity().bindService(intent, mServiceConnection, getActivity().BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroyView() {
        // Clearing the root view makes late search results store their model but skip drawing.
        mRootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Unbinds only when a binding was made and the activity is still available; the flag
            // is reset either way.
            if (mBound) {
                if (getActivity() != null) {
                    getActivity().unbindService(mServiceConnection);
                }
                mBound = false;
            }
        } catch (RuntimeException e) {
        }
        // Dropping the interface makes the null checks in goRouteResult and getSearchCondition
        // skip remote calls.
        mService = null;
    }

    /**
     * Decides what the screen does once the service is available: leave for setup, wait on GPS,
     * reuse a cached result, or request new candidates. Any exception, including remote failures,
     * is logged and stops the flow.
     */
    final void onSetService() {

        try {
            DebugLog.debug(TAG, "アシストナビ設定の取得： " + mService.isAssistNaviEnabled());
            // With assist navi disabled, the user is sent to the lifelog package's settings
            // screen, the first-agreement one if the terms have not been accepted, and this
            // activity is closed.
            if (!mService.isAssistNaviEnabled()) {
                DebugLog.debug(TAG, "利用規約同意の取得： " + mService.isTermsAgreed());
                if (!mService.isTermsAgreed()) {
                    DebugLog.debug(TAG, "初回同意用の設定画面に遷移");
                    Intent intent = new Intent();
                    intent.setClassName(getString(R.string.assistnavi_lifelog_package), getString(R.string.assistnavi_lifelog_setting_navi_first_activity));
                    startActivity(intent);
                    AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "共通", "初回同意用の設定画面に遷移");
                } else {
                    DebugLog.debug(TAG, "同意済み用の設定画面に遷移");
                    Intent intent = new Intent();
                    intent.setClassName(getString(R.string.assistnavi_lifelog_package), getString(R.string.assistnavi_lifelog_setting_activity));
                    startActivity(intent);
                    AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "共通", "同意済み用の設定画面に遷移");
                }
                getActivity().finish();
                return;
            }

            // With GPS off a dialog is shown and nothing is requested; the next onResume runs this
            // method again.
            if (!checkGpsSetting()) {
                return;
            }

            // キャッシュ利用可否
            DebugLog.debug(TAG, "【目的地推定】キャッシュした目的地候補を使用するか判断");
            String assistnaviDestinationListJson = Preferences.getString(getActivity(), "assistnavi_destination_result_json", "");
            // A missing or unparsable stored model is treated like an expired one and leads to a
            // fresh request.
            DestinationResultListModel model = new Gson().fromJson(assistnaviDestinationListJson, DestinationResultListModel.class);
            if (model == null || !canUseCache(model.timestamp)) {
                DebugLog.debug(TAG, "【目的地推定】目的地候補の新規取得開始");
                // The result arrives asynchronously through mCallback; the two string arguments
                // are passed to the service as they stand.
                mService.requestDestinationList("JGD", "milliseconds", mCallback);
            } else {
                DebugLog.debug(TAG, "【目的地推定】キャッシュした目的地候補を使用");
                // Cached results skip both the service request and the search API call.
                onDestinationSearchComplete(model);
            }

        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Both buttons navigate away with NEW_TASK and CLEAR_TOP flags so the target activity replaces
     * what is above it in the stack.
     */
    private void initView() {
        setupSpotSearchButton(mRootView);
        setupGoToApplicationTopButton(mRootView);
    }

    /**
     * 他スポット検索ボタンの設定
     */
    private void setupSpotSearchButton(View rootView){
        View spotButton = rootView.findViewById(R.id.spot_search_button);
        spotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SpotSearchTopActivity.class);
                // Opens spot search with the arrival slot preselected, so the chosen spot becomes
                // the destination.
                intent.putExtra("intent_key_spot_type", RouteSearchBaseActivity.SpotType.ARRIVAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "目的地推定", "別の目的地で検索");
            }
        });
    }

    /**
     * アプリトップボタンの設定
     */
    private void setupGoToApplicationTopButton(View rootView) {
        View applicationTopButton = rootView.findViewById(R.id.application_top_button);
        applicationTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "目的地推定", "乗換/地図トップへ");
            }
        });
    }

    /**
     * Turns service candidates into a search API request; the response is delivered to
     * onDestinationSearchComplete because this fragment is passed as the listener's
     * SearchListener.
     */
    final void searchDestination(DestinationSearchListModel listModel) {
        // A null or empty candidate list skips the network call and completes with an empty model,
        // which shows the no-result view.
        if (listModel == null || listModel.infoList == null || listModel.infoList.size() <= 0) {
            onDestinationSearchComplete(new DestinationResultListModel());
            return;
        }
        AssistNaviDestinationSearchUrlBuilder urlbuilder = new AssistNaviDestinationSearchUrlBuilder(listModel);
        AssistNaviDestinationSearchHttpJsonListener listener = new AssistNaviDestinationSearchHttpJsonListener(getActivity(), this);
        ApiRequest apiRequest = ApiRequest.create(getActivity(), urlbuilder.build().toString(), listener);
        // Queues the request on the shared request queue from AccountManager rather than running
        // it here.
        AccountManager.getInstance(getActivity()).getRequestQueue().add(apiRequest);
    }

    @Override
    public void onDestinationSearchComplete(final DestinationResultListModel listModel) {
        // The model is stored before the view check so goRouteResult can still read reqId if the
        // view was destroyed.
        mDestinationResultListModel = listModel;

        if (mRootView == null || mDestinationResultListModel == null) {
            return;
        }

        // The callback may arrive off the main thread, so view changes are posted to it; the
        // runnable checks mRootView again because the view can be destroyed before it runs.
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mRootView == null) {
                    return;
                }
                LinearLayout destinationArea = (LinearLayout) mRootView.findViewById(R.id.destination_list_area);
                // Clearing first keeps repeated deliveries, such as a cache hit followed by a new
                // result, from stacking duplicate rows.
                destinationArea.removeAllViews();

                List<DestinationResultModel> items = mDestinationResultListModel.items;
                // The sample notice is hidden by default and shown only when the sample row is
                // added below.
                mRootView.findViewById(R.id.sample_spot_message).setVisibility(View.GONE);
                if (items == null || items.isEmpty()) {

                    mRootView.findViewById(R.id.no_result_view).setVisibility(View.VISIBLE);
                    AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "目的地推定", "目的地候補なし");
                    // The sample row appears only while the preference flag is still true, which
                    // it is by default until a real result has been shown.
                    if (Preferences.getBoolean(getActivity(), "assistnavi_destination_sample", true)) {
                        DestinationResultModel destinationResultModel = createSampleSpotModel();
                        destinationArea.addView(createDestinationResultItemView(destinationResultModel));
                        mRootView.findViewById(R.id.sample_spot_message).setVisibility(View.VISIBLE);
                        AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "目的地推定", "目的地候補サンプル表示");
                    }
                    return;
                }

                mRootView.findViewById(R.id.no_result_view).setVisibility(View.GONE);
                for (DestinationResultModel destinationResultModel : items) {
                    destinationArea.addView(createDestinationResultItemView(destinationResultModel));
                }
                // After the first real result the flag is set to false, so the sample never
                // appears again.
                Preferences.putBoolean(getActivity(), "assistnavi_destination_sample", false);
                AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "目的地推定", "目的地候補あり");
            }
        });
    }

    /**
     * Builds a fixed sample destination from string resources, with hard-coded coordinates and
     * three nearby spot names, so first-time users see what a row looks like.
     */
    final DestinationResultModel createSampleSpotModel() {
        DestinationResultModel sampleModel = new DestinationResultModel();
        sampleModel.address.prefectureOnlyName = getString(R.string.assistnavi_sample_address_prefecture_name);
        sampleModel.address.name = getString(R.string.assistnavi_sample_address_name);
        sampleModel.address.completeName = getString(R.string.assistnavi_sample_address_complete_name);
        sampleModel.address.coord = new LocationModel(128359219L, 503095192L);
        List<DestinationResultAroundSpotModel> around = new ArrayList<DestinationResultAroundSpotModel>();
        around.add(new DestinationResultAroundSpotModel(getString(R.string.assistnavi_sample_around_spot_name_1)));
        around.add(new DestinationResultAroundSpotModel(getString(R.string.assistnavi_sample_around_spot_name_2)));
        around.add(new DestinationResultAroundSpotModel(getString(R.string.assistnavi_sample_around_spot_name_3)));
        sampleModel.spots = around;
        return sampleModel;
    }

    /**
     * Inflates one list row, fills prefecture, formatted address and joined spot names, and makes
     * the row start route search through the permission check.
     */
    final View createDestinationResultItemView(final DestinationResultModel destinationResultModel) {

        View destinationView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_assistnavi_destination_list_item, null);
        View destinationAreaView = destinationView.findViewById(R.id.destination_area);
        TextView prefectureIconView = (TextView) destinationAreaView.findViewById(R.id.prefecture_icon);
        TextView addressNameView = (TextView) destinationAreaView.findViewById(R.id.address_name);
        TextView spotNameView = (TextView) destinationAreaView.findViewById(R.id.spot_name);

        prefectureIconView.setText(destinationResultModel.address.prefectureOnlyName);
        addressNameView.setText(getString(R.string.assistnavi_address_name, destinationResultModel.address.name));
        spotNameView.setText(getAroundSpotName(destinationResultModel.spots));

        destinationAreaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through the dispatcher runs goRouteResult only when fine location
                // permission is granted; otherwise the rationale, denied or never-ask handlers
                // below run.
                DestinationResultFragmentPermissionsDispatcher.goRouteResultWithCheck(DestinationResultFragment.this, destinationResultModel);
            }
        });

        return destinationView;
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    void goRouteResult(final DestinationResultModel destinationResultModel) {
        try {
            // A failed report is only logged, so route search still opens.
            if (mService != null){
                mService.sendSelectedDestination(mDestinationResultListModel.reqId, destinationResultModel.selId);
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }

        SpotParameter departureParam = new SpotParameter();
        // Departure carries only a name with no coordinates, marking it as the current location.
        departureParam.name = getString(R.string.current_location);

        SpotParameter arrivalParam = new SpotParameter();
        // Coordinates are passed as strings of the values in the model's LocationModel,
        // unconverted.
        arrivalParam.lat = String.valueOf(destinationResultModel.address.coord.lat);
        arrivalParam.lon = String.valueOf(destinationResultModel.address.coord.lon);
        arrivalParam.name = getString(R.string.assistnavi_address_name, destinationResultModel.address.completeName);

        RouteSearchParameter param = new RouteSearchParameter();
        param.mDepartureParam = departureParam;
        param.mArrivalParam = arrivalParam;
        param.isNaviAdSearch = true;
        // Searches for the current moment, formatted by DateUtil.
        param.mDateTime = DateUtil.toDateTimeString(Calendar.getInstance());
        param.mSearchCondition = getSearchCondition();

        Intent intent = new Intent(getActivity(), RouteResultActivity.class);
        intent.putExtra("bundle_key_route_search_param", param);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "目的地推定", "目的地候補選択");
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    void onPermissionNeedRationale(final PermissionRequest request) {
        PermissionHelper.showPermissionRationale(getActivity(), PermissionHelper.PermissionType.LOCATION, new PermissionHelper.PermissionDialogListener() {
            @Override
            public void onClickOk() {
                request.proceed();
            }

            @Override
            public void onClickCancel() {
                request.cancel();
            }
        });
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    void onPermissionDenied() {
        PermissionHelper.showPermissionDenied(getActivity(), PermissionHelper.PermissionType.LOCATION);
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    void onPermissionNeverAskAgain() {
        PermissionHelper.showPermissionNeverAskAgain(getActivity(), PermissionHelper.PermissionType.LOCATION);
    }


    /**
     * Forwards permission results to the dispatcher so a pending goRouteResult runs once
     * permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        DestinationResultFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Joins spot names with a comma and space: names A, B and C give "A, B, C", and an empty list
     * gives an empty string.
     */
    private String getAroundSpotName(List<DestinationResultAroundSpotModel> spots) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < spots.size(); i++) {
            if (i == 0) {
                sb.append(spots.get(i).name);
            } else {
                sb.append(", " + spots.get(i).name);
            }
        }
        return sb.toString();
    }

    /**
     * Loads saved search conditions and replaces the walk speed with the service's estimate when
     * it is positive; zero or negative estimates keep the saved value.
     */
    private SearchConditionParameter getSearchCondition() {
        SearchConditionParameter searchConditionParameter = SearchConditionSettings.load(getActivity(), false);
        if (mService != null) {
            try {
                int Speed = mService.getWalkSpeed();
                DebugLog.debug(TAG, "【目的地推定】徒歩速度の取得： " + Speed + "km/h");
                if (Speed > 0) {
                    SearchConditionSettings.WalkSpeed speedCondition = getSpeedCondition(Speed);
                    // The speed band is stored as the string resource value of the matching
                    // WalkSpeed, not as the raw km/h figure.
                    searchConditionParameter.walk_speed = getString(speedCondition.getValueResId());
                    AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "徒歩速度(ライフログマネージャーの推定値)", String.valueOf(Speed));
                    AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "徒歩速度(ライフログマネージャーの推定値をNTJ用数値に変換)", searchConditionParameter.walk_speed);
                }
            } catch (RemoteException e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
        return searchConditionParameter;
    }

    /**
     * 徒歩速度条件の取得.
     *
     * @param speed 徒歩速度.
     * @return 徒歩速度の条件.
     */
    private SearchConditionSettings.WalkSpeed getSpeedCondition(int speed) {
        SearchConditionSettings.WalkSpeed walkSpeed;
        if (speed <= 4) {
            walkSpeed = SearchConditionSettings.WalkSpeed.SLOWLY;
        } else if (speed >= 6) {
            walkSpeed = SearchConditionSettings.WalkSpeed.HURRY;
        } else {
            walkSpeed = SearchConditionSettings.WalkSpeed.NORMAL;
        }
        return walkSpeed;
    }

    /**
     * Returns true when GPS is on; otherwise shows a non-cancelable dialog and returns false, so
     * onSetService stops until a later resume.
     */
    private boolean checkGpsSetting(){
        boolean canUseGPS = true;

        if (!isGpsOn()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.assistnavi_gps_off_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.assistnavi_gps_off_positivebutton, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Opens system location settings; the flow resumes in onResume when
                            // the user comes back.
                            startGPSSettingIntent();
                            AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "共通", "GPS設定ダイアログOK(GPS設定画面に遷移)");
                        }
                    });
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "共通", "GPS設定ダイアログキャンセル");
                    dialog.cancel();
                    // Declining GPS closes the whole activity, since no candidates can be
                    // requested without it.
                    getActivity().finish();
                }
            });

            final AlertDialog alert = builder.create();
            alert.show();
            AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "共通", "GPSがOFF");
            canUseGPS = false;
        } else {
            AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "共通", "GPSがON");
        }

        return canUseGPS;
    }

    /**
     * GPSのON/OFFを確認.
     *
     * @return GPSのON/OFF
     */
    private boolean isGpsOn() {
        try {
            // Before KITKAT only the GPS provider is checked; from KITKAT on, only the
            // high-accuracy location mode counts, so a sensors-only or battery-saving mode returns
            // false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    return true;
                }
            } else { // API19以降
                int locationMode = 0;
                locationMode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
                if (locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                    // GPSセンサーを使う場合
                    return true;
                }
            }
        } catch (Settings.SettingNotFoundException e) {
            // A missing location mode setting is treated as GPS off.
            Log.e(TAG, Log.getStackTraceString(e));
            return false;
        }
        return false;
    }

    /**
     * GPSの設定画面に遷移.
     */
    final void startGPSSettingIntent() {
        // The action string matches Settings.ACTION_LOCATION_SOURCE_SETTINGS, the system screen
        // for location settings.
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * キャッシュの利用可否.
     *
     * @param timestamp 検索した時間
     * @return true-キャッシュ利用可能、false-キャッシュ利用不可
     */
    private boolean canUseCache(final long timestamp) {
        try {
            Calendar cacheExpireTime = Calendar.getInstance();
            cacheExpireTime.setTimeInMillis(timestamp);
            cacheExpireTime.add(Calendar.MINUTE, 1);

            Calendar currentTime = Calendar.getInstance();
            if (currentTime.compareTo(cacheExpireTime) <= 0) {
                DebugLog.debug(TAG, "【目的地推定】前回の検索から1分以内");
                AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "目的地推定", "目的地候補のキャッシュ使用");
                return true;
            }
        } catch (Exception e) {
            // Any failure while comparing times is logged and treated as an expired cache.
            Log.e(TAG, Log.getStackTraceString(e));
        }

        return false;
    }

}
