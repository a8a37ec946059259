/*
 * Builds the remote view tree for the three-row timetable widget, choosing the white or black 4x2
 * layout from colour type 1 or 2 and keeping that type in colorType for the row tinting done by
 * the base class. TimetableWidgetViews.Companion.updateWidget constructs it and binds the header.
 * It then fills each entry of rowViewIds with a departure or a placeholder, or uses
 * setContentVisible to hide all three rows when there is nothing to list.
 */
package app.webview2;

import android.content.Context;
import android.view.View;

import com.sysazo.local.sysazo.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * 混雑度付きウィジェット用
 */
public final class TimetableWidget4x2Views extends TimetableWidgetViews {
    /**
     * View ids for rows 1 to 3, in display order. updateWidget pairs timetable index i with entry
     * i and reads indices 0 to 2, so the list needs at least three entries.
     */
    public static final List<TimetableRowViewIds> rowViewIds = CollectionsKt.listOf(new TimetableRowViewIds[]{
            new TimetableRowViewIds(R.id.app_widget_timetable_departure_time_1,
                    R.id.app_widget_timetable_timetable_train_type_text_1,
                    R.id.app_widget_timetable_train_type_1,
                    R.id.app_widget_timetable_train_type_background_1,
                    R.id.app_widget_timetable_train_type_border_1,
                    R.id.app_widget_timetable_destination_1,
                    R.id.app_widget_timetable_platform_1,
                    R.id.app_widget_timetable_congestion_1),
            new TimetableRowViewIds(R.id.app_widget_timetable_departure_time_2,
                    R.id.app_widget_timetable_timetable_train_type_text_2,
                    R.id.app_widget_timetable_train_type_2,
                    R.id.app_widget_timetable_train_type_background_2,
                    R.id.app_widget_timetable_train_type_border_2,
                    R.id.app_widget_timetable_destination_2,
                    R.id.app_widget_timetable_platform_2,
                    R.id.app_widget_timetable_congestion_2),
            new TimetableRowViewIds(R.id.app_widget_timetable_departure_time_3,
                    R.id.app_widget_timetable_timetable_train_type_text_3,
                    R.id.app_widget_timetable_train_type_3,
                    R.id.app_widget_timetable_train_type_background_3,
                    R.id.app_widget_timetable_train_type_border_3,
                    R.id.app_widget_timetable_destination_3,
                    R.id.app_widget_timetable_platform_3,
                    R.id.app_widget_timetable_congestion_3)});
    /**
     * Colour type passed at construction, 1 or 2. updateWidget hands it to bindTrainRow for every
     * filled row.
     */
    public final int colorType;

    public TimetableWidget4x2Views(Context context, int colorType) {
        super(context, layoutFor(colorType));
        this.colorType = colorType;
    }

    // 配色種別に応じたレイアウト
    private static int layoutFor(int colorType) {
        // Colour type 1 selects the white 4x2 layout and 2 the black one. Type 0 throws a
        // NullPointerException and any other value throws a NoWhenBranchMatchedException.
        if (colorType == 0) {
            throw null;
        }
        int index = colorType - 1;
        int layoutId;
        if (index != 0) {
            if (index != 1) {
                throw new NoWhenBranchMatchedException();
            }
            layoutId = R.layout.app_widget_timetable_4x2_black;
        } else {
            layoutId = R.layout.app_widget_timetable_4x2_white;
        }
        return layoutId;
    }

    /**
     * Shows or hides the three row containers together. Hiding uses INVISIBLE rather than GONE, so
     * the rows keep their space in the layout while updateWidget shows the centre message instead.
     */
    public final void setContentVisible(boolean isVisible) {
        int visibility;
        if (isVisible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        setViewVisibility(R.id.app_widget_timetable_timetable_content_1, visibility);
        setViewVisibility(R.id.app_widget_timetable_timetable_content_2, visibility);
        setViewVisibility(R.id.app_widget_timetable_timetable_content_3, visibility);
    }
}
