/*
 * Fills a one-departure timetable widget layout held as RemoteViews. updateContent writes a single
 * timetable entry chosen by a position index, then the station and rail names, the date and
 * weekday, and the rail-colour divider. The same index drives the left and right arrows, each
 * shown as either an active view or a disabled view. setButtonIntent attaches click intents by
 * numeric slot, and setProgressState toggles the progress indicator. Every call here only records
 * actions in the RemoteViews, which take effect once the caller applies them to a widget.
 */
package com.sysazo.appwidget.timetable.ui.widget.remoteview;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.sysazo.appwidget.timetable.helper.TimetableWidgetIndexHelper;
import com.sysazo.appwidget.timetable.util.TimetableColorUtils;
import com.sysazo.database.model.TimetableWidgetSettingModel;
import com.sysazo.database.model.TimetableWidgetTimetableModel;
import com.sysazo.util.DateTimeFormatter;
import com.sysazo.util.DateUtil;
import com.sysazo.local.sysazo.R;

import java.util.Date;
import java.util.List;

/**
 * 4x1 のタイムテーブルウィジェットの UI を制御するクラスです。
 *
 */
public class TimetableWidgetView_4_1 extends RemoteViews implements
        TimetableWidgetRenderer {

    /**
     * コンストラクタ
     */
    public TimetableWidgetView_4_1(String packege) {
        super(packege, R.layout.widget_timetable_4_1);
    }

    @Override
    public void updateContent(TimetableWidgetSettingModel model,
                              List<TimetableWidgetTimetableModel> list, Context context,
                              int index) {
        // The helper is reset before resolveIndex turns the requested position into the entry
        // index. That one index is reused for the list lookup and for both arrow updates, so all
        // three stay consistent.
        TimetableWidgetIndexHelper.reset();
        int viewIndex = TimetableWidgetIndexHelper.resolveIndex(index);

        String dateTime = null;
        // A null list is treated like an empty one: size becomes 0 and the empty-state texts are
        // shown.
        int size = list != null ? list.size() : 0;
        if (size > 0) {
            String time = null;
            String direction = null;
            String trainType = null;
            String trainTypeColor = null;
            TimetableWidgetTimetableModel timetableModel;

            // The header date comes from the first entry even when a later entry is on display, so
            // paging does not change the date line.
            dateTime = list.get(0).getDateTime();
            // viewIndex must lie within 0..size-1, or get throws IndexOutOfBoundsException.
            timetableModel = list.get(viewIndex);
            trainType = timetableModel.getTrainType();
            // Reformats the stored yyyyMMddHHmm stamp to hours and minutes with a colon, so a
            // stamp ending in 1405 becomes 14:05.
            time = DateTimeFormatter.convert(timetableModel.getDateTime(), DateTimeFormatter.yyyyMMddHHmm, DateTimeFormatter.HH_mm_colon);
            direction = timetableModel.getDestinationName();
            trainTypeColor = timetableModel.getTrainTypeColor();

            setTextViewText(R.id.widget_timetable_time, time);
            setTextViewText(R.id.widget_timetable_train_type, trainType);
            setTextColor(R.id.widget_timetable_train_type, TimetableColorUtils.getTextColor(context, trainTypeColor, 0));
            setTextViewText(R.id.widget_timetable_direction, direction);
        } else {
            showEmptyState(context);
        }

        // The arrows are updated even for an empty list; with size 0 the right arrow is always
        // disabled.
        updateLeftButton(viewIndex);
        updateRightButton(viewIndex, size);

        // プリファレンスの結果をテキストに表示する
        if (model != null && !TextUtils.isEmpty(model.getStationName())) {
            // Without a configured station name, the station field shows the setup hint and the
            // rail name is blanked, even if a rail name is present.
            setTextViewText(R.id.widget_timetable_station_name, model.getStationName());
            setTextViewText(R.id.widget_timetable_rail_name, model.getRailName());
        } else {
            setTextViewText(R.id.widget_timetable_station_name,
                    context.getString(R.string.widget_timetable_setting_hint));
            setTextViewText(R.id.widget_timetable_rail_name, "");
        }

        // dateTime stays null when the list is empty, so the date and weekday are cleared instead
        // of parsed.
        if (!TextUtils.isEmpty(dateTime)) {
            Date date = DateUtil.parse(dateTime, "yyyyMMddHHmm");
            setTextViewText(R.id.widget_timetable_date, DateUtil.format(
                    date, DateUtil.DateFormatType.DATETIME_FOR_WIDGET));
            final String week = DateUtil.getWeekText(date);
            setTextViewText(R.id.widget_timetable_week, week);
            setTextColor(R.id.widget_timetable_week, TimetableColorUtils
                    .getWeekColor(week, dateTime, context));
        } else {
            setTextViewText(R.id.widget_timetable_date, "");
            setTextViewText(R.id.widget_timetable_week, "");
        }

        // 路線カラーを反映する
        if (model != null && !TextUtils.isEmpty(model.getRailColor())) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so a
            // non-empty rail colour must be a valid colour string such as #RRGGBB. An empty colour
            // sets nothing on the divider.
            setInt(R.id.widget_timetable_divider_railcolor,
                    "setBackgroundColor", Color.parseColor(model.getRailColor()));
        }
    }


    @Override
    public void setButtonIntent(int index, PendingIntent pendingIntent) {
        // Slots 3 to 7 map to update, left arrow, right arrow, timetable area and edit; any other
        // index is ignored.
        switch (index) {
            case 3:
                setOnClickPendingIntent(R.id.widget_timetable_update, pendingIntent);
                break;
            case 4:
                setOnClickPendingIntent(R.id.widget_timetable_left_btn, pendingIntent);
                break;
            case 5:
                setOnClickPendingIntent(R.id.widget_timetable_right_btn, pendingIntent);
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
        // Only VISIBLE and GONE are acted on; INVISIBLE or any other value leaves the progress
        // view unchanged.
        switch (state) {
            case View.VISIBLE:
                setViewVisibility(R.id.widget_timetable_progress_4_1, View.VISIBLE);
                break;
            case View.GONE:
                setViewVisibility(R.id.widget_timetable_progress_4_1, View.GONE);
                break;
        }
    }

    /**
     * 左矢印ボタンの表示状態を更新する
     *
     * @param index 表示位置
     */
    private void updateLeftButton(int index) {
        // Index 0 is the first entry, so nothing lies before it: the active arrow is hidden and
        // the disabled one shown. Exactly one view of the pair is visible.
        if (index > 0) {
            setViewVisibility(R.id.widget_timetable_left_btn, View.VISIBLE);
            setViewVisibility(R.id.widget_timetable_left_btn_disable, View.GONE);
        } else {
            setViewVisibility(R.id.widget_timetable_left_btn, View.GONE);
            setViewVisibility(R.id.widget_timetable_left_btn_disable, View.VISIBLE);
        }
    }

    /**
     * 右矢印ボタンの表示状態を更新する
     *
     * @param index 表示位置
     * @param size  リスト数
     */
    private void updateRightButton(int index, int size) {
        // The right arrow is active only if another entry follows. Index 1 with size 3 gives 2 <
        // 3, so it is active; index 2 gives 3 < 3, so it is disabled.
        if (index + 1 < size) {
            setViewVisibility(R.id.widget_timetable_right_btn, View.VISIBLE);
            setViewVisibility(R.id.widget_timetable_right_btn_disable,
                    View.GONE);
        } else {
            setViewVisibility(R.id.widget_timetable_right_btn, View.GONE);
            setViewVisibility(R.id.widget_timetable_right_btn_disable, View.VISIBLE);
        }
    }

    /**
     * 空の状態を表示する
     *
     * @param context Context
     */
    private void showEmptyState(Context context) {
        // Only the three entry fields get placeholder texts; the header fields are set separately
        // by updateContent.
        setTextViewText(R.id.widget_timetable_time,
                context.getString(R.string.widget_timetable_empty_timetable_time));
        setTextViewText(R.id.widget_timetable_train_type,
                context.getString(R.string.widget_timetable_empty_timetable));
        setTextViewText(R.id.widget_timetable_direction,
                context.getString(R.string.widget_timetable_empty_timetable));
    }

}
