/*
 * Builds plain-text fare summaries, hands them to whichever app handles ACTION_SEND, then logs an
 * analytics event. shareDateFareText totals one day's records and lists each trip.
 * sharePeriodFareText sorts records by start time, lets getShareFareData fold them into overall
 * totals plus one DayShareFareData per calendar day, and lists those daily sums. Both read fares
 * from each record's routeInfo and lay out lines with addNewLine and addNewLines.
 */
package com.sysazo.ui.assistnavi.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.util.DateUtil;
import com.sysazo.util.DateUtil.DateFormatType;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.database.model.FareRouteInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * アシストナビの共有関連ユーティリティ。
 */
public class AssistNaviShareUtils {

    // 日毎の交通費データ
    private static class DayShareFareData {
        /**
         * Start time of the first record grouped into this day. Because the records arrive sorted,
         * this is the day's earliest time, and it is the only time used for the day's labels.
         */
        public long timeMilliSec; // その日のうち最も古い時間
        public long dayAmountFare; // きっぷの金額
        public long dayAmountIcFare; // ICカードの金額

        // 日付比較用の文字列を取得します。
        public String getDay() {
            // Formats with DATE, so two records fall on the same day exactly when their formatted
            // strings match; getShareFareData compares against this string.
            return DateUtil.format(timeMilliSec, DateFormatType.DATE.getFormat());
        }

        // 表示用の日付を取得します。
        public String getDisplayDay() {
            return DateUtil.format(timeMilliSec, DateFormatType.DATE_ONLY_JAPANESE.getFormat());
        }
    }

    // シェア用交通費データ
    private static class ShareFareData {
        /**
         * Totals over every record in the period, kept alongside one entry per distinct day in
         * start-time order.
         */
        public long amountFare;
        public long amountIcFare;
        public List<DayShareFareData> dayShareFareDataList;

        public ShareFareData() {
            amountFare = 0;
            amountIcFare = 0;
            dayShareFareDataList = new ArrayList<DayShareFareData>();
        }
    }

    /**
     * 当日の交通費結果を共有します。
     * 
     * @param context
     * @param date
     * @param dayFareList
     */
    public static void shareDateFareText(Context context, String date, List<FareRecordModel> dayFareList) {
        // Null or empty input returns without starting any activity or sending an event. Every
        // record must carry a non-null routeInfo, or the loops below throw.
        if (dayFareList == null || dayFareList.isEmpty()) {
            return;
        }
        // Totals are summed in a first pass because the header line must come before the per-trip
        // details.
        long amountFare = 0;
        long amountIcFare = 0;
        for (FareRecordModel model : dayFareList) {
            FareRouteInfoModel infoModel = model.routeInfo;
            amountFare += infoModel.amountTicketFare;
            amountIcFare += infoModel.amountIcFare;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.assistnavi_fare_share_amount, date));
        addNewLine(builder);
        // The same formatted-fare string is used for the header total and for each trip, with the
        // ticket fare first and the IC fare second.
        builder.append(context.getString(R.string.assistnavi_fare_share_formatted_fare, amountFare, amountIcFare));
        addNewLines(builder, 2);
        builder.append(context.getString(R.string.assistnavi_fare_share_detail));
        addNewLine(builder);
        for (FareRecordModel model : dayFareList) {
            FareRouteInfoModel infoModel = model.routeInfo;
            builder.append(context.getString(R.string.assistnavi_fare_share_formatted_fare,
                                             infoModel.amountTicketFare,
                                             infoModel.amountIcFare));
            addNewLine(builder);
            String startName = infoModel.startName;
            String goalName = infoModel.goalName;
            builder.append(context.getString(R.string.assistnavi_fare_share_route_point, startName, goalName));
            addNewLine(builder);
            // Only each trip's start time is printed, using DateUtil's default format; no end time
            // is shown.
            builder.append(context.getString(R.string.assistnavi_fare_share_start_time,
                                             DateUtil.format(model.startTime)));
            addNewLines(builder, 2);
        }

