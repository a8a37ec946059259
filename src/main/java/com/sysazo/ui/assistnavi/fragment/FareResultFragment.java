/*
 * Shows today's estimated fares as a list of route cards with daily ticket and IC totals, and
 * triggers a refresh through a bound location log service. onResume draws the completed records
 * from FareDbUtils, then calls requestLatestLocationLogs, which either asks the connected service
 * for the latest location or binds to it; onServiceConnected then repeats that request. When the
 * service reports the location is prepared, the listener updates the fare database and starts
 * today's route search, and every search outcome reloads the database and redraws. The two total
 * fields are shared state: they are reset and summed by showFareResult's posted Runnable and read
 * by setupShareButton to enable or disable sharing.
 */
package com.sysazo.ui.assistnavi.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lifelog.location.service.aidl.ILocationLogService;
import com.lifelog.location.service.aidl.ILocationPreparedCallback;
import com.sysazo.analytics.AnalyticsUtils;
import com.sysazo.util.DateTimeUtils;
import com.sysazo.util.MainThreadUtils;
import com.sysazo.util.PreferenceUtils;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.activity.AssistNaviShowFareActivity;
import com.sysazo.ui.assistnavi.database.FareDbUtils;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.database.model.FareRouteInfoModel;
import com.sysazo.ui.assistnavi.database.model.FareSectionInfoModel;
import com.sysazo.ui.assistnavi.database.model.FareStatus;
import com.sysazo.ui.assistnavi.fragment.dialog.FareEditDialogFragment;
import com.sysazo.ui.assistnavi.net.AssistNaviRouteSearcher;
import com.sysazo.ui.assistnavi.provider.LocationLogsUtils;
import com.sysazo.ui.assistnavi.util.AssistNaviShareUtils;
import com.sysazo.ui.assistnavi.util.DialogCreator;
import com.sysazo.ui.assistnavi.util.TransportationIconUtils;
import com.sysazo.ui.routesearch.transfer.TransferTopActivity;

import java.util.List;

/**
 * Implements EditListener so the edit dialog can trigger a redraw through onEditComplete, and the
 * route search listener so finished or failed searches redraw the list.
 */
public class FareResultFragment extends Fragment implements FareEditDialogFragment.EditListener, AssistNaviRouteSearcher.AssistNaviRouteSearchListener {
    /** ログ用のタグ */
    static final String TAG = FareResultFragment.class.getSimpleName();
    /** 当日分のIC交通費 */
    long mOneDayAmountIcFare = 0;
    /** 当日分の切符代 */
    long mOneDayAmountTicketFare = 0;
    /**
     * Null until onServiceConnected and again after onDestroy; requestLatestLocationLogs binds to
     * the service whenever it finds this null.
     */
    ILocationLogService mService;
    /**
     * Becomes true only in the connection callback, so onDestroy unbinds only after a connection
     * has actually arrived.
     */
    boolean mBound = false;
    /**
     * 位置情報の取得を待ち受けるリスナ
     */
    private ILocationPreparedCallback mListener = new ILocationPreparedCallback.Stub() {
        @Override
        public void onLocationPrepared() {
            // Exceptions from the database update or the search start are logged and swallowed, so
            // they never propagate back into the service's callback call.
            try {
                // The fare database is updated from the latest logs before the route search
                // starts, so the search runs over the updated records.
                LocationLogsUtils.updateFareDb(getActivity());
                // 経路検索を行う
                AssistNaviRouteSearcher routeSearcher = new AssistNaviRouteSearcher(getActivity(), FareResultFragment.this);
                routeSearcher.startRouteSearchForToday();
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
    };
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stores the proxy first, so the following requestLatestLocationLogs finds mService
            // non-null and can issue the request instead of binding again.
            mService = ILocationLogService.Stub.asInterface(service);
            requestLatestLocationLogs();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; mService keeps the stale proxy, so later calls on it
            // throw, and requestLatestLocationLogs catches that and binds again.
            mBound = false;
        }
    };
    View mRootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; mRootView is kept because later methods
        // look up views through it rather than through the view argument.
        mRootView = inflater.inflate(
                R.layout.fragment_assistnavi_fare_area, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // すべて見るボタン.
        Button showAllButton = (Button) mRootView.findViewById(R.id.fare_result_show_all);
        // Opens the activity that lists all fare records and records the tap in analytics.
        showAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AssistNaviShowFareActivity.class);
                startActivity(intent);
                AnalyticsUtils.sendEvent(getActivity(), "アシストナビ", "交通費推定", "すべて見るボタン押下");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume first redraws from what is already stored, then asks for a fresh location,
        // which may later lead to a second redraw through the search callbacks.
        List<FareRecordModel> fareRecordList = FareDbUtils.getListForCompleteToday(getActivity());
        showFareResult(fareRecordList);
        requestLatestLocationLogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // サービスのunbind
        try {
            // Unbinds only after a connection has arrived, and skips the call when the fragment is
            // already detached; unbindService throws IllegalArgumentException for a connection
            // that is not registered, which the empty catch absorbs.
            if (mBound) {
                if (getActivity()!=null) {
                    getActivity().unbindService(mServiceConnection);
                }
                // サービス切断
                mBound = false;
            }
        } catch (RuntimeException e) {
        }

