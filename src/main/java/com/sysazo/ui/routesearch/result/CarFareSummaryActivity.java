/*
 * Shows the toll fares for a car route in one tab per car type, normal and light, with a summary
 * fragment in each tab. The activity takes the user's route condition and a toll-road flag from
 * its launch intent. After recreation it takes them from the saved state instead, along with any
 * fare already fetched. On resume it either builds the tabs from a held fare or sends a fare
 * request through the shared request queue, whose listener is given this activity; dispatchFare is
 * the entry that turns a response into the tab display. Each CarFareSummaryFragment gets its car
 * type and the whole fare model as arguments and renders the start time, the total and one row per
 * road section.
 */
package com.sysazo.ui.routesearch.result;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.net.AccountManager;
import com.sysazo.net.ApiRequest;
import com.sysazo.net.api.builder.EtcFareUriBuilder;
import com.sysazo.util.DateUtil;
import com.sysazo.util.FareFormatUtil;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.routesearch.model.EtcFareModel;
import com.sysazo.ui.routesearch.model.mocha.SectionFareMocha;
import com.sysazo.ui.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.ui.widget.TabIndicatorView;
import com.sysazo.ui.widget.TabPagerAdapter;

import java.util.Date;

/**
 * 車運賃概要画面.
 */
public class CarFareSummaryActivity extends BaseActivity {

    /**
     * 車種.
     */
    public enum CarType {
        /** 普通車. */
        NORMAL,
        /** 軽自動車. */
        LIGHT;
    }

    /**
     * Keys shared by the launch intent and the saved instance state, so both sources are read with
     * the same names.
     */
    private static final String BUNDLE_KEY_USER_CONDITION = "bundle_key_user_condition";
    private static final String BUNDLE_KEY_TOLLROAD = "bundle_key_tollroad";
    private static final String BUNDLE_KEY_ETC_FARE = "bundle_key_etc_fare";

    /**
     * Shown while the fare is loading; showFare hides it and reveals the tab host.
     */
    ProgressBar progressBar = null;
    private TabHost tabHost = null;
    private TabPagerAdapter tabController = null;
    private UserConditionMocha userCondition = null;
    /**
     * Defaults to true when neither the intent nor the saved state carries the flag.
     */
    private boolean tollRoadOnly = true;

    /**
     * Fetched fare, kept across recreation through onSaveInstanceState so that a restored screen
     * can skip the network request.
     */
    EtcFareModel etcFare = null;

    /**
     * 運賃取得後に画面表示を行う（同パッケージのコールバックから呼ばれる）.
     */
    static void dispatchFare(CarFareSummaryActivity activity, EtcFareModel model) {
        // Static, package-visible route so that a listener in this package can reach the private
        // showFare.
        activity.showFare(model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fare_summary);

        // Only a fresh launch reads the intent; a recreated activity reads the same keys from the
        // saved bundle and can also recover the fare.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            this.userCondition = (UserConditionMocha) intent.getSerializableExtra(BUNDLE_KEY_USER_CONDITION);
            this.tollRoadOnly = intent.getBooleanExtra(BUNDLE_KEY_TOLLROAD, true);
        } else {
            this.userCondition = (UserConditionMocha) savedInstanceState.getSerializable(BUNDLE_KEY_USER_CONDITION);
            this.tollRoadOnly = savedInstanceState.getBoolean(BUNDLE_KEY_TOLLROAD, true);
            this.etcFare = (EtcFareModel) savedInstanceState.getSerializable(BUNDLE_KEY_ETC_FARE);
        }

        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup must run before any tab is added, which happens later in showFare.
        this.tabHost.setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // tabController stays null until showFare runs, so a held fare builds the tabs once and
        // later resumes leave them alone; while no fare is held, every resume sends a new request.
        if (this.etcFare != null) {
            if (this.tabController == null) {
                showFare(this.etcFare);
            }
        } else {
            fetchFare(this.userCondition);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(BUNDLE_KEY_USER_CONDITION, this.userCondition);
        outState.putBoolean(BUNDLE_KEY_TOLLROAD, this.tollRoadOnly);

        // The fare is saved only once fetched, so a screen recreated before the response arrives
        // fetches again in onResume.
        if (this.etcFare != null) {
            outState.putSerializable(BUNDLE_KEY_ETC_FARE, this.etcFare);
        }
    }

    private void fetchFare(UserConditionMocha userConditionMocha) {
        // The request URI is built from the route condition and the toll-road-only flag, and the
        // response goes to an EtcFareResponseListener holding this activity.
        EtcFareUriBuilder etcFareApi
                = new EtcFareUriBuilder(userConditionMocha, this.tollRoadOnly);
        ApiRequest request
                = ApiRequest.create(this,
                etcFareApi.build().toString(),
                new EtcFareResponseListener(this));
        AccountManager.getInstance(this).getRequestQueue().add(request);
    }

