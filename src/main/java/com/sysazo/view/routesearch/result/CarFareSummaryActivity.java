/*
 * Shows the ETC toll fares for a car route, in separate tabs for normal and light vehicles.
 * createIntent packs the search condition, car priority and car-mode flag into extras. onCreate
 * reads them back from the intent, or from saved state on recreation together with any fare
 * already fetched. onResume either builds the tabs from a held fare or calls loadEtcFare, which
 * queues a request and parses the JSON reply into EtcFareModel with Gson before calling
 * showFareTabs. Each tab is a CarFareTypeFragment that gets the car type and the whole fare model
 * as arguments. An API error, exception, cancel or null response finishes the activity.
 */
package com.sysazo.view.routesearch.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.EtcFareModel;
import com.sysazo.view.routesearch.model.mocha.CarPriorityMocha;
import com.sysazo.view.routesearch.model.mocha.SectionFareMocha;
import com.sysazo.view.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.view.widget.SupportTabPager;
import com.sysazo.view.widget.TabIndicatorView;

import lib.app.common.util.CollectionHelper;
import com.sysazo.util.DateUtil;
import lib.app.common.util.FareFormatter;
import lib.app.network.request.url.EtcFareUrlBuilder;
import lib.app.network.request.ApiRequestManager;
import lib.app.network.request.ApiRequest;
import lib.app.api.base.ApiCallback;
import lib.app.api.base.ApiError;
import com.google.android.gms.common.api.ApiException;
import lib.app.ui.base.activity.BaseActivity;

import org.json.JSONObject;

/**
 * 経路のETC料金サマリを表示するAcitivity.
 */
public class CarFareSummaryActivity extends BaseActivity {

    /**
     * These keys are used for Intent extras and saved state. BUNDLE_KEY_ETC_FARE and
     * BUNDLE_KEY_CAR_TYPE are also the argument keys of CarFareTypeFragment.
     */
    private static final String BUNDLE_KEY_USER_CONDITION = "bundle_key_user_condition";
    private static final String BUNDLE_KEY_CAR_PRIORITY = "bundle_key_car_priority";
    private static final String BUNDLE_KEY_ETC_FARE = "bundle_key_etc_fare";
    private static final String BUNDLE_KEY_IS_TRANSFER_METHOD_CAR = "bundle_key_is_transfer_method_car";
    private static final String BUNDLE_KEY_CAR_TYPE = "bundle_key_car_type";

    private ProgressBar progressBar = null;
    private TabHost tabHost = null;
    private SupportTabPager tabPager = null;

    // リクエストのためのパラメータ
    @Nullable
    private UserConditionMocha userCondition = null;
    /**
     * This default is replaced in onCreate by the extra or saved value.
     */
    private CarPriorityMocha carPriority = CarPriorityMocha.GENERAL;
    private EtcFareModel etcFare = null;
    /**
     * Set true when a request is queued and cleared only in onSuccess. It stops onResume from
     * queuing a second request while one is in flight. The failure paths finish the activity
     * instead of clearing it.
     */
    private boolean isLoadingEtcFare = false;
    /**
     * true is also the fallback that onCreate uses when the intent has no such extra.
     */
    private boolean isTransferMethodCar = true;

    /**
     * Chooses which of the summary and detail lists, normal or light, a fragment shows.
     */
    public enum CarType {
        NORMAL,
        LIGHT,
    }

    /**
     * CarFareSummaryActivityを起動するIntentを生成.
     *
     * @param context context
     * @param userConditionMocha 検索条件のパラメータ
     * @param carPriority 設定の高速優先条件
     * @param isTransferMethodCar 移動手段が車を含むか
     * @return 実際に起動するActivityのIntent
     */
    public static Intent createIntent(Context context, @Nullable UserConditionMocha userConditionMocha, CarPriorityMocha carPriority, boolean isTransferMethodCar) {
        // userConditionMocha may be null and is stored as a null extra; loadEtcFare passes it on
        // unchanged.
        Intent intent = new Intent(context, CarFareSummaryActivity.class);
        intent.putExtra(BUNDLE_KEY_USER_CONDITION, userConditionMocha);
        intent.putExtra(BUNDLE_KEY_CAR_PRIORITY, carPriority);
        intent.putExtra(BUNDLE_KEY_IS_TRANSFER_METHOD_CAR, isTransferMethodCar);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fare_summary);
        setUpNavDrawer();
        setUpActionBar();