        // Unlike the period share, this intent also sets FLAG_ACTIVITY_CLEAR_TOP.
        context.startActivity(new Intent(Intent.ACTION_SEND)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, builder.toString()));

        // 共有ボタン押下のイベントトラッキング
        AnalyticsTracker.sendEvent(context, "アシストナビ", "交通費推定", "共有ボタン押下(1日分)");
    }

    /**
     * 指定した期間の交通費結果を共有します。
     * 
     * @param context
     * @param startTime
     * @param finishTime
     * @param fareResultList
     */
    public static void sharePeriodFareText(Context context, long startTime, long finishTime,
            List<FareRecordModel> fareResultList) {
        if (fareResultList == null || fareResultList.isEmpty()) {
            return;
        }
        // fareResultListはstartTimeでsortされてないと困るので、一応sortしておく。
        Collections.sort(fareResultList, new Comparator<FareRecordModel>() {
            @Override
            public int compare(FareRecordModel object1, FareRecordModel object2) {
                if (object1.startTime < object2.startTime) {
                    return -1;
                }
                if (object1.startTime > object2.startTime) {
                    return 1;
                }
                return 0;
            }
        });

        // The result is non-null here because the empty case already returned above.
        ShareFareData shareFareData = getShareFareData(fareResultList);

        StringBuilder builder = new StringBuilder();
        // The header date is built from start and finish, each formatted with DATE_JAPANESE and
        // joined by '～', and passed as the single format argument.
        builder.append(context.getString(R.string.assistnavi_fare_share_amount,
                                         DateUtil.format(startTime, DateFormatType.DATE_JAPANESE.getFormat())
                                         + "～" + DateUtil.format(finishTime,
                                                                 DateFormatType.DATE_JAPANESE.getFormat())));
        addNewLine(builder);
        builder.append(context.getString(R.string.assistnavi_fare_share_formatted_fare,
                                         shareFareData.amountFare,
                                         shareFareData.amountIcFare));
        addNewLines(builder, 2);
        builder.append(context.getString(R.string.assistnavi_fare_share_detail));
        addNewLine(builder);
        // Writes one line per day, holding the display date and that day's ticket and IC sums.
        for (DayShareFareData dayShareFareResultModel : shareFareData.dayShareFareDataList) {
            builder.append(context.getString(R.string.assistnavi_fare_share_formatted_fare_day,
                                             dayShareFareResultModel.getDisplayDay(),
                                             dayShareFareResultModel.dayAmountFare,
                                             dayShareFareResultModel.dayAmountIcFare));
            addNewLine(builder);
        }

        context.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                              .putExtra(Intent.EXTRA_TEXT, builder.toString()));

        // 共有ボタン押下のイベントトラッキング
        AnalyticsTracker.sendEvent(context, "アシストナビ", "交通費推定", "共有ボタン押下(期間分)");
    }

    /**
     * Groups records into days in one pass by comparing each record's formatted date with the
     * current day entry. It therefore relies on the list being sorted, so that same-day records
     * are adjacent. Example: two day A trips of 200/196 each, then one day B trip of 300/293, give
     * entries A 400/392 and B 300/293, with totals 900/881. Returns null for null or empty input.
     */
    private static ShareFareData getShareFareData(List<FareRecordModel> fareResultList) {
        ShareFareData shareFareData = null;
        if (fareResultList == null || fareResultList.isEmpty()) {
            return null;
        }
        shareFareData = new ShareFareData();
        DayShareFareData dayShareFareData = null;
        for (FareRecordModel fareResultModel : fareResultList) {
            FareRouteInfoModel routeInfoModel = fareResultModel.routeInfo;
            shareFareData.amountFare += routeInfoModel.amountTicketFare;
            shareFareData.amountIcFare += routeInfoModel.amountIcFare;
            long startDate = fareResultModel.startTime;
            String day = DateUtil.format(startDate, DateFormatType.DATE.getFormat());
            // 新しい日付の場合はDayShareFareDataを作成
            if (dayShareFareData == null || !TextUtils.equals(dayShareFareData.getDay(), day)) {
                dayShareFareData = new DayShareFareData();
                dayShareFareData.timeMilliSec = startDate;
                dayShareFareData.dayAmountFare = routeInfoModel.amountTicketFare;
                dayShareFareData.dayAmountIcFare = routeInfoModel.amountIcFare;
                shareFareData.dayShareFareDataList.add(dayShareFareData);
            } else {
                // 同じ日付の場合は金額を加算
                int index = shareFareData.dayShareFareDataList.indexOf(dayShareFareData);
                if (index != -1) {
                    DayShareFareData tempData = shareFareData.dayShareFareDataList.get(index);
                    tempData.dayAmountFare += routeInfoModel.amountTicketFare;
                    tempData.dayAmountIcFare += routeInfoModel.amountIcFare;
                }
            }
        }
        return shareFareData;
    }

    private static void addNewLine(StringBuilder builder) {
        addNewLines(builder, 1);
    }

    /**
     * Appends lineCount separators; a count of zero or less appends nothing.
     */
    private static void addNewLines(StringBuilder builder, int lineCount) {
        for (int i = 0; i < lineCount; i++) {
            // Uses the platform line separator, which is a newline on Android.
            builder.append(System.getProperty("line.separator"));
        }
    }

}
