/*
 * Lists every calendar month from the oldest to the newest fare record, newest first, and rebuilds
 * that list on each resume. Tapping a month computes its first and last millisecond and opens
 * FareForecastSearchDialogFragment with this fragment as its target. The dialog then calls back
 * here, either to open the month result screen or to show a toast when no trips were found. The
 * adapter adds a year heading at the first row of each year.
 */
package com.sysazo.ui.assistnavi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.util.DateUtil;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.activity.AssistNaviFareForecastResultActivity;
import com.sysazo.ui.assistnavi.database.FareDbUtils;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class FareForecastMonthFragment extends Fragment implements FareForecastSearchDialogFragment.OnShowFareForecastListener {
    private View mRootView = null;

    /**
     * monthMillisec falls on day 1 of its month but keeps the oldest record's time of day.
     */
    class FareMonthListItemData {
        public long monthMillisec;

        private FareMonthListItemData() {
        }
    }

    public static FareForecastMonthFragment newInstance() {
        return new FareForecastMonthFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_fare_forecast_month, null);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stays empty when either the oldest or the newest record is missing, so the list shows no
        // rows.
        List<FareMonthListItemData> monthList = new ArrayList<>();
        FareRecordModel oldestFareRecord = FareDbUtils.getOldestRecord(getActivity());
        FareRecordModel newestFareRecord = FareDbUtils.getNewestRecord(getActivity());
        if (oldestFareRecord != null && newestFareRecord != null) {
            Calendar startMonth = Calendar.getInstance();
            startMonth.setTimeInMillis(oldestFareRecord.startTime);
            // 指定月の1日に設定する。
            startMonth.set(Calendar.DAY_OF_MONTH, 1);

            Calendar endMonth = Calendar.getInstance();
            endMonth.setTimeInMillis(newestFareRecord.startTime);
            // 指定月の2日に設定する。
            endMonth.set(Calendar.DAY_OF_MONTH, 2);

            // The do-while adds at least one month, even when both records fall in the same month.
            do {
                FareMonthListItemData data = new FareMonthListItemData();
                data.monthMillisec = startMonth.getTimeInMillis();
                monthList.add(data);
                // Stepping from day 1 never hits a month-length clamp, so every item stays on day
                // 1.
                startMonth.add(Calendar.MONTH, 1);
            } while (startMonth.before(endMonth));

            // 降順にする。
            Collections.reverse(monthList);
        }

        ListView listView = (ListView) mRootView.findViewById(R.id.fare_forecast_month_listview);
        // The resource id -1 is never inflated, because getView inflates its own row layout.
        listView.setAdapter(new FareMonthListAdapter(getActivity(), -1, monthList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns the tapped month into an inclusive period: day 1 at 00:00:00.000 through
                // the last day at 23:59:59.999.
                FareMonthListItemData data = (FareMonthListItemData) parent.getItemAtPosition(position);

                // 該当月の最初
                Calendar startPeriod = Calendar.getInstance();
                // monthMillisec is day 1 of the month but keeps the oldest record's time of day,
                // so the time of day is reset here.
                startPeriod.setTimeInMillis(data.monthMillisec);
                startPeriod.set(Calendar.DAY_OF_MONTH, 1);
                startPeriod.set(Calendar.HOUR_OF_DAY, 0);
                startPeriod.set(Calendar.MINUTE, 0);
                startPeriod.set(Calendar.SECOND, 0);
                startPeriod.set(Calendar.MILLISECOND, 0);

                // 該当月の最後
                Calendar endPeriod = Calendar.getInstance();
                endPeriod.setTimeInMillis(data.monthMillisec);
                // 来月の1日の前日
                endPeriod.add(Calendar.MONTH, 1);
                // Example: day 1 of one month plus one month is day 1 of the next; minus one day
                // gives the last day of the first month, whether it has 28, 29, 30 or 31 days.
                endPeriod.add(Calendar.DAY_OF_MONTH, -1);
                // End-of-day fields make the period include everything up to the last millisecond
                // of that final day.
                endPeriod.set(Calendar.HOUR_OF_DAY, 23);
                endPeriod.set(Calendar.MINUTE, 59);
                endPeriod.set(Calendar.SECOND, 59);
                endPeriod.set(Calendar.MILLISECOND, 999);

                FareForecastSearchDialogFragment fareForecastSearchDialogFragment = FareForecastSearchDialogFragment.newInstance(startPeriod.getTimeInMillis(), endPeriod.getTimeInMillis());
                // Setting the target fragment lets the dialog find this fragment as its
                // OnShowFareForecastListener in onAttach.
                fareForecastSearchDialogFragment.setTargetFragment(FareForecastMonthFragment.this, 0);
                fareForecastSearchDialogFragment.show(getFragmentManager(), "fare_forecast_search_dialog");
                AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "月のリストを選択");
            }
        });
    }

    @Override
    public void onShowFareForecast(List<FareRecordModel> fareRecordList, long startPeriodMilliSec, long endPeriodMilliSec) {
        // The record list is not used; only the period goes to the month result screen.
        Intent fareForecastResultIntent = AssistNaviFareForecastResultActivity.createMonthResultIntent(getActivity(), startPeriodMilliSec, endPeriodMilliSec);
        startActivity(fareForecastResultIntent);
    }

    @Override
    public void onNothingShowData() {
        // Shown when the dialog finds no completed records for the chosen month.
        Toast.makeText(getActivity(), "ご指定の期間での移動は見つかりませんでした", Toast.LENGTH_SHORT).show();
    }

    private class FareMonthListAdapter extends ArrayAdapter<FareMonthListItemData> {
        public FareMonthListAdapter(Context context, int resource, List<FareMonthListItemData> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Each row inflates a new view, and convertView is not reused.
            View view = inflater.inflate(R.layout.fare_forecast_listitem, null);

            FareMonthListItemData data = getItem(position);
            TextView yearTitleView = (TextView) view.findViewById(R.id.fare_forecast_listitem_title);
            FareMonthListItemData prevData = null;
            if (position > 0) {
                prevData = getItem(position - 1);
            }
            // The year heading shows on the first row and wherever the year differs from the row
            // above. Because rows run newest first, each year's latest month carries the heading.
            if (!TextUtils.equals(DateUtil.format(data.monthMillisec,"y"), (prevData != null ? DateUtil.format(prevData.monthMillisec,"y") : null)) || position == 0) {
                yearTitleView.setVisibility(View.VISIBLE);
                yearTitleView.setText(DateUtil.format(data.monthMillisec,"y年"));
            } else {
                yearTitleView.setVisibility(View.GONE);
            }

            TextView monthIconView = (TextView) view.findViewById(R.id.fare_forecast_listitem_icon);
            // The icon shows the bare month number, and the text beside it shows the month with
            // the 月 suffix.
            monthIconView.setText(DateUtil.format(data.monthMillisec,"M"));

            TextView monthTextView = (TextView) view.findViewById(R.id.fare_forecast_listitem_text);
            String monthString = DateUtil.format(data.monthMillisec,"M月");
            monthTextView.setText(monthString);

            return view;
        }
    }
}