    private void showFare(EtcFareModel etcFare) {
        this.progressBar.setVisibility(View.GONE);
        this.tabHost.setVisibility(View.VISIBLE);

        // The adapter joins the tab host and the view pager, and CarFarePageProvider supplies the
        // page for each tab.
        final FragmentManager manager = getSupportFragmentManager();
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.tabController
                = new TabPagerAdapter(manager,
                this, this.tabHost, viewPager,
                new CarFarePageProvider(this));

        // A car type gets a tab only when its section list is non-null and non-empty; the normal
        // tab is added before the light tab, and the localized label also serves as the tab tag.
        if(this.etcFare.summary.normal != null && this.etcFare.summary.normal.size() > 0) {
            final String tabTittle = getString(R.string.car_type_normal);
            final TabIndicatorView indicator = new TabIndicatorView(this, tabTittle);
            final TabHost.TabSpec tabSpec = this.tabHost.newTabSpec(tabTittle).setIndicator(indicator);
            this.tabController.addTab(tabSpec, tabTittle);
        }

        if(this.etcFare.summary.light != null && this.etcFare.summary.light.size() > 0) {
            final String tabTittle = getString(R.string.car_type_light);
            final TabIndicatorView indicator = new TabIndicatorView(this, tabTittle);
            final TabHost.TabSpec tabSpec = this.tabHost.newTabSpec(tabTittle).setIndicator(indicator);
            this.tabController.addTab(tabSpec, tabTittle);
        }
    }

    public static class CarFareSummaryFragment extends Fragment {

        private static final String BUNDLE_KEY_CAR_TYPE = "bundle_key_car_type";
        private static final String BUNDLE_KEY_ETC_FARE = "bundle_key_etc_fare";

        /**
         * Car type and fare travel as serializable arguments so the fragment can rebuild its view
         * after the system recreates it.
         */
        public static CarFareSummaryFragment newInstance(CarType carType, EtcFareModel etcFare) {
            Bundle arguments = new Bundle();
            arguments.putSerializable(BUNDLE_KEY_CAR_TYPE, carType);
            arguments.putSerializable(BUNDLE_KEY_ETC_FARE, etcFare);
            CarFareSummaryFragment fragment = new CarFareSummaryFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View mContentView = inflater.inflate(R.layout.fragment_car_fare_summary, container, false);
            CarType carType = (CarType) getArguments().getSerializable(BUNDLE_KEY_CAR_TYPE);
            EtcFareModel etcFare = (EtcFareModel) getArguments().getSerializable(BUNDLE_KEY_ETC_FARE);

            TextView etcTimeTextView = (TextView) mContentView.findViewById(R.id.car_fare_start_datetime);
            // The summary time must match the pattern yyyy-MM-dd'T'HH:mm:ss; it is parsed and then
            // shown reformatted as the start time.
            Date date = DateUtil.parse(etcFare.summary.time, "yyyy-MM-dd'T'HH:mm:ss");
            etcTimeTextView.setText(getString(R.string.route_common_car_fare_start_time, DateUtil.format(date,DateUtil.DateFormatType.DATETIME_UNIT_SIMPLE_DIGITS)));

            final TextView amountFareView = (TextView) mContentView.findViewById(R.id.amount_fare);
            final LinearLayout roadLayout = (LinearLayout) mContentView.findViewById(R.id.road_layout);
            // The car type picks both the total and the section list; a car type that is neither
            // value leaves the total text and the road rows unset.
            if (carType == CarType.NORMAL) {
                amountFareView.setText(getString(R.string.route_common_fare, FareFormatUtil.format(etcFare.summary.normalAmountFare)));
                for (SectionFareMocha model : etcFare.summary.normal) {
                    roadLayout.addView(createRoadRow(inflater, model));
                }
            } else if (carType == CarType.LIGHT) {
                amountFareView.setText(getString(R.string.route_common_fare, FareFormatUtil.format(etcFare.summary.lightAmountFare)));
                for (SectionFareMocha model : etcFare.summary.light) {
                    roadLayout.addView(createRoadRow(inflater, model));
                }
            }

            Button etcDetailButton =(Button) mContentView.findViewById(R.id.etc_detail_button);
            // The detail button gets the fragment, the car type and the fare, so the detail screen
            // works from the same data as this page.
            etcDetailButton.setOnClickListener(new EtcDetailButtonClickListener(this, carType, etcFare));

            return mContentView;
        }

        private View createRoadRow(LayoutInflater inflater, SectionFareMocha sectionFareModel) {

            // Inflated without a parent, so the row's root layout parameters are not applied and
            // addView gives it the road layout's defaults.
            View roadLayout = inflater.inflate(R.layout.carfare_summary_road_layout, null);
            final TextView roadNameTextView = (TextView) roadLayout.findViewById(R.id.car_fare_road_name);
            final TextView discountNameView = (TextView) roadLayout.findViewById(R.id.car_fare_discount_name);
            final TextView fareTextView = (TextView) roadLayout.findViewById(R.id.car_fare_text);

            roadNameTextView.setText(sectionFareModel.sectionName);
            // Only the first fare entry of a section is shown, for both the fare and the discount
            // name, so each section needs at least one entry.
            fareTextView.setText(getString(R.string.route_common_fare, FareFormatUtil.format(sectionFareModel.carFareInfo.get(0).fare)));
            discountNameView.setText(sectionFareModel.carFareInfo.get(0).discountName);

            return roadLayout;
        }

    }

}