        // Cleared so a destroyed fragment holds no proxy to the remote service.
        mService = null;
    }

    @Override
    public void onEditComplete() {
        // Called back by the edit dialog; clears the list and totals, then reloads today's
        // completed records so the edited values are redrawn.
        LinearLayout listView = (LinearLayout) mRootView.findViewById(R.id.fare_result_list);
        listView.removeAllViews();
        // 初期化.
        mOneDayAmountTicketFare = 0;
        mOneDayAmountIcFare = 0;
        List<FareRecordModel> fareRecordList = FareDbUtils.getListForCompleteToday(getActivity());
        showFareResult(fareRecordList);
    }

    /**
     * 最新のロケーションログを要求する.
     * @return true:最新情報を取得できました.
     */
    final boolean requestLatestLocationLogs() {
        // Returns true only when a request was sent. A connected service that is not ready, or has
        // logging disabled, gives false without binding; a null service, or any remote call that
        // throws, falls through to bindService, and that path re-enters this method from
        // onServiceConnected.
        try {
            if (mService!=null){
                if (!mService.isReady()) {
                    //未だ交通費推定の準備が整っていない
                    return false;
                }
                if (!mService.isLocationLoggingEnabled()) {
                    //位置情報の記録が許可されていない
                    return false;
                }
                mService.requestLatestLocation(mListener);
                return true;
            }
        } catch (Exception e) {
        }

        //サービスに接続する
        Intent intent = new Intent(getString(R.string.assistnavi_lifelog_service_class_name));
        intent.setPackage(getString(R.string.assistnavi_lifelog_package));
        getActivity().bindService(intent, mServiceConnection,
                Context.BIND_AUTO_CREATE);
        return false;
    }

    /**
     * 交通費推定結果を表示する.
     * @param fareRecordList 表示する交通費の記録.
     */
    private void showFareResult(final List<FareRecordModel> fareRecordList) {
        // The inflater, list container and formatted date are resolved before posting; dateStr is
        // also handed to setupShareButton for the shared text.
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LinearLayout listView = (LinearLayout) mRootView.findViewById(R.id.fare_result_list);
        final String dateStr = DateTimeUtils.formatCurrentDate("M月d日");
        // All view work is wrapped in a Runnable handed to MainThreadUtils.post, because callers
        // include the service listener path and the route search callbacks as well as lifecycle
        // methods.
        MainThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                // 初期化
                mOneDayAmountTicketFare = 0;
                mOneDayAmountIcFare = 0;
                listView.removeAllViews();
                // 交通費推定タイトル更新.
                TextView title = (TextView) mRootView.findViewById(R.id.fare_title);
                CharSequence titleText = getString(R.string.assistnavi_fare_title, dateStr);
                title.setText(titleText);
                // The add button's listener is set again on every render, replacing the previous
                // one.
                View addButton = mRootView.findViewById(R.id.fare_add_button);
                addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtils.sendEvent(getActivity(), "アシストナビ", "交通費推定",
                                "追加ボタン押下");
                        // The flag defaults to true, so the introduction dialog appears until the
                        // preference is stored as false; this method only reads it and never
                        // writes it.
                        if(PreferenceUtils.getBoolean(getActivity(), "assistnavi_fare_memo_introduction_popup", true)) {
                            // 追加ボタン押下時の説明ダイアログを表示する.
                            DialogCreator.createFareMemoIntroductionDialog(getActivity()).show();
                            AnalyticsUtils.sendEvent(getActivity(),
                                    "アシストナビ",
                                    "交通費推定", "追加ボタン押下で初回説明ダイアログ表示");
                        } else {
                            Intent intent = new Intent(getActivity(), TransferTopActivity.class);
                            // 既に同じActivityが存在する場合は、その上のスタックを破棄する.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            getActivity().startActivity(intent);
                            AnalyticsUtils.sendEvent(getActivity(),
                                    "アシストナビ",
                                    "交通費推定", "追加ボタン押下で乗換TOPに遷移");
                        }
                    }
                });


                // A null list draws no cards, but the footer is still written with zero totals and
                // sharing is disabled.
                if (fareRecordList != null) {
                    final int size = fareRecordList.size();
                    for (int i = 0; i < size; i++) {
                        try {
                            final FareRecordModel fareRecord = fareRecordList.get(i);
                            final FareRouteInfoModel fareRouteInfo = fareRecord.routeInfo;
                            // Each record gets a freshly inflated card; an exception anywhere in
                            // this block skips the card and leaves it out of the totals.
                            final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fragment_assistnavi_fare_list_item, null);
                            // 切符代を更新.
                            TextView ticketFareTextView =  (TextView) layout.findViewById(R.id.ticket_fare);
                            CharSequence ticketFareText = getString(R.string.assistnavi_ticket_fare, fareRouteInfo.amountTicketFare);
                            ticketFareTextView.setText(ticketFareText);

                            // 編集されていない場合のみ更新.
                            if (fareRecord.status != FareStatus.EDITED) {
                                // IC交通費を更新.
                                if (0 <= fareRouteInfo.amountIcFare) {
                                    // The IC fare line is made visible only for a non-negative
                                    // amount; a negative amountIcFare leaves the view as inflated.
                                    TextView icFareTextView =  (TextView) layout.findViewById(R.id.ic_fare);
                                    CharSequence icFareText = getString(R.string.assistnavi_ic_fare, fareRouteInfo.amountIcFare);
                                    icFareTextView.setText(icFareText);
                                    icFareTextView.setVisibility(View.VISIBLE);
                                }
                                // 定期券切れの場合.
                                if (0 <= fareRouteInfo.noCommuterTicketFare) {
                                    // A non-negative noCommuterTicketFare shows both the fare line
                                    // and the commuter pass icon; a negative value leaves both as
                                    // inflated.
                                    TextView notCommuterFareTextView =  (TextView) layout.findViewById(R.id.no_commuter_fare);
                                    CharSequence notCommuterFareText = getString(R.string.assistnavi_no_commuter_fare, fareRouteInfo.noCommuterTicketFare);
                                    notCommuterFareTextView.setText(notCommuterFareText);
                                    notCommuterFareTextView.setVisibility(View.VISIBLE);
                                    // アイコンを表示.
                                    layout.findViewById(R.id.commuter_pass_icon).setVisibility(View.VISIBLE);
                                }
                                // Only unedited records get this toggle: tapping the summary shows
                                // or hides the section list and flips the arrow image, logging
                                // open or close.
                                final LinearLayout sectionInfoListView = (LinearLayout) layout.findViewById(R.id.route_info_summmary);
                                final ImageView swichImageView = (ImageView) layout.findViewById(R.id.switch_button);
                                sectionInfoListView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LinearLayout sectionInfoLayout = (LinearLayout) layout.findViewById(R.id.section_info);
                                        if (sectionInfoLayout.getVisibility() == View.VISIBLE) {
                                            sectionInfoLayout.setVisibility(View.GONE);
                                            swichImageView.setImageResource(R.drawable.assist_ic_arrow_bottom);
                                            AnalyticsUtils.sendEvent(getActivity(),
                                                    "アシストナビ", "交通費推定",
                                                    "開閉ボタン押下(閉じる)");
                                        } else {
                                            sectionInfoLayout.setVisibility(View.VISIBLE);
                                            swichImageView.setImageResource(R.drawable.assist_ic_arrow_top);
                                            AnalyticsUtils.sendEvent(getActivity(),
                                                    "アシストナビ", "交通費推定",
                                                    "開閉ボタン押下(開く)");
                                        }
                                    }
                                });
                            } else {
                                // Edited records hide the arrow, show the edit mark and swap the
                                // edit button image; with no click listener the summary cannot
                                // expand, and the IC and commuter fare lines are not updated.
                                layout.findViewById(R.id.switch_button).setVisibility(View.GONE);
                                layout.findViewById(R.id.edit_mark).setVisibility(View.VISIBLE);
                                ((ImageView) layout.findViewById(R.id.fare_edit_button)).setImageResource(R.drawable.assist_ic_edit_select);
                            }
                            View editButton = layout.findViewById(R.id.fare_edit_button);
                            editButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog gets this fragment as its target, and this
                                    // fragment implements EditListener, so a finished edit can
                                    // reach onEditComplete.
                                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    FareEditDialogFragment dialog = FareEditDialogFragment.newInstance(fareRecord);
                                    dialog.setTargetFragment(FareResultFragment.this, 0);
                                    transaction.add(dialog, "fare_edit_dialog");
                                    transaction.commit();
                                    AnalyticsUtils.sendEvent(getActivity(),
                                            "アシストナビ", "交通費推定",
                                            "編集ボタン押下");
                                }
                            });
                            // 経路のサマリ情報更新.
                            // 出発・到着は背景色を設定する
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            // Each label is wrapped in spaces and highlighted over that whole
                            // range; with startName "A", the span covers 0 to 4 for " 出発 ", then "
                            // A → " follows and the second span starts at 9.
                            builder.append(" ");
                            builder.append(Html.fromHtml("<font color=\"#ffffff\"><small>出発</small></font>"));
                            builder.append(" ");
                            // SPAN_INCLUSIVE_EXCLUSIVE does not grow when text is appended at its
                            // end, so the station names added afterwards stay unhighlighted.
                            builder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.assistnavi_background_gray)), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder.append(" " + fareRouteInfo.startName);
                            builder.append(" → ");
                            int start = builder.length();
                            builder.append(" ");
                            builder.append(Html.fromHtml("<font color=\"#ffffff\"><small>到着</small></font>"));
                            builder.append(" ");
                            builder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.assistnavi_background_gray)), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder.append(" " + fareRouteInfo.goalName + " ");
                            ((TextView) layout.findViewById(R.id.route_info)).setText(builder);
                            // 出発時刻の更新.
                            ((TextView) layout.findViewById(R.id.start_time)).setText(DateTimeUtils.formatTime(fareRecord.startTime));
                            // セクションの情報を表示する.
                            addSectionInfoView(layout, fareRouteInfo.sectionList);
                            // Index 0 puts each new card on top, so the list is shown in reverse
                            // of the record order.
                            listView.addView(layout, 0);
                            // 当日分の金額を更新.
                            mOneDayAmountTicketFare += fareRouteInfo.amountTicketFare;
                            mOneDayAmountIcFare += fareRouteInfo.amountIcFare;
                        } catch (Exception e) {
                            // The per-record catch lets the remaining records and the footer still
                            // render.
                            Log.e(TAG, Log.getStackTraceString(e));
                        }
                    }
                }
                // 当日分の金額を更新.
                TextView footerTickerFareTextView = (TextView)  mRootView.findViewById(R.id.amount_ticket_fare);
                // The footer reuses the card format strings, so the totals read like the
                // per-record amounts.
                CharSequence footerTickerFareText = getString(R.string.assistnavi_ticket_fare, mOneDayAmountTicketFare);
                footerTickerFareTextView.setText(footerTickerFareText);
                TextView footerIcFareTextView = (TextView)  mRootView.findViewById(R.id.amount_ic_fare);
                CharSequence footerIcFareText = getString(R.string.assistnavi_ic_fare, mOneDayAmountIcFare);
                footerIcFareTextView.setText(footerIcFareText);

                // 共有ボタンを表示.
                setupShareButton(mRootView, dateStr);
            }
        });
    }

    /**
     * Wires the share button and enables it from the current totals; the totals must already be
     * computed by showFareResult.
     */
    final void setupShareButton(View parentView, final String todayStr) {
        View shareButton = parentView.findViewById(R.id.fare_share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing reloads today's records from the database at tap time instead of reusing
                // the rendered list.
                List<FareRecordModel> fareRecordList = FareDbUtils.getListForCompleteToday(getActivity());
                AssistNaviShareUtils.shareDateFareText(getActivity(), todayStr, fareRecordList);
            }
        });
        // 合計金額が0の場合のみ共有できないようにする.
        if (mOneDayAmountTicketFare == 0 && mOneDayAmountIcFare == 0) {
            // Disabled when both totals are zero, for example when no record rendered.
            shareButton.setEnabled(false);
        } else {
            shareButton.setEnabled(true);
        }
    }

    /**
     * 区間を画面に表示する.
     * @param layout 経路情報を表示する領域.
     * @param sectionList 区間情報.
     */
    final void addSectionInfoView(final LinearLayout layout, final List<FareSectionInfoModel> sectionList) {
        // Fills the card's section_info container, the area the summary toggle shows and hides; a
        // null list returns with the container left empty.
        LinearLayout sectionLayout = (LinearLayout) layout.findViewById(R.id.section_info);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (sectionList == null) {
            return;
        }

        for (int i = 0; i < sectionList.size(); i++) {
            // The item is inflated before the filters below, so a skipped section's item is simply
            // discarded.
            LinearLayout sectionInfoItem = (LinearLayout) inflater.inflate(R.layout.fragment_assistnavi_fare_section_info_item, null);
            FareSectionInfoModel section = sectionList.get(i);
            // Sections without a line name are not shown.
            if (TextUtils.isEmpty(section.lineName)) {
                continue;
            }

            // Sections whose transport has no icon, or is walking, are left out, so the list shows
            // only ridden lines.
            TransportationIconUtils.Icon icon = TransportationIconUtils.getIcon(section.trName);
            if (icon == null || icon == TransportationIconUtils.Icon.WALK) {
                continue;
            }
            ((ImageView) sectionInfoItem.findViewById(R.id.line_icon)).setImageResource(icon.getIconResId());
            // 路線色がある場合のみ設定する.
            if (section.lineColor != -1) {
                ((ImageView) sectionInfoItem.findViewById(R.id.line_icon)).setColorFilter(section.lineColor);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(section.lineName);
            // The point name is appended through a format string only when present, otherwise the
            // line name stands alone.
            if (!TextUtils.isEmpty(section.pointName)) {
                builder.append(getString(R.string.assistnavi_section_point_name, section.pointName));
            }
            ((TextView) sectionInfoItem.findViewById(R.id.line_name)).setText(builder.toString());
            sectionLayout.addView(sectionInfoItem);
        }
    }

    /**
     * Per-search progress does not redraw; only total completion or a failure does.
     */
    @Override
    public void onCompleteSingleSearch(int successCount, int failedCount) {
    }

    /**
     * Redraws from the database once the whole search run ends, whether or not it finished.
     */
    @Override
    public void onCompleteTotalSearch(boolean isFinished) {
        // 検索が完了したらレイアウトを表示し直す.
        updateFareResult();
    }

    /**
     * A network failure also redraws, so records already stored still show.
     */
    @Override
    public void onHttpFail() {
        updateFareResult();
    }

    /**
     * A content failure redraws the same way as an HTTP failure.
     */
    @Override
    public void onContentsFail() {
        updateFareResult();
    }

    /**
     * Guards against callbacks arriving after the fragment is detached, and redraws only when
     * records exist, so an empty result leaves the previous display as it was.
     */
    private void updateFareResult() {
        if (getActivity() == null) {
            return;
        }

        List<FareRecordModel> fareRecordList = FareDbUtils.getListForCompleteToday(getActivity());
        if (fareRecordList != null && !fareRecordList.isEmpty()) {
            showFareResult(fareRecordList);
        }
    }
}
