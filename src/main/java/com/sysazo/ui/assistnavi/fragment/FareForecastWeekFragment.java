/*
 * Lists Monday-to-Sunday weeks from the week of the oldest fare record to that of the newest,
 * newest first, and rebuilds the list on each resume. Tapping a week opens
 * FareForecastSearchDialogFragment with that week's bounds and this fragment as target. The dialog
 * then calls back to open the week result screen or show a no-trips toast. Rows carry a
 * year-and-month heading wherever the month of the week's start changes.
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

public class FareForecastWeekFragment extends Fragment implements FareForecastSearchDialogFragment.OnShowFareForecastListener {
    private View mRootView = null;

    /**
     * A week runs from Monday at 00:00:00.000 to the following Sunday at 23:59:59.999, both
     * inclusive.
     */
    class FareWeekListItemData {
        public long startOfWeekMilliSec;
        public long endOfWeekMilliSec;

        private FareWeekListItemData() {
        }
    }

    public static FareForecastWeekFragment newInstance() {
        return new FareForecastWeekFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_fare_forecast_week, null);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // リスト生成処理
        List<FareWeekListItemData> weekList = new ArrayList<>();
        FareRecordModel oldestFareRecord = FareDbUtils.getOldestRecord(getActivity());
        FareRecordModel newestFareRecord = FareDbUtils.getNewestRecord(getActivity());
        if (oldestFareRecord != null && newestFareRecord != null) {
            Calendar startWeek = Calendar.getInstance();
            // With Sunday as the first day of the week, Sunday has DAY_OF_WEEK 1, below MONDAY's
            // 2. Setting Monday on a Sunday would move forward one day, so a Sunday is first
            // stepped back a week. Example: an oldest record on a Sunday moves back seven days,
            // and setting Monday then gives the Monday six days before that Sunday.
            startWeek.setFirstDayOfWeek(Calendar.SUNDAY);
            startWeek.setTimeInMillis(oldestFareRecord.startTime);
            int dayOfWeek = startWeek.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek < Calendar.MONDAY) {
                startWeek.add(Calendar.WEEK_OF_YEAR, -1);
            }
            startWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // Clearing the time of day makes each week start exactly at midnight.
            startWeek.set(Calendar.HOUR_OF_DAY, 0);
            startWeek.set(Calendar.MINUTE, 0);
            startWeek.set(Calendar.SECOND, 0);
            startWeek.set(Calendar.MILLISECOND, 0);

            Calendar lastWeek = Calendar.getInstance();
            // The loop stops once the next Monday is not before the newest record's exact time.
            lastWeek.setTimeInMillis(newestFareRecord.startTime);

            // The do-while adds at least one week, even when both records fall in the same week.
            do {
                FareWeekListItemData listItemData = new FareWeekListItemData();
                listItemData.startOfWeekMilliSec = startWeek.getTimeInMillis();
                // 日曜日
                startWeek.add(Calendar.DAY_OF_MONTH, 6);
                // From Monday, six days on is Sunday, and adding days rolls across month ends; the
                // end-of-day fields make that Sunday fully included.
                startWeek.set(Calendar.HOUR_OF_DAY, 23);
                startWeek.set(Calendar.MINUTE, 59);
                startWeek.set(Calendar.SECOND, 59);
                startWeek.set(Calendar.MILLISECOND, 999);
                listItemData.endOfWeekMilliSec = startWeek.getTimeInMillis();
                // 月曜日
                startWeek.add(Calendar.DAY_OF_MONTH, 1);
                // Midnight on the day after the Sunday is the next Monday's start, so consecutive
                // weeks meet without a gap or overlap.
                startWeek.set(Calendar.HOUR_OF_DAY, 0);
                startWeek.set(Calendar.MINUTE, 0);
                startWeek.set(Calendar.SECOND, 0);
                startWeek.set(Calendar.MILLISECOND, 0);
                weekList.add(listItemData);
            } while (startWeek.before(lastWeek));

            // リストを逆順に
            Collections.reverse(weekList);
        }

        ListView listView = (ListView) mRootView.findViewById(R.id.fare_forecast_week_listview);
        // The resource id -1 is never inflated, because getView inflates its own row layout.
        listView.setAdapter(new FareWeekListAdapter(getActivity(), -1, weekList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FareWeekListItemData data = (FareWeekListItemData) parent.getItemAtPosition(position);
                // The stored week bounds go to the dialog unchanged as the search period.
                FareForecastSearchDialogFragment fareForecastSearchDialogFragment = FareForecastSearchDialogFragment.newInstance(data.startOfWeekMilliSec, data.endOfWeekMilliSec);
                fareForecastSearchDialogFragment.setTargetFragment(FareForecastWeekFragment.this, 0);
                fareForecastSearchDialogFragment.show(getFragmentManager(), "fare_forecast_search_dialog");
                AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "週のリストを選択");
            }
        });
    }

    @Override
    public void onShowFareForecast(List<FareRecordModel> fareRecordList, long startPeriodMilliSec, long endPeriodMilliSec) {
        // The record list is not used; only the period goes to the week result screen.
        Intent fareForecastResultIntent = AssistNaviFareForecastResultActivity.createWeekResultIntent(getActivity(), startPeriodMilliSec, endPeriodMilliSec);
        startActivity(fareForecastResultIntent);
    }

    @Override
    public void onNothingShowData() {
        // Shown when the dialog finds no completed records for the chosen week.
        Toast.makeText(getActivity(), "ご指定の期間での移動は見つかりませんでした", Toast.LENGTH_SHORT).show();
    }

    private class FareWeekListAdapter extends ArrayAdapter<FareWeekListItemData> {
        public FareWeekListAdapter(Context context, int resource, List<FareWeekListItemData> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Each row inflates a new view, and convertView is not reused.
            View view = inflater.inflate(R.layout.fare_forecast_listitem, null);

            FareWeekListItemData data = getItem(position);
            TextView monthTitleView = (TextView) view.findViewById(R.id.fare_forecast_listitem_title);
            FareWeekListItemData prevData = null;
            if (position > 0) {
                prevData = getItem(position - 1);
            }
            // Weeks are grouped by the month of their Monday, so a week that crosses months sits
            // under the month it starts in.
            String currentMonthString = DateUtil.format(data.startOfWeekMilliSec,"M");
            String prevDateMonthString = (prevData != null ? DateUtil.format(prevData.startOfWeekMilliSec, "M") : null);
            // The heading shows on the first row and wherever the start month differs from the row
            // above; with rows newest first, it marks each month's latest week.
            if (!TextUtils.equals(currentMonthString, prevDateMonthString) || position == 0) {
                monthTitleView.setVisibility(View.VISIBLE);
                monthTitleView.setText(DateUtil.format(data.startOfWeekMilliSec,"yyyy年  M月"));
            } else {
                monthTitleView.setVisibility(View.GONE);
            }

            TextView weekIconView = (TextView) view.findViewById(R.id.fare_forecast_listitem_icon);
            weekIconView.setText(DateUtil.format(data.startOfWeekMilliSec,"M月"));

            TextView weekTextView = (TextView) view.findViewById(R.id.fare_forecast_listitem_text);
            String startString = DateUtil.format(data.startOfWeekMilliSec, DateUtil.DateFormatType.DATE_ONLY_JAPANESE.getFormat());
            String endString;
            // When the week ends in the same month it starts, the end uses DATE_ONLY_JAPANESE;
            // otherwise it uses DATE_JAPANESE.
            if (TextUtils.equals(currentMonthString, DateUtil.format(data.endOfWeekMilliSec,"M"))) {
                endString = DateUtil.format(data.endOfWeekMilliSec,DateUtil.DateFormatType.DATE_ONLY_JAPANESE.getFormat());
            } else {
                endString = DateUtil.format(data.endOfWeekMilliSec,DateUtil.DateFormatType.DATE_JAPANESE.getFormat());
            }
            weekTextView.setText(startString + "〜" + endString);

            return view;
        }
    }
}
