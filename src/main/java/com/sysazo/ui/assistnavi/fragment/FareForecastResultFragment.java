/*
 * Shows the estimated fares of recorded trips for a month or week range as a list, reading records
 * from FareDbUtils for the range held in mStartDateMilliSec and mEndDateMilliSec. The week view
 * loads its list as soon as the view exists. The month view first adds a header with a month total
 * button and a period picker, and its list is empty on first creation until the picker calls back
 * through onSpecifyDate. showList is the one reload path: it refills the shared adapter, rebuilds
 * the totals header and refreshes the share menu's enabled state. The edit dialog and the date
 * picker both report back to this fragment as their target, and each callback ends in showList.
 */
package com.sysazo.ui.assistnavi.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.util.DateUtil;
import com.sysazo.util.Preferences;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.database.FareDbUtils;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.database.model.FareRouteInfoModel;
import com.sysazo.ui.assistnavi.database.model.FareSectionInfoModel;
import com.sysazo.ui.assistnavi.database.model.FareStatus;
import com.sysazo.ui.assistnavi.fragment.dialog.FareEditDialogFragment;
import com.sysazo.ui.assistnavi.fragment.dialog.FareForecastDatePickerDialogFragment;
import com.sysazo.ui.assistnavi.util.AssistNaviShareUtils;
import com.sysazo.ui.assistnavi.util.DialogCreator;
import com.sysazo.ui.assistnavi.util.TransportationIconUtils;
import com.sysazo.ui.routesearch.transfer.TransferTopActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FareForecastResultFragment extends Fragment implements FareEditDialogFragment.EditListener, FareForecastDatePickerDialogFragment.FareForecastDatePickerListener {

    /**
     * Argument keys: written by newInstance, read in onCreate and read again by the month total
     * button.
     */
    private static final String EXTRA_RESULT_TYPE = "extra_result_type";
    private static final String EXTRA_START_DATE_MILLISEC = "extra_start_date_millisec";
    private static final String EXTRA_END_DATE_MILLISEC = "extra_end_date_millisec";

    public enum ResultType {
        MONTH,
        WEEK,
    }

    /**
     * Selects the header layout and the title format. If arguments exist but hold no type,
     * getSerializable gives null, and neither the MONTH nor the WEEK branches run.
     */
    private ResultType mResultType = ResultType.MONTH;
    /**
     * Current range in epoch milliseconds, with Long.MIN_VALUE when there are no arguments.
     * onSpecifyDate can replace it, so it may differ from the range stored in the arguments.
     */
    long mStartDateMilliSec = Long.MIN_VALUE;
    long mEndDateMilliSec = Long.MIN_VALUE;
    private ListView mListView = null;
    private FareForecastResultListAdapter mAdapter = null;
    private TextView mPeriodTextView = null;
    /**
     * The totals header currently attached to the list, kept so showList can remove it before
     * adding a new one; without that, every reload would stack one more header.
     */
    private View mAmountHeaderView = null;
    /**
     * Stays null until the options menu is built, and updateShareActionState does nothing while it
     * is null.
     */
    private MenuItem mShareMenuItem = null;

    /**
     * Stores the type and range in the arguments rather than in fields, so they come back when the
     * framework recreates the fragment.
     */
    public static FareForecastResultFragment newInstance(ResultType resultType, long startTime, long endTime) {
        Bundle bundle = new Bundle();
        FareForecastResultFragment fragment = new FareForecastResultFragment();
        bundle.putSerializable(EXTRA_RESULT_TYPE, resultType);
        bundle.putLong(EXTRA_START_DATE_MILLISEC, startTime);
        bundle.putLong(EXTRA_END_DATE_MILLISEC, endTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked and the share item does not
        // exist.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mResultType = (ResultType) getArguments().getSerializable(EXTRA_RESULT_TYPE);
            mStartDateMilliSec = getArguments().getLong(EXTRA_START_DATE_MILLISEC, Long.MIN_VALUE);
            mEndDateMilliSec = getArguments().getLong(EXTRA_END_DATE_MILLISEC, Long.MIN_VALUE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Sharing queries the database again for the current fields, so after the picker has
        // narrowed the range, only that narrower period is shared.
        mShareMenuItem = menu.add(R.string.action_share);
        mShareMenuItem.setIcon(R.drawable.assistnavi_share_action_selector).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        mShareMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                List<FareRecordModel> list = FareDbUtils.getListForCompleteSpecifiedPeriods(getActivity(), String.valueOf(mStartDateMilliSec), String.valueOf(mEndDateMilliSec));
                AssistNaviShareUtils.sharePeriodFareText(getActivity(), mStartDateMilliSec, mEndDateMilliSec, list);
                return true;
            }
        });
        // The menu can be built after showList has already filled the adapter in week mode, so the
        // enabled state is synced here as well.
        updateShareActionState();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fare_forecast_result_list, null);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (ListView) view.findViewById(R.id.fare_forecast_result_listview);
        // Only the month view gets this header; the week view gets only the totals header from
        // showList.
        if (mResultType == ResultType.MONTH) {
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fare_forecast_result_list_header, null);
            mListView.addHeaderView(headerView);

            Button showAmountButton = (Button) headerView.findViewById(R.id.fare_forecast_show_amount_button);
            // The month label is formatted from the start time and reused in both the button text
            // and the dialog title.
            final String month = DateUtil.format(mStartDateMilliSec, "M" + "月");
            showAmountButton.setText(getString(R.string.assistnavi_fare_forecast_show_amount_button, month));
            showAmountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the creation arguments, not the fields, so the month total always
                    // covers the full range given to newInstance, even after the picker has
                    // narrowed what the list shows.
                    if (getArguments() != null) {
                        long start = getArguments().getLong(EXTRA_START_DATE_MILLISEC, Long.MIN_VALUE);
                        long end = getArguments().getLong(EXTRA_END_DATE_MILLISEC, Long.MIN_VALUE);

                        List<FareRecordModel> list = FareDbUtils.getListForCompleteSpecifiedPeriods(getActivity(), String.valueOf(start), String.valueOf(end));
                        // Plain int sums over the records. For example, ticket fares of 200 and
                        // 350 give a total of 550.
                        int allTicketFare = 0;
                        int allIcFare = 0;
                        for (FareRecordModel info : list) {
                            allTicketFare += info.routeInfo.amountTicketFare;
                            allIcFare += info.routeInfo.amountIcFare;
                        }

                        // The totals are passed in as arguments, so the dialog shows the same
                        // numbers after it is recreated.
                        AmountFareDialogFragment dialogFragment = AmountFareDialogFragment.newInstance(month, allTicketFare, allIcFare);
                        dialogFragment.show(getFragmentManager(), "amount_fare_dialog");

                        AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "月の合計金額を見るボタン押下");
                    }


                }
            });

            Button button = (Button) headerView.findViewById(R.id.fare_forecast_set_show_period_button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(mStartDateMilliSec);
                    // The picker starts from the current range, and the target fragment lets it
                    // deliver its choice to onSpecifyDate.
                    FareForecastDatePickerDialogFragment dialogFragment = FareForecastDatePickerDialogFragment.newInstance(mStartDateMilliSec, mEndDateMilliSec);
                    dialogFragment.setTargetFragment(FareForecastResultFragment.this, 0);
                    dialogFragment.show(getFragmentManager(), "fare_picker_dialog");

                    AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "月の期間を指定するボタン押下");
                }
            });

            // Exists only in month mode, which is why onSpecifyDate checks it for null.
            mPeriodTextView = (TextView) headerView.findViewById(R.id.fare_forecast_period_text);
        } else if (mResultType == ResultType.WEEK) {
            // Runs before the adapter is attached below. When mAdapter is still null, showList
            // creates it and adds the totals header, and the adapter is only attached at the end
            // of this method.
            showList(mStartDateMilliSec, mEndDateMilliSec);
        }

        // When the view is recreated while the fragment instance survives, the existing adapter
        // and its rows are reused instead of being replaced with an empty one.
        if (mAdapter == null) {
            mAdapter = new FareForecastResultListAdapter(getActivity(), -1, new ArrayList<FareRecordModel>());
        }
        mListView.setAdapter(mAdapter);
    }


    /**
     * Queries the records for start to end, refills the adapter in place or creates it, replaces
     * the totals header and refreshes the share state. It is called from the week setup,
     * onSpecifyDate and onEditComplete.
     */
    private void showList(long start, long end) {
        List<FareRecordModel> list = FareDbUtils.getListForCompleteSpecifiedPeriods(getActivity(), String.valueOf(start), String.valueOf(end));

        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // A newly created adapter is not attached here; onViewCreated attaches whichever
            // adapter mAdapter holds.
            mAdapter = new FareForecastResultListAdapter(getActivity(), -1, list);
        }

        // Keeps a single totals header across repeated reloads. In month mode it sits below the
        // month header, which is never removed.
        if (mAmountHeaderView != null) {
            mListView.removeHeaderView(mAmountHeaderView);
        }
        mAmountHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fare_result_amount_summary_text, null);
        TextView amountTicketFareText = (TextView) mAmountHeaderView.findViewById(R.id.amount_summary_ticket_fare_text); //切符の合計金額
        TextView amountIcFareText = (TextView) mAmountHeaderView.findViewById(R.id.amount_summary_ic_fare_text);

        // The same summing as the month button, but over the range passed in, which may be the
        // narrowed one.
        int allTicketFare = 0;
        int allIcFare = 0;
        for (FareRecordModel info : list) {
            allTicketFare += info.routeInfo.amountTicketFare;
            allIcFare += info.routeInfo.amountIcFare;
        }

        amountTicketFareText.setText(getString(R.string.assistnavi_ticket_fare, allTicketFare));
        amountIcFareText.setText(getString(R.string.assistnavi_ic_fare, allIcFare));
        mListView.addHeaderView(mAmountHeaderView);

        // Called last so the enabled state reflects the refilled adapter.
        updateShareActionState();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Generic title, kept only when the type is neither MONTH nor WEEK.
        String title = getString(R.string.assistnavi_show_fare_forecast_title);

        if (mResultType == ResultType.MONTH) {
            // The month view shows year and month of the start time; the week view shows the start
            // and end days joined by 〜.
            title = DateUtil.format(mStartDateMilliSec, "y年M月");
        } else if (mResultType == ResultType.WEEK) {
            title = DateUtil.format(mStartDateMilliSec, "M月d日") + "〜" + DateUtil.format(mEndDateMilliSec, "M月d日");
        }

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void onSpecifyDate(long start, long end) {
        // The new range is stored so that later sharing and post-edit reloads use it.
        mStartDateMilliSec = start;
        mEndDateMilliSec = end;

        // Only the month view shows the chosen days, as day numbers of the start and end.
        if (mPeriodTextView != null) {
            String startText = DateUtil.format(start, "d" + "日");
            String endText = DateUtil.format(end, "d" + "日");
            mPeriodTextView.setText(getString(R.string.assistnavi_show_fare_period_title) + "：" + startText + "〜" + endText);
            mPeriodTextView.setVisibility(View.VISIBLE);
        }
        showList(start, end);
    }

    @Override
    public void onEditComplete() {
        // Reloads the current range so edited amounts and every total are recomputed from the
        // database.
        showList(mStartDateMilliSec, mEndDateMilliSec);
    }

    // 共有メニューは表示する項目があるときだけ有効にする
    private void updateShareActionState() {
        // This is called both from menu creation and from showList, so whichever of the two runs
        // last sets the final state.
        if (mShareMenuItem != null) {
            if (mAdapter != null && mAdapter.getCount() != 0) {
                mShareMenuItem.setEnabled(true);
            } else {
                mShareMenuItem.setEnabled(false);
            }
        }
    }

    /**
     * An inner class, so rows can reach the fragment's activity, strings and the fragment itself
     * as a dialog target. getView is overridden and inflates its own layout, so the resource
     * passed to super is not what draws the rows.
     */
    class FareForecastResultListAdapter extends ArrayAdapter<FareRecordModel> {

        public FareForecastResultListAdapter(Context context, int resource, List<FareRecordModel> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each call inflates a new row, so a row's expanded or collapsed state is not kept
            // once the row is rebuilt.
            final FareRecordModel record = getItem(position);
            final LinearLayout view = (LinearLayout) LayoutInflater.
                    from(getContext()).
                    inflate(R.layout.fare_forecast_result_listitem, null);

            //追加ボタンの挙動
            view.findViewById(R.id.fare_add_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The preference defaults to true, so the introduction dialog appears until
                    // something stores false under that key. After that, the add button opens the
                    // route search screen.
                    if (Preferences.getBoolean(getActivity(), "assistnavi_fare_memo_introduction_popup", true)) {
                        DialogCreator.createFareMemoIntroductionDialog(getActivity()).show();

                        AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "追加ボタン押下で初回説明ダイアログ表示");
                    } else {
                        Intent intent = new Intent(getActivity(), TransferTopActivity.class);
                        // CLEAR_TOP finishes any activities above an existing TransferTopActivity
                        // in its task instead of stacking a second one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        getActivity().startActivity(intent);

                        AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "追加ボタン押下で乗換TOPに遷移");
                    }
                }
            });

            //日付サマリー情報の表示・非表示
            View summaryView = view.findViewById(R.id.fare_forecast_daily_summary_view);
            // Only the previous row is compared, so one summary per day requires records of the
            // same day to be adjacent in the list.
            FareRecordModel preRecord = null;
            if (position > 0) {
                preRecord = getItem(position - 1);  //一つ前のデータ
            }

            // Day-of-month strings are compared. The first row always gets a summary, since
            // preDate is then null.
            String currentDate = DateUtil.format(record.startTime, "d");
            String preDate = null;
            if (preRecord != null) {
                preDate = DateUtil.format(preRecord.startTime, "d");
            }

            // These stay 0 on rows that do not open a day, which later disables the share button
            // on those rows.
            int dailyTicketFare = 0;
            int dailyIcFare = 0;

            if (!TextUtils.equals(currentDate, preDate) || position == 0) {
                summaryView.setVisibility(View.VISIBLE);
                //日付
                ((TextView) summaryView.findViewById(R.id.fare_title)).setText(DateUtil.format(record.startTime, "M月d日"));

                //その日の乗車券合計
                //その日の合計ICカード金額
                int listCount = getCount();
                // Scans the whole list with a full yyyyMMdd key, so every record of that date
                // counts, adjacent or not. For example, two trips on March 5 at 200 each give 400
                // in the header.
                for (int i = 0; i < listCount; i++) {
                    FareRecordModel info = getItem(i);
                    String tmpCurrentDate = DateUtil.format(record.startTime, "yyyyMMdd");
                    String tmpCheckDate = DateUtil.format(info.startTime, "yyyyMMdd");
                    if (TextUtils.equals(tmpCurrentDate, tmpCheckDate)) {
                        dailyTicketFare += info.routeInfo.amountTicketFare;
                        dailyIcFare += info.routeInfo.amountIcFare;
                    }
                }

                //日別の合計
                ((TextView) summaryView.findViewById(R.id.amount_ticket_fare)).setText(getString(R.string.assistnavi_ticket_fare, dailyTicketFare));
                ((TextView) summaryView.findViewById(R.id.amount_ic_fare)).setText(getString(R.string.assistnavi_ic_fare, dailyIcFare));

            } else {
                summaryView.setVisibility(View.GONE);
            }


            final FareRouteInfoModel routeInfo = record.routeInfo;

            //区間合計金額
            ((TextView) view.findViewById(R.id.ticket_fare)).setText(getString(R.string.assistnavi_ticket_fare, routeInfo.amountTicketFare));

            // Manually edited records hide the IC fare, the non-commuter fare and the expand
            // toggle, and show the edit mark instead.
            if (record.status != FareStatus.EDITED) { //手動編集時は交通費の表示をしない
                //ICカード交通費
                if (routeInfo.amountIcFare >= 0) {
                    TextView icFare = (TextView) view.findViewById(R.id.ic_fare);
                    icFare.setText(getString(R.string.assistnavi_ic_fare, routeInfo.amountIcFare));
                    icFare.setVisibility(View.VISIBLE);
                }

                //定期外金額
                if (routeInfo.noCommuterTicketFare >= 0) {
                    TextView noCommuterFare = (TextView) view.findViewById(R.id.no_commuter_fare);
                    noCommuterFare.setText(getString(R.string.assistnavi_no_commuter_fare, routeInfo.noCommuterTicketFare));
                    noCommuterFare.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.commuter_pass_icon).setVisibility(View.VISIBLE);
                }

                //開閉ボタン
                LinearLayout routeInfoSummary = (LinearLayout) view.findViewById(R.id.route_info_summmary);
                final ImageView switchButton = (ImageView) view.findViewById(R.id.switch_button);
                routeInfoSummary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looked up at click time on this row, and flips the section list and the
                        // arrow icon together.
                        LinearLayout sectionInfo = (LinearLayout) view.findViewById(R.id.section_info);
                        if (sectionInfo.getVisibility() == View.VISIBLE) {
                            sectionInfo.setVisibility(View.GONE);
                            switchButton.setImageResource(R.drawable.assist_ic_arrow_bottom);

                            AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "開閉ボタン押下(閉じる)");
                        } else {
                            sectionInfo.setVisibility(View.VISIBLE);
                            switchButton.setImageResource(R.drawable.assist_ic_arrow_top);

                            AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "開閉ボタン押下(開く)");
                        }
                    }
                });
            } else {
                // Edited rows get no summary click listener, so their section list cannot be
                // toggled by tapping.
                view.findViewById(R.id.switch_button).setVisibility(View.GONE);
                view.findViewById(R.id.edit_mark).setVisibility(View.VISIBLE);
                ((ImageView) view.findViewById(R.id.fare_edit_button)).setImageResource(R.drawable.assist_ic_edit_select);
            }

            //編集ボタンの挙動
            view.findViewById(R.id.fare_edit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record goes to the edit dialog, and the target fragment lets the dialog
                    // call onEditComplete here.
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    FareEditDialogFragment dialogFragment = FareEditDialogFragment.newInstance(record);
                    dialogFragment.setTargetFragment(FareForecastResultFragment.this, 0);
                    ft.add(dialogFragment, "fare_edit_dialog");
                    ft.commit();

                    AnalyticsTracker.trackEvent(getActivity(), "アシストナビ", "交通費推定", "編集ボタン押下");
                }
            });

            //出発地、到着地
            SpannableStringBuilder route = new SpannableStringBuilder();
            // Builds "出発 start → 到着 goal", with each label given a gray background badge padded by
            // spaces.
            route.append(" ");
            String startHtml = "<font color=\"#ffffff\"><small>出発</small></font>";
            route.append(Html.fromHtml(startHtml)).append(" ");
            // Covers everything so far: the leading space, the label and its trailing space.
            // INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at its end.
            route.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.assistnavi_background_gray)), 0, route.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            route.append(" " + routeInfo.startName).append(" → ");
            // Marks where the second badge starts, so its span does not cover the start name or
            // the arrow.
            int startCutSize = route.length();
            String goal = "<font color=\"#ffffff\"><small>到着</small></font>";
            route.append(" ").append(Html.fromHtml(goal)).append(" ");
            route.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.assistnavi_background_gray)), startCutSize, route.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            route.append(" " + routeInfo.goalName + " ");
            ((TextView) view.findViewById(R.id.route_info)).setText(route);

            //開始時間
            ((TextView) view.findViewById(R.id.start_time)).setText(DateUtil.format(record.startTime));


            // Section rows are appended to this freshly inflated row, so rebuilding a row never
            // duplicates them.
            addSectionInfoView(view, routeInfo.sectionList);

            //日別の金額をシェアする
            View shareView = view.findViewById(R.id.amount_share);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Queries that day's records from the database by the record's start time,
                    // independent of the list's current range.
                    List<FareRecordModel> list = FareDbUtils.getListForCompleteSpecificDay(getActivity(), record.startTime);
                    AssistNaviShareUtils.shareDateFareText(getActivity(), DateUtil.format(record.startTime, "M" + "月d日"), list);
                }
            });

            // Rows that do not open a day have zero daily totals, so only a day's first row can
            // share, and only when that day's totals are not both zero.
            if (dailyTicketFare == 0 && dailyIcFare == 0) {
                shareView.setEnabled(false);
            } else {
                shareView.setEnabled(true);
            }

            return view;
        }

        /**
         * 経路詳細を表示する
         */
        private void addSectionInfoView(LinearLayout view, List<FareSectionInfoModel> list) {
            // Adds one row per section that has a line name and a transport icon other than WALK;
            // sections without either are skipped entirely, and a null list adds nothing.
            LinearLayout parentLayout = (LinearLayout) view.findViewById(R.id.section_info);
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    LinearLayout sectionView = (LinearLayout) layoutInflater.inflate(R.layout.fragment_assistnavi_fare_section_info_item, null);
                    FareSectionInfoModel sectionInfo = list.get(i);
                    if (!TextUtils.isEmpty(sectionInfo.lineName)) {
                        TransportationIconUtils.Icon iconType = TransportationIconUtils.getIcon(sectionInfo.trName);
                        if (iconType != null && iconType != TransportationIconUtils.Icon.WALK) {
                            ((ImageView) sectionView.findViewById(R.id.line_icon)).setImageResource(iconType.getIconResId());
                            // -1 means no line color, and the icon is then left untinted.
                            if (sectionInfo.lineColor != -1) {
                                ((ImageView) sectionView.findViewById(R.id.line_icon)).setColorFilter(sectionInfo.lineColor);
                            }

                            // The point name, when present, is appended through a format string
                            // after the line name.
                            StringBuilder lineName = new StringBuilder();
                            lineName.append(sectionInfo.lineName);
                            if (!TextUtils.isEmpty(sectionInfo.pointName)) {
                                lineName.append(getString(R.string.assistnavi_section_point_name,  sectionInfo.pointName));
                            }
                            ((TextView) sectionView.findViewById(R.id.line_name)).setText(lineName.toString());

                            parentLayout.addView(sectionView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Public and static so the framework can recreate it from its arguments alone.
     */
    public static class AmountFareDialogFragment extends DialogFragment {

        private static final String EXTRA_MONTH = "extra_month";
        private static final String EXTRA_AMOUNT_TICKET = "extra_amount_ticket";
        private static final String EXTRA_AMOUNT_IC = "extra_amount_ic";

        public static AmountFareDialogFragment newInstance(String month, int allTicketFare, int allIcFare) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_MONTH, month);
            bundle.putInt(EXTRA_AMOUNT_TICKET, allTicketFare);
            bundle.putInt(EXTRA_AMOUNT_IC, allIcFare);
            AmountFareDialogFragment dialogFragment = new AmountFareDialogFragment();
            dialogFragment.setArguments(bundle);
            return dialogFragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Arguments are always set by newInstance, so these reads assume the dialog was
            // created through it.
            String month = getArguments().getString(EXTRA_MONTH);
            int allTicketFare = getArguments().getInt(EXTRA_AMOUNT_TICKET);
            int allIcFare = getArguments().getInt(EXTRA_AMOUNT_IC);

            View amountFareView = LayoutInflater.from(getActivity()).inflate(R.layout.amount_fare_dialog_layout, null);
            TextView ticketText = (TextView) amountFareView.findViewById(R.id.amount_fare_ticket);
            TextView icText = (TextView) amountFareView.findViewById(R.id.amount_fare_ic);
            ticketText.setText(getString(R.string.assistnavi_ticket_fare, allTicketFare));
            icText.setText(getString(R.string.assistnavi_ic_fare, allIcFare));

            // The OK listener does nothing; AlertDialog dismisses itself when the positive button
            // is pressed.
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.assistnavi_show_fare_forecast_amount_dialog_title, month))
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }

                    })
                    .setView(amountFareView)
                    .create();

            return dialog;
        }
    }
}
