/*
 * Shows a dialog for choosing one date and time for a given Basis, held as a twelve-character
 * yyyyMMddHHmm string in mDateTime. The date comes from a ViewPager with one page per day, or from
 * a calendar DatePickerDialog. The time comes from a 24-hour TimePicker with plus five, minus five
 * and now buttons. Each handler rewrites mDateTime, moves the pager to match and refreshes the
 * title. onCreate takes its state from the saved bundle or the arguments, and the positive button
 * passes the basis and mDateTime to the listener.
 */
package com.sysazo.ui.assistnavi.fragment.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.sysazo.util.DateTimeTitleUtils;
import com.sysazo.util.DateTimeUtils;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.adapter.DatePagerAdapter;
import com.sysazo.ui.routesearch.model.Basis;
import com.sysazo.ui.widget.ScrollableTimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日時指定ダイアログを表示します.
 */
public class DateTimePickerDialogFragment extends DialogFragment {

    /**
     * 日時の設定のタイプ.
     */
    public enum DialogType {
        TYPE_NORMAL,
        TYPE_RESEARCH,
        TYPE_NO_OPERATION,
        TYPE_RESEARCH_NO_OPERATION
    }

    /**
     * The three keys below serve both the newInstance arguments and onSaveInstanceState, so
     * onCreate reads either bundle the same way.
     */
    private static final String BUNDLE_KEY_BASIS = "key_basis";

    private static final String BUNDLE_KEY_DATETIME_STR = "key_datetime_str";

    /**
     * Holds the DialogType ordinal as an int, not a string.
     */
    private static final String BUNDLE_KEY_TYPE_STR = "key_type_str";

    /**
     * Lower bound of the date range, parsed as yyyyMMdd in onCreate; pager page 0 is this day.
     */
    private static final String MAX_PAST_DATE = "20000101";

    /**
     * Upper bound, also parsed in onCreate; together with MAX_PAST_DATE it fixes the page count in
     * setupDatePicker.
     */
    private static final String MAX_FUTURE_DATE = "21000101";

    /**
     * 日時が変更された時に呼び出されるListener.
     */
    public interface OnDateTimeChangedListener {

        /**
         * 日時が変更された時に呼び出されます.
         *
         * @param basis    変更後の基準時間種別
         * @param dateTime 変更後の日時
         */
        void OnDateTimeChanged(Basis basis, String dateTime);
    }

    /**
     * 日時変更リスナー.
     */
    OnDateTimeChangedListener mListener;

    /**
     * 基準時間種別.
     */
    Basis mBasis;

    /**
     * 基準時間種別に基づく日時.
     */
    String mDateTime;

    /**
     * 選択可能な過去方向の最大値.
     */
    long mMaxPastTime = -1;

    /**
     * 選択可能な未来方向の最大値.
     */
    private long mMaxFutureTime = -1;

    /**
     * 選択できる日時設定のタイプ.
     */
    private DialogType mType = DialogType.TYPE_NORMAL;

    /**
     * 日付選択用ViewPager.
     */
    ViewPager mDatePager = null;

    /**
     * 時間選択用TimePicker.
     */
    TimePicker mTimePicker = null;

    /**
     * 5分加算ボタン.
     */
    private Button mPlusButton = null;

    /**
     * 5分減算ボタン.
     */
    private Button mMinusButton = null;

    /**
     * 現在時刻設定ボタン.
     */
    private Button mCurrentButton = null;

    /**
     * 日付選択用ダイアログ.
     */
    DatePickerDialog mDatePickerDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The target fragment becomes the listener only when it implements the interface;
        // otherwise a listener already given through setOnDateTimeChangedListener stays in place.
        Fragment fragment = getTargetFragment();
        if (fragment instanceof OnDateTimeChangedListener) {
            mListener = (OnDateTimeChangedListener) fragment;
        }