        // With no saved state this is a first launch, so the values come from the intent and
        // etcFare stays null, which makes onResume load the fare. On recreation etcFare is
        // restored, so no request is repeated.
        if (savedInstanceState == null) {
            userCondition = (UserConditionMocha) getIntent().getSerializableExtra(BUNDLE_KEY_USER_CONDITION);
            carPriority = ((CarPriorityMocha) getIntent().getSerializableExtra(BUNDLE_KEY_CAR_PRIORITY));
            isTransferMethodCar = getIntent().getBooleanExtra(BUNDLE_KEY_IS_TRANSFER_METHOD_CAR, true);
        } else {
            userCondition = (UserConditionMocha) savedInstanceState.getSerializable(BUNDLE_KEY_USER_CONDITION);
            carPriority = ((CarPriorityMocha) savedInstanceState.getSerializable(BUNDLE_KEY_CAR_PRIORITY));
            etcFare = (EtcFareModel) savedInstanceState.getSerializable(BUNDLE_KEY_ETC_FARE);
            // getBoolean would give false for a missing key, but onSaveInstanceState always writes
            // this key.
            isTransferMethodCar = savedInstanceState.getBoolean(BUNDLE_KEY_IS_TRANSFER_METHOD_CAR);
        }

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost found with findViewById must have setup() called before showFareTabs adds tabs
        // to it.
        tabHost.setup();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The tabPager check builds the tabs only once. Without it, every resume after loading
        // would add duplicate tabs. When no fare is held yet and none is loading, a request is started.
        if (etcFare != null) {
            if (tabPager == null) {
                showFareTabs(etcFare);
            }
        } else if (!isLoadingEtcFare) {
            loadEtcFare(userCondition);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(BUNDLE_KEY_USER_CONDITION, userCondition);
        outState.putSerializable(BUNDLE_KEY_CAR_PRIORITY, carPriority);
        outState.putBoolean(BUNDLE_KEY_IS_TRANSFER_METHOD_CAR, isTransferMethodCar);

        // The fare is stored only when present. On recreation a missing key reads back as null, so
        // onResume requests the fare again.
        if (etcFare != null) {
            outState.putSerializable(BUNDLE_KEY_ETC_FARE, etcFare);
        }
    }

    /**
     * 料金情報の取得開始
     * @param userCondition 料金情報を取得するための検索条件
     */
    private void loadEtcFare(@Nullable UserConditionMocha userCondition) {
        // Set before the request is built so that a resume during loading does not start another
        // request.
        isLoadingEtcFare = true;
        EtcFareUrlBuilder mochaUrlManager = new EtcFareUrlBuilder(userCondition, carPriority, isTransferMethodCar);

        // The URL is built from the search condition, the car priority and the car-mode flag.
        ApiRequest carFareRequest = ApiRequest.create(this, mochaUrlManager.build().toString(),
                new ApiCallback.Listener() {
                    @Override
                    public void onApiError(ApiError error) {
                        // Each failure callback hides the spinner and closes the screen; there is
                        // no retry.
                        progressBar.setVisibility(View.GONE);
                        CarFareSummaryActivity.this.finish();
                    }

                    @Override
                    public void onException(ApiException exception) {
                        progressBar.setVisibility(View.GONE);
                        CarFareSummaryActivity.this.finish();
                    }

                    @Override
                    public void onStartRequest() {

                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Cleared before the null check, so a null response also ends the loading
                        // state before finishing.
                        isLoadingEtcFare = false;
                        if (response == null) {
                            CarFareSummaryActivity.this.finish();
                            return;
                        }

                        Gson gson = new Gson();
                        // showFareTabs runs only when Gson returns a non-null model.
                        etcFare = gson.fromJson(response.toString(), EtcFareModel.class);

                        if (etcFare != null) {
                            // showFareTabs assigns tabPager, so a later onResume does not build
                            // the tabs again.
                            showFareTabs(etcFare);
                        }
                    }

                    @Override
                    public void onCancel() {
                        progressBar.setVisibility(View.GONE);
                        CarFareSummaryActivity.this.finish();
                    }
                }
        );
        // The request runs on the shared queue, and the listener above is called when it
        // completes.
        ApiRequestManager.getInstance(this).getRequestQueue().add(carFareRequest);
    }

    /**
     * 取得した料金を表示するタブを作成
     * @param etcFare 料金表示する対象のModel
     */
    private void showFareTabs(@NonNull final EtcFareModel etcFare) {
        // The spinner is hidden and the tab host shown before the summary check, so a null summary
        // leaves a visible tab host with no tabs.
        progressBar.setVisibility(View.GONE);
        tabHost.setVisibility(View.VISIBLE);

        if (etcFare.summary == null) {
            return;
        }

        // The support fragment manager is used because CarFareTypeFragment extends the androidx
        // Fragment.
        final FragmentManager fragmentManager = this.getSupportFragmentManager();
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.view_pager);

        tabPager = new SupportTabPager(fragmentManager, this, tabHost, viewPager,
                new SupportTabPager.SupportPageFactory() {
                    @Override
                    public Fragment getItem(int position) {
                        // The mapping is position 0 to NORMAL and position 1 to LIGHT, with
                        // anything else falling back to NORMAL. When there is no normal tab,
                        // position 0 is the light tab.
                        CarType type = CarType.NORMAL;
                        switch (position) {
                            case 0:
                                type = CollectionHelper.isNotEmpty(etcFare.summary.normal) ? CarType.NORMAL : CarType.LIGHT;
                                break;
                            case 1:
                                type = CarType.LIGHT;
                                break;
                            default:
                                break;
                        }
                        // Every page gets the whole fare model, and the fragment picks the list
                        // that matches its type.
                        return CarFareTypeFragment.newInstance(type, etcFare);
                    }

                    @Override
                    public void onPageSelected(int position) {}
                }
        );

