/*
 * Binds a theater's name, address and showing times into an inflated row layout. Child views are
 * cached in onFinishInflate, which must run before bindTheater. The schedule area appears only
 * when the theater has exactly one movie schedule, and then shows either a grid of times or a
 * no-schedule message.
 */
package com.sysazo.ui.spotsearch.result.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.model.MovieSchedulesModel;
import com.sysazo.ui.common.model.TheaterModel;

import java.util.List;

/**
 * 映画の劇場リスト用のレイアウト。
 */
public class TheaterListLayout extends LinearLayout {

    private static final String TAG = TheaterListLayout.class.getSimpleName();

    /**
     * The context kept for string lookups and for TimetableAdapter.
     */
    private Context context;

    private TextView nameView;
    private TextView addressView;
    private TextView scheduleLabelView;
    private VariableHeightGridView scheduleGrid;

    public TheaterListLayout(Context context) {
        this(context, null);
    }

    public TheaterListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TheaterListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        nameView = (TextView) findViewById(R.id.name_theater_list);
        addressView = (TextView) findViewById(R.id.address_theater_list);
        scheduleLabelView = (TextView) findViewById(R.id.label_schedule_theater_list);
        scheduleGrid = (VariableHeightGridView) findViewById(R.id.table_schedule_theater_list);
    }

    /**
     * 劇場情報をバインドします。
     *
     * @param theater 劇場情報
     */
    public void bindTheater(TheaterModel theater) {
        // A null theater returns at once and leaves whatever an earlier bind put in the views.
        if (theater == null) {
            return;
        }

        nameView.setText(theater.getName());
        addressView.setText(theater.getAddressName());

        String scheduleLabel = context.getString(R.string.label_schedule_theater_list);
        scheduleLabelView.setText(scheduleLabel);

        List<MovieSchedulesModel> movieSchedules = theater.getMovieSchedules();
        // The schedule area is shown only for exactly one MovieSchedulesModel; a null list, an
        // empty list or two or more entries all hide it.
        boolean isVisibleSchedules = movieSchedules != null && movieSchedules.size() == 1;
        if (!isVisibleSchedules) {
            findViewById(R.id.field_schedule_theater_list).setVisibility(GONE);
        } else {
            findViewById(R.id.field_schedule_theater_list).setVisibility(VISIBLE);
            MovieSchedulesModel movieSchedule = movieSchedules.get(0);
            // Returning here skips the adapter setup, so a grid left over from an earlier bind
            // keeps its adapter but stays hidden.
            if (movieSchedule.getSchedules() == null || movieSchedule.getSchedules().isEmpty()) {
                scheduleGrid.setVisibility(GONE);
                findViewById(R.id.msg_no_schedule_theater_list).setVisibility(VISIBLE);
                return;
            }

            // INVISIBLE keeps the message's space reserved while the grid is shown.
            findViewById(R.id.msg_no_schedule_theater_list).setVisibility(INVISIBLE);
            List<String> schedules = movieSchedule.getSchedules();
            TimetableAdapter adapter = new TimetableAdapter(context, R.layout.item_timetable_screen, schedules);
            scheduleGrid.setAdapter(adapter);
            scheduleGrid.setVisibility(VISIBLE);
        }
    }

}
