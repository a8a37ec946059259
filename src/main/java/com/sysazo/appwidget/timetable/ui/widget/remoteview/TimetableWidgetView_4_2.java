/*
 * Fills a three-row departure widget layout. updateContent writes up to the first three timetable
 * entries into rows whose view ids come from three parallel arrays, then sets the station, date,
 * weekday and rail-colour header. Rows with no entry get placeholder texts through showEmptySlot.
 * No position index is used for the rows, and setButtonIntent wires only update, timetable area
 * and edit. setProgressState toggles this layout's progress view.
 */
package com.sysazo.appwidget.timetable.ui.widget.remoteview;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.sysazo.appwidget.timetable.util.TimetableColorUtils;
import com.sysazo.database.model.TimetableWidgetSettingModel;
import com.sysazo.database.model.TimetableWidgetTimetableModel;
import com.sysazo.util.DateTimeFormatter;
import com.sysazo.util.DateUtil;
import com.sysazo.local.sysazo.R;

import java.util.Date;
import java.util.List;

public class TimetableWidgetView_4_2 extends RemoteViews implements
        TimetableWidgetRenderer {

    /**
     * Row ids by position: entry i goes to element i of each of the three arrays. All three arrays
     * must keep the same order and a length of 3, which the loop bound of 3 relies on.
     */
    private static final int[] timeViewIds = new int[]{
            R.id.widget_timetable_time,
            R.id.widget_timetable_time2,
            R.id.widget_timetable_time3
    };

    private static final int[] trainTypeViewIds = new int[]{
            R.id.widget_timetable_train_type,
            R.id.widget_timetable_train_type2,
            R.id.widget_timetable_train_type3
    };
    private static final int[] directionViewIds = new int[]{
            R.id.widget_timetable_direction,
            R.id.widget_timetable_direction2,
            R.id.widget_timetable_direction3
    };

    public TimetableWidgetView_4_2(String packege) {
        super(packege, R.layout.widget_timetable_4_2);
    }

    @Override
    public void updateContent(TimetableWidgetSettingModel model,
                              List<TimetableWidgetTimetableModel> list, Context context,
                              int index) {
        String time;
        String direction;
        String trainType;
        String dateTime = null;

        int size = list != null ? list.size() : 0;
        if (size > 0) {
            TimetableWidgetTimetableModel timetableModel;
            // viewMaxSize is the smaller of size and 3. With 2 entries, rows 0 and 1 are filled
            // and row 2 is blanked by the following loop.
            int viewMaxSize = size < 3 ? size : 3;
            String trainTypeColor;
            for (int i = 0; i < viewMaxSize; i++) {
                timetableModel = list.get(i);
                trainType = timetableModel.getTrainType();
                time = timetableModel.getDateTime();
                time = DateTimeFormatter.convert(time, DateTimeFormatter.yyyyMMddHHmm, DateTimeFormatter.HH_mm_colon);
                direction = timetableModel.getDestinationName();
                trainTypeColor = timetableModel.getTrainTypeColor();

                // Keeps the stamp of the first row whose stamp is non-empty as the header date;
                // later rows do not replace it.
                if (TextUtils.isEmpty(dateTime)) {
                    dateTime = timetableModel.getDateTime();
                }
                setTextViewText(timeViewIds[i], time);
                setTextViewText(trainTypeViewIds[i], trainType);
                setTextColor(trainTypeViewIds[i], TimetableColorUtils.getTextColor(context, trainTypeColor, 1));
                setTextViewText(directionViewIds[i], direction);

            }

            // Starts at viewMaxSize, so only rows left without an entry are blanked; with 3 or
            // more entries this loop does not run.
            for (int i = viewMaxSize; i < 3; i++) {
                showEmptySlot(context, i);
            }
        } else {
            // A null or empty list blanks all three rows.
            for (int i = 0; i < 3; i++) {
                showEmptySlot(context, i);
            }
        }

        // プリファレンスの結果をテキストに表示する
        if (model != null && !TextUtils.isEmpty(model.getStationName())) {
            // With no station name configured, the setup hint replaces it and the rail name is
            // cleared.
            setTextViewText(R.id.widget_timetable_station_name, model.getStationName());
            setTextViewText(R.id.widget_timetable_rail_name, model.getRailName());
        } else {
            setTextViewText(R.id.widget_timetable_station_name,
                    context.getString(R.string.widget_timetable_setting_hint));
            setTextViewText(R.id.widget_timetable_rail_name, "");
        }

        // If no row supplied a stamp, the date and weekday are set to empty strings.
        if (!TextUtils.isEmpty(dateTime)) {
            Date date = DateUtil.parse(dateTime, "yyyyMMddHHmm");
            setTextViewText(R.id.widget_timetable_date, DateUtil.format(
                    date, DateUtil.DateFormatType.DATETIME_FOR_WIDGET));
            final String week = DateUtil.getWeekText(date);
            setTextViewText(R.id.widget_timetable_week, week);
            setTextColor(R.id.widget_timetable_week, TimetableColorUtils.getWeekColor(week, dateTime, context));
        } else {
            setTextViewText(R.id.widget_timetable_date, "");
            setTextViewText(R.id.widget_timetable_week, "");
        }

        // 路線カラーを反映する
        if (model != null && !TextUtils.isEmpty(model.getRailColor())) {
            // An empty rail colour leaves the divider untouched; a non-empty one must parse with
            // Color.parseColor, which throws on invalid text.
            setInt(R.id.widget_timetable_divider_railcolor,
                    "setBackgroundColor", Color.parseColor(model.getRailColor()));
        }
    }

    @Override
    public void setButtonIntent(int index, PendingIntent pendingIntent) {
        // Only slots 3, 6 and 7 are bound here; 4, 5 and any other value are ignored.
        switch (index) {
            case 3:
                setOnClickPendingIntent(R.id.widget_timetable_update, pendingIntent);
                break;
            case 6:
                setOnClickPendingIntent(R.id.widget_timetable_timetable_area, pendingIntent);
                break;
            case 7:
                setOnClickPendingIntent(R.id.widget_timetable_edit, pendingIntent);
                break;
        }
    }

    @Override
    public void setProgressState(int state) {
        // INVISIBLE and unknown states are ignored.
        switch (state) {
            case View.VISIBLE:
                setViewVisibility(R.id.widget_timetable_progress_4_2, View.VISIBLE);
                break;
            case View.GONE:
                setViewVisibility(R.id.widget_timetable_progress_4_2, View.GONE);
                break;
        }
    }

    /**
     * 空の時刻テキストを表示
     *
     * @param context    Context
     * @param timeIndex  row index
     */
    private void showEmptySlot(Context context, int timeIndex) {
        // timeIndex must be 0 to 2 to stay inside the id arrays.
        setTextViewText(timeViewIds[timeIndex],
                context.getString(R.string.widget_timetable_empty_timetable_time));
        setTextViewText(trainTypeViewIds[timeIndex],
                context.getString(R.string.widget_timetable_empty_timetable));
        setTextViewText(directionViewIds[timeIndex],
                context.getString(R.string.widget_timetable_empty_timetable));
    }

}