        // 車種ごとのTabを追加
        if (CollectionHelper.isNotEmpty(etcFare.summary.normal)) {
            String tabTitle = this.getString(R.string.car_type_normal);
            TabIndicatorView tabView = new TabIndicatorView(this, tabTitle);
            // The tab title also serves as the tab tag.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitle).setIndicator(tabView);
            tabPager.addTab(tabSpec, tabTitle);
        }
        // Added after the normal tab, so it is at position 1 when both lists are non-empty and at
        // position 0 otherwise, which matches getItem.
        if (CollectionHelper.isNotEmpty(etcFare.summary.light)) {
            String tabTitle = this.getString(R.string.car_type_light);
            TabIndicatorView tabView = new TabIndicatorView(this, tabTitle);
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitle).setIndicator(tabView);
            tabPager.addTab(tabSpec, tabTitle);
        }
    }

    /**
     * 取得した料金を表示するFragment
     */
    public static class CarFareTypeFragment extends Fragment {

        /**
         * The type and model are stored in the argument Bundle, so a fragment that the system
         * recreates can rebuild its view from them.
         */
        public static CarFareTypeFragment newInstance(CarType carType, EtcFareModel etcFare) {
            Bundle args = new Bundle();
            args.putSerializable(BUNDLE_KEY_CAR_TYPE, carType);
            args.putSerializable(BUNDLE_KEY_ETC_FARE, etcFare);

            CarFareTypeFragment fragment = new CarFareTypeFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View carFareLayout = inflater.inflate(R.layout.fragment_car_fare_summary, container, false);
            final CarType carType = (CarType) getArguments().getSerializable(BUNDLE_KEY_CAR_TYPE);
            final EtcFareModel etcFare = (EtcFareModel) getArguments().getSerializable(BUNDLE_KEY_ETC_FARE);

            // ETC料金表示開始日
            TextView textViewDate = (TextView) carFareLayout.findViewById(R.id.car_fare_start_datetime);
            // Reads summary.time in the "yyyy-MM-dd'T'HH:mm:ss" pattern and reformats it.
            // Fragments are only created after showFareTabs has checked that summary is non-null.
            textViewDate.setText(getString(R.string.route_common_car_fare_start_time,
                    DateUtil.format(DateUtil.parse(etcFare.summary.time, "yyyy-MM-dd'T'HH:mm:ss"), DateUtil.DateFormatType.DATETIME_UNIT_SIMPLE_DIGITS)));

            // 合計料金
            TextView amountFare = (TextView) carFareLayout.findViewById(R.id.amount_fare);
            LinearLayout roadLayout = (LinearLayout) carFareLayout.findViewById(R.id.road_layout);
            // NORMAL uses normalAmountFare and the normal list, and LIGHT uses the light
            // counterparts. Each section adds one row.
            if (carType == CarType.NORMAL) {
                amountFare.setText(getString(R.string.route_common_fare, FareFormatter.format(etcFare.summary.normalAmountFare)));
                for (SectionFareMocha sectionFare : etcFare.summary.normal) {
                    roadLayout.addView(createRoadRow(inflater, sectionFare));
                }
            } else if (carType == CarType.LIGHT) {
                amountFare.setText(getString(R.string.route_common_fare, FareFormatter.format(etcFare.summary.lightAmountFare)));
                for (SectionFareMocha sectionFare : etcFare.summary.light) {
                    roadLayout.addView(createRoadRow(inflater, sectionFare));
                }
            }

            // ETCの詳細
            Button etcDetailButton = (Button) carFareLayout.findViewById(R.id.etc_detail_button);
            etcDetailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFragment dialog = null;
                    if (carType == CarType.NORMAL) {
                        // The dialog gets the detail list that matches this tab's car type.
                        dialog = EtcFareDetailDialogFragment.newInstance(etcFare.detail.normal);
                    } else if (carType == CarType.LIGHT) {
                        dialog = EtcFareDetailDialogFragment.newInstance(etcFare.detail.light);
                    }
                    if (dialog != null) {
                        dialog.show(getFragmentManager(), "car_fare_dialog_tag");
                    }
                }
            });

            return carFareLayout;
        }

        private View createRoadRow(LayoutInflater inflater, SectionFareMocha sectionFare) {
            // Inflated with no parent because the caller adds the row to roadLayout itself.
            View roadLayout = inflater.inflate(R.layout.carfare_summary_road_layout, null);
            TextView roadName = (TextView) roadLayout.findViewById(R.id.car_fare_road_name);
            TextView discountName = (TextView) roadLayout.findViewById(R.id.car_fare_discount_name);
            TextView fare = (TextView) roadLayout.findViewById(R.id.car_fare_text);

            roadName.setText(sectionFare.sectionName);
            // Only the first carFareInfo entry is shown, so each section needs at least one entry.
            fare.setText(getString(R.string.route_common_fare, FareFormatter.format(sectionFare.carFareInfo.get(0).fare)));
            discountName.setText(sectionFare.carFareInfo.get(0).discountName);

            return roadLayout;
        }
    }

}
