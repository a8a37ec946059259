/*
 * Shows a dialog for choosing a start day and an end day within the month of the start time, using
 * two NumberPickers labelled 1日 up to that month's last day. The start and end times arrive as
 * epoch milliseconds through the newInstance arguments. The listener is the target fragment, taken
 * in onAttach when it implements the interface. On confirm, a start day after the end day shows a
 * toast. Otherwise the chosen days become start-of-day and end-of-day times, which go to the
 * listener before an analytics event is sent.
 */
package com.sysazo.ui.assistnavi.fragment.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.local.sysazo.R;

import java.util.Calendar;

/**
 * 予想運賃表示の期間を指定するダイアログ.
 */
public class FareForecastDatePickerDialogFragment extends DialogFragment {

    /**
     * 開始の日付をミリ秒で指定.
     */
    private static final String EXTRA_START_MILLISEC = "extra_start_millisec";

    /**
     * 終了の日付をミリ秒で指定.
     */
    private static final String EXTRA_END_MILLISEC = "extra_end_millisec";

    /**
     * 開始の日付をミリ秒で指定.
     */
    private long mStartMilliSec = Long.MIN_VALUE;

    /**
     * 終了の日付をミリ秒で指定.
     */
    private long mEndMilliSec = Long.MIN_VALUE;

    /**
     * 日付選択時のリスナ.
     */
    FareForecastDatePickerListener mListener = null;

    /**
     * 運賃の指定期間表示ダイアログのリスナ.
     */
    public interface FareForecastDatePickerListener {

        /**
         * 日付リスナ.
         *
         * @param startMilliSec 指定した開始日付.
         * @param endMilliSec   指定した終了日付.
         */
        void onSpecifyDate(long startMilliSec, long endMilliSec);
    }

    /**
     * インスタンスを生成します.
     *
     * @param startMilliSec 開始時間.
     * @param endMilliSec   終了時間.
     * @return フラグメント.
     */
    public static FareForecastDatePickerDialogFragment newInstance(long startMilliSec, long endMilliSec) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_START_MILLISEC, startMilliSec);
        args.putLong(EXTRA_END_MILLISEC, endMilliSec);

        FareForecastDatePickerDialogFragment fragment = new FareForecastDatePickerDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The listener is set only when the target fragment implements the interface; otherwise
        // mListener stays null and confirming sends nothing.
        if (getTargetFragment() != null) {
            if (getTargetFragment() instanceof FareForecastDatePickerListener) {
                mListener = (FareForecastDatePickerListener) getTargetFragment();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Long.MIN_VALUE marks a missing value.
            mStartMilliSec = getArguments().getLong(EXTRA_START_MILLISEC, Long.MIN_VALUE);
            mEndMilliSec = getArguments().getLong(EXTRA_END_MILLISEC, Long.MIN_VALUE);
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fare_forecast_date_picker, null);

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(mStartMilliSec);
        // Both pickers use the number of days in the start time's month, for example 29 for
        // February in a leap year.
        int dateSize = start.getActualMaximum(Calendar.DAY_OF_MONTH);

        String[] nums = new String[dateSize];
        for (int i = 0; i < dateSize; i++) {
            // Index i shows day i + 1, so picker values are zero-based days of the month.
            nums[i] = i + 1 + "日";
        }

        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mStartMilliSec);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(mEndMilliSec);

        final NumberPicker picker = (NumberPicker) dialogView.findViewById(R.id.fare_forecast_month_start_picker);
        picker.setMinValue(0);
        picker.setMaxValue(dateSize - 1);
        picker.setWrapSelectorWheel(false);
        picker.setDisplayedValues(nums);
        picker.setValue(cal.get(Calendar.DAY_OF_MONTH) - 1);

        final NumberPicker endPicker = (NumberPicker) dialogView.findViewById(R.id.fare_forecast_month_end_picker);
        endPicker.setMinValue(0);
        endPicker.setMaxValue(dateSize - 1);
        endPicker.setWrapSelectorWheel(false);
        endPicker.setDisplayedValues(nums);
        // The end picker takes only the end time's day of month, shown within the start month's
        // range.
        endPicker.setValue(endCal.get(Calendar.DAY_OF_MONTH) - 1);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        builder.setTitle(R.string.assistnavi_show_fare_forecast_specify_dialog_title);
        builder.setPositiveButton(R.string.decide, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Compared by index; equal values are allowed and give a one-day range.
                if (picker.getValue() > endPicker.getValue()) {
                    Toast.makeText(getActivity(), R.string.assistnavi_show_fare_forecast_specify_dialog_error,
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                if (mListener != null && cal != null) {
                    // Year and month come from the start time, and the chosen day is set with hour
                    // and minute. Seconds and milliseconds keep the current clock's values because
                    // the calendars are not cleared. For example, values 4 and 9 give the 5th at
                    // 00:00 and the 10th at 23:59.
                    Calendar startCal = Calendar.getInstance();
                    startCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                    startCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                    startCal.set(Calendar.DAY_OF_MONTH, picker.getValue() + 1);
                    startCal.set(Calendar.HOUR_OF_DAY, 0);
                    startCal.set(Calendar.MINUTE, 0);

                    Calendar endCal = Calendar.getInstance();
                    endCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                    endCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                    endCal.set(Calendar.DAY_OF_MONTH, endPicker.getValue() + 1);
                    endCal.set(Calendar.HOUR_OF_DAY, 23);
                    endCal.set(Calendar.MINUTE, 59);
                    mListener.onSpecifyDate(startCal.getTimeInMillis(), endCal.getTimeInMillis());
                    try {
                        // Runs after the listener call, and any exception is caught so tracking
                        // cannot change the outcome; the label reads, for example, 5～10.
                        AnalyticsTracker.sendEvent(getActivity(), "アシストナビ", "月内で指定した期間",
                                String.valueOf(picker.getValue() + 1) + "～" + (endPicker.getValue() + 1));
                    } catch (Exception e) {
                        // Analyticsのエラーは吸収.
                    }
                }
            }
        });
        // Passing null means cancel only closes the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

}