        // Saved state wins over the arguments, so changes made before recreation are kept.
        if (savedInstanceState != null) {
            mBasis = (Basis) savedInstanceState.getSerializable(BUNDLE_KEY_BASIS);
            mDateTime = savedInstanceState.getString(BUNDLE_KEY_DATETIME_STR);
            // A missing key reads as 0, which maps to TYPE_NORMAL.
            mType = DialogType.values()[savedInstanceState.getInt(BUNDLE_KEY_TYPE_STR)];
        } else {
            mBasis = (Basis) getArguments().getSerializable(BUNDLE_KEY_BASIS);

            String dateTime = getArguments().getString(BUNDLE_KEY_DATETIME_STR);
            // Only a string of exactly twelve characters is kept; null, empty or any other length
            // falls back to the current time.
            if (TextUtils.isEmpty(dateTime) || dateTime.length() != 12) {
                dateTime = DateTimeUtils.toDateTimeString(Calendar.getInstance());
            }
            mDateTime = dateTime;

            // -1 marks an absent type and leaves the TYPE_NORMAL default.
            final int typeOrdinal = getArguments().getInt(BUNDLE_KEY_TYPE_STR, -1);
            if (typeOrdinal != -1) {
                mType = DialogType.values()[typeOrdinal];
            }
        }
        // The bounds are recomputed on every creation rather than saved, and are turned into epoch
        // milliseconds for the page arithmetic.
        Date maxPastTime = DateTimeUtils.parseDate(MAX_PAST_DATE, "yyyyMMdd");
        Date maxFutureTime = DateTimeUtils.parseDate(MAX_FUTURE_DATE, "yyyyMMdd");
        mMaxPastTime = maxPastTime.getTime();
        mMaxFutureTime = maxFutureTime.getTime();
    }

    /**
     * インスタンスを生成します.
     *
     * @param basis    基準日時種別
     * @param dateTime 日時文字
     * @param type     設定項目タイプ
     * @return インスタンス
     */
    public static DateTimePickerDialogFragment newInstance(Basis basis, String dateTime, DialogType type) {
        // type must be non-null because its ordinal is stored; the date-time string is stored as
        // given and checked later in onCreate.
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_KEY_BASIS, basis);
        args.putString(BUNDLE_KEY_DATETIME_STR, dateTime);
        args.putInt(BUNDLE_KEY_TYPE_STR, type.ordinal());

        DateTimePickerDialogFragment fragment = new DateTimePickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The setup calls below must run in this order, because the time and now-button handlers
        // use mDatePager, which setupDatePicker assigns.
        View layout = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_assistnavi_datetime_picker, null);

        // 日付部分
        setupDatePicker(layout);
        // 時刻部分
        setupTimePicker(layout);
        // 現在ボタン
        setupCurrentButton(layout);

        // 縦スクロールを可能にします.
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(layout);

        // Only a positive button is added, so closing the dialog any other way does not call the
        // listener.
        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setTitle(createTitleString())
                .setPositiveButton(getString(R.string.setting),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends mDateTime, which the picker handlers keep up to date,
                                // together with the unchanged basis.
                                if (mListener != null) {
                                    mListener.OnDateTimeChanged(mBasis, mDateTime);
                                }

                                if (getDialog() != null) {
                                    getDialog().dismiss();
                                }
                            }
                        })
                .create();
    }

    /**
     * 日付選択パネルのセットアップ.
     *
     * @param layout ベースビュー
     */
    private void setupDatePicker(View layout) {
        // 日付選択用ViewPager
        mDatePager = (ViewPager) layout.findViewById(R.id.date_pager);

        // 日付ページのAdapter
        int totalPageCount = (int) ((mMaxFutureTime - mMaxPastTime) / (24 * 60 * 60 * 1000)) + 1;
        // One page per day from MAX_PAST_DATE: 2000-01-01 to 2100-01-01 spans 36525 days of
        // 86,400,000 ms, giving 36526 pages, the last being 2100-01-01 itself. Clicking a page
        // opens the calendar dialog.
        final DatePagerAdapter adapter = new DatePagerAdapter(getActivity(), mMaxPastTime, totalPageCount,
                new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The calendar dialog is set to mDateTime each time it opens, since the date may
                // have changed after the dialog was built.
                Calendar current = DateTimeUtils.toCalendar(mDateTime);
                mDatePickerDialog.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                        current.get(Calendar.DATE));
                mDatePickerDialog.show();
            }
        });
        mDatePager.setAdapter(adapter);

        // 現在の日時位置を算出します.
        final int currentPosition = calculateCurrentDatePosition();
        // Called before the page listener is attached, so this first move does not rewrite
        // mDateTime.
        mDatePager.setCurrentItem(currentPosition);

        // ViewPagerのListener
        mDatePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position counts days from mMaxPastTime, and the hour and minute are copied from
                // mDateTime so a date change keeps the time; for example, position 3 with a time
                // of 14:30 gives 2000-01-04 14:30.
                Calendar changedCal = Calendar.getInstance();
                changedCal.setTimeInMillis(mMaxPastTime);
                changedCal.add(Calendar.DATE, position);
                changedCal.set(Calendar.HOUR_OF_DAY, DateTimeUtils.getHour(mDateTime));
                changedCal.set(Calendar.MINUTE, DateTimeUtils.getMinute(mDateTime));
                mDateTime = DateTimeUtils.toDateTimeString(changedCal);

                if (getDialog() != null) {
                    getDialog().setTitle(createTitleString());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });

        // カレンダー表示の日付選択ダイアログ
        Calendar cal = DateTimeUtils.toCalendar(mDateTime);
        // Starts on mDateTime's date; onDateSet keeps the time part and moves the pager, whose
        // onPageSelected then refreshes the title.
        mDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar changedCal = DateTimeUtils.toCalendar(mDateTime);
                changedCal.set(year, monthOfYear, dayOfMonth);
                mDateTime = DateTimeUtils.toDateTimeString(changedCal);

                mDatePager.setCurrentItem(calculateCurrentDatePosition());
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        // Shows only the calendar view, without the spinners.
        mDatePickerDialog.getDatePicker().setSpinnersShown(false);
        mDatePickerDialog.getDatePicker().setCalendarViewShown(true);

        // 前日移動ボタン
        // 前日の表示
        layout.findViewById(R.id.prev_date).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops at page 0, the earliest selectable day.
                if (mDatePager != null && mDatePager.getCurrentItem() > 0) {
                    mDatePager.setCurrentItem(mDatePager.getCurrentItem() - 1);
                }
            }
        }
        );

        // 次日移動ボタン
        layout.findViewById(R.id.next_date)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mDatePager != null && mDatePager.getCurrentItem() < adapter.getCount()) {
                            mDatePager.setCurrentItem(mDatePager.getCurrentItem() + 1);
                        }
                    }
                }
                );
    }

    /**
     * 現在の日時ポジションを算出します.
     *
     * @return 現在の日時ポジション.
     */
    final int calculateCurrentDatePosition() {
        // Returns whole days from mMaxPastTime to mDateTime, truncated by integer division:
        // 2000-01-03 18:00 is 2.75 days in, which gives page 2. An unparsable mDateTime falls back
        // to now.
        Date selectedDate = DateTimeUtils.parseDate(mDateTime, "yyyyMMddHHmm");
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance().getTime();
        }
        return (int) ((selectedDate.getTime() - mMaxPastTime) / (24 * 60 * 60 * 1000));
    }

    // 時間選択パネルのセットアップ
    private void setupTimePicker(View layout) {
        int hour = DateTimeUtils.getHour(mDateTime);
        int minute = DateTimeUtils.getMinute(mDateTime);

        mTimePicker = (ScrollableTimePicker) layout.findViewById(R.id.time_picker);
        // The picker is not restored as part of its parent's saved view state; it is set from
        // mDateTime below instead.
        mTimePicker.setSaveFromParentEnabled(false);
        mTimePicker.setSaveEnabled(true);
        mTimePicker.setIs24HourView(true);
        // Time controls are enabled only for the DEPARTURE and ARRIVAL bases; other bases leave
        // the time fixed.
        mTimePicker.setEnabled(mBasis == Basis.DEPARTURE || mBasis == Basis.ARRIVAL);
        mTimePicker.setCurrentHour(hour);
        mTimePicker.setCurrentMinute(minute);
        // Attached after the initial hour and minute are set, so those calls do not rewrite
        // mDateTime.
        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Keeps mDateTime's date and replaces only its hour and minute.
                Calendar changedCal = DateTimeUtils.toCalendar(mDateTime);
                changedCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                changedCal.set(Calendar.MINUTE, minute);
                mDateTime = DateTimeUtils.toDateTimeString(changedCal);

                // 日付ピッカーの位置更新.
                mDatePager.setCurrentItem(calculateCurrentDatePosition());

                // The title is set here as well, because moving the pager to the page it already
                // shows does not raise onPageSelected.
                if (getDialog() != null) {
                    getDialog().setTitle(createTitleString());
                }
            }
        });

        mPlusButton = (Button) layout.findViewById(R.id.plus_5_minute);
        mPlusButton.setEnabled(mBasis == Basis.DEPARTURE || mBasis == Basis.ARRIVAL);
        mPlusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only the new hour and minute reach the picker, whose change listener writes them
                // into mDateTime while the date part stays; for example, 23:58 plus 5 gives 00:03
                // on the same date.
                Calendar calendar = DateTimeUtils.toCalendar(mDateTime);
                calendar.add(Calendar.MINUTE, 5);
                mTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                mTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            }
        }
        );

        mMinusButton = (Button) layout.findViewById(R.id.minus_5_minute);
        mMinusButton.setEnabled(mBasis == Basis.DEPARTURE || mBasis == Basis.ARRIVAL);
        mMinusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // As with the plus button, 00:03 minus 5 shows 23:58 and keeps mDateTime's date.
                Calendar calendar = DateTimeUtils.toCalendar(mDateTime);
                calendar.add(Calendar.MINUTE, -5);
                mTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                mTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            }
        }
        );
    }

    private void setupCurrentButton(View layout) {
        mCurrentButton = (Button) layout.findViewById(R.id.current_button);
        mCurrentButton.setEnabled(mBasis == Basis.DEPARTURE || mBasis == Basis.ARRIVAL);
        mCurrentButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Setting the picker first runs onTimeChanged with the old date. The full current
                // date and time then overwrite mDateTime, and the pager moves to today.
                Calendar calendar = Calendar.getInstance();
                mTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                mTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
                mDateTime = DateTimeUtils.toDateTimeString(calendar);

                mDatePager.setCurrentItem(calculateCurrentDatePosition());

                if (getDialog() != null) {
                    getDialog().setTitle(createTitleString());
                }
            }
        });
    }

    /**
     * 日時変更リスナーを設定します.
     *
     * @param listener 設定するリスナー
     */
    public void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {
        // If this is set before onCreate and the target fragment implements the interface,
        // onCreate replaces it.
        mListener = listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written with the same keys onCreate reads. The type is stored by ordinal, so reordering
        // DialogType changes what saved values mean.
        outState.putSerializable(BUNDLE_KEY_BASIS, mBasis);
        outState.putString(BUNDLE_KEY_DATETIME_STR, mDateTime);
        outState.putInt(BUNDLE_KEY_TYPE_STR, mType.ordinal());
    }

    @Override
    public void onDestroyView() {
        // Closes the calendar dialog so it is not left showing after this fragment's view is
        // destroyed.
        if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
            mDatePickerDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * ダイアログのタイトルを作成します.
     *
     * @return タイトル文字列
     */
    final String createTitleString() {
        // Built from mDateTime and mBasis, so it must be called again whenever either changes.
        return DateTimeTitleUtils.createDateTimeTitle(getActivity(), mDateTime, mBasis);
    }

}
