/*
 * Fills a RemoteViews, built from the 4x2 black timetable layout, with up to three departure rows,
 * the station and rail names, a date and weekday, and a rail-color divider. updateView writes the
 * rows from the models and pads the unused rows with placeholder text. It then sets the header
 * from the setting model and dates the widget from the first row that carries a date.
 * setClickIntent and setProgressVisibility only add actions to this same RemoteViews, so they take
 * effect whenever the caller delivers it.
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

public class TimetableWidgetView_4_2_black extends RemoteViews implements TimetableWidgetRenderer {

    /**
     * The three id arrays run in parallel: index i in each names the time, train type and
     * direction views of row i, so all three must keep the same length and order.
     */
    private static final int[] timeViewIds = new int[]{
            R.id.widget_timetable_time, R.id.widget_timetable_time2, R.id.widget_timetable_time3};
    private static final int[] trainTypeViewIds = new int[]{
            R.id.widget_timetable_train_type, R.id.widget_timetable_train_type2, R.id.widget_timetable_train_type3};
    private static final int[] directionViewIds = new int[]{
            R.id.widget_timetable_direction, R.id.widget_timetable_direction2, R.id.widget_timetable_direction3};

    public TimetableWidgetView_4_2_black(String packageName) {
        super(packageName, R.layout.widget_timetable_4_2_black);
    }

    @Override
    public void updateView(TimetableWidgetSettingModel settingModel, List<TimetableWidgetTimetableModel> timetableModels, Context context, int appWidgetId) {
        // dateTime stays null until a row supplies one; timetableRowCount is how many rows
        // received real data, and the padding loop starts from it.
        String dateTime = null;
        int timetableRowCount = 0;
        if (timetableModels != null) {
            timetableRowCount = timetableModels.size();
            // Only three rows exist in the layout, so longer lists are cut; for example, 5 models
            // fill rows 0 to 2 and the rest are dropped.
            if (timetableRowCount > 3)
                timetableRowCount = 3;
            for (int i = 0; i < timetableRowCount; i++) {
                TimetableWidgetTimetableModel model = timetableModels.get(i);
                String trainType = model.getTrainType();
                String trainTypeColor = model.getTrainTypeColor();
                String timeStr = DateTimeFormatter.convert(model.getDateTime(), DateTimeFormatter.yyyyMMddHHmm, DateTimeFormatter.HH_mm_colon);
                String destinationName = model.getDestinationName();
                // Keeps the first non-empty date-time, so if row 0 has an empty date and row 1 has
                // one, the header is dated from row 1.
                if (TextUtils.isEmpty(dateTime)) {
                    dateTime = model.getDateTime();
                }
                setTextViewText(timeViewIds[i], timeStr);
                setTextViewText(trainTypeViewIds[i], trainType);
                // The train type text is colored from the model's color string; the parse and its
                // fallback are left to TimetableColorUtils.
                int trainTypeTextColor = TimetableColorUtils.parseTrainTypeColor(context, trainTypeColor, 10);
                setTextColor(trainTypeViewIds[i], trainTypeTextColor);
                setTextViewText(directionViewIds[i], destinationName);
            }
        }
        // Rows without data are overwritten with placeholder strings so text left from an earlier
        // update cannot remain; with 1 model, rows 1 and 2 are padded, and with a null or empty
        // list all three are.
        for (int i = timetableRowCount; i < 3; i++) {
            fillEmptyRows(context, i);
        }
        // With no settings or an empty station name, the station line shows the setting hint and
        // the rail name is cleared.
        if (settingModel == null || TextUtils.isEmpty(settingModel.getStationName())) {
            String setumeiText = context.getString(R.string.widget_timetable_setting_hint);
            setTextViewText(R.id.widget_timetable_station_name, setumeiText);
            setTextViewText(R.id.widget_timetable_rail_name, "");
        } else {
            setTextViewText(R.id.widget_timetable_station_name, settingModel.getStationName());
            setTextViewText(R.id.widget_timetable_rail_name, settingModel.getRailName());
        }
        // The header date and weekday come from the same yyyyMMddHHmm string the rows were
        // formatted from; with no dated row both are cleared.
        if (!TextUtils.isEmpty(dateTime)) {
            Date nowDate = DateUtil.parse(dateTime, "yyyyMMddHHmm");
            setTextViewText(R.id.widget_timetable_date, DateUtil.format(nowDate, DateUtil.DateFormatType.DATETIME_FOR_WIDGET));
            String weekofday = DateUtil.getDayOfWeekName(nowDate);
            setTextViewText(R.id.widget_timetable_week, weekofday);
            int resColor = TimetableColorUtils.getWeekTextColor(weekofday, dateTime, context);
            setTextColor(R.id.widget_timetable_week, resColor);
        } else {
            setTextViewText(R.id.widget_timetable_date, "");
            setTextViewText(R.id.widget_timetable_week, "");
        }
        // The divider color is set only when a rail color string is present, and that string must
        // be in a form Color.parseColor accepts, such as #RRGGBB; otherwise the divider keeps its
        // earlier background.
        if (settingModel != null && !TextUtils.isEmpty(settingModel.getRailColor())) {
            setInt(R.id.widget_timetable_divider_railcolor, "setBackgroundColor", Color.parseColor(settingModel.getRailColor()));
        }
    }

    @Override
    public void setClickIntent(int clickRegion, PendingIntent pendingIntent) {
        // Each of the three region codes binds the intent to one view; any other code is ignored
        // and binds nothing.
        switch (clickRegion) {
            case 3:
                setOnClickPendingIntent(R.id.widget_timetable_update, pendingIntent);
                break;
            case 7:
                setOnClickPendingIntent(R.id.widget_timetable_edit, pendingIntent);
                break;
            case 6:
                setOnClickPendingIntent(R.id.widget_timetable_timetable_area, pendingIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void setProgressVisibility(int visibility) {
        // Only VISIBLE and GONE are forwarded to the progress view; other values such as INVISIBLE
        // leave its visibility as it was.
        switch (visibility) {
            case View.VISIBLE:
                setViewVisibility(R.id.widget_timetable_progress_4_2, View.VISIBLE);
                break;
            case View.GONE:
                setViewVisibility(R.id.widget_timetable_progress_4_2, View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the empty-time string into the time view and the shared empty string into the train
     * type and direction views of the given row.
     */
    private void fillEmptyRows(Context context, int rowIndex) {
        setTextViewText(timeViewIds[rowIndex], context.getString(R.string.widget_timetable_empty_timetable_time));
        setTextViewText(trainTypeViewIds[rowIndex], context.getString(R.string.widget_timetable_empty_timetable));
        setTextViewText(directionViewIds[rowIndex], context.getString(R.string.widget_timetable_empty_timetable));
    }
}
