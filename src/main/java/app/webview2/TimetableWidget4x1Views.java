/*
 * Builds the remote view tree for the single-row timetable widget. The colour type (1 or 2) picks
 * the white or black layout at construction and is kept in colorType for later tinting.
 * TimetableWidgetViews.Companion.updateWidget constructs it, binds the header and the one visible
 * row through firstRowIds, then calls bindDisclosureButton for the previous and next buttons. Each
 * enabled button carries a broadcast whose extra_new_position is one step away from the row now
 * shown, so a tap asks the widget provider to redraw at that position.
 */
package app.webview2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sysazo.local.sysazo.R;

import kotlin.NoWhenBranchMatchedException;

import app.widget.BaseTimetableWidgetProvider;

import app.widget.timetable.TimetableWidgetSetting;
import app.widget.timetable.WidgetColorType;

/**
 * 混雑度付きウィジェット用
 */
public final class TimetableWidget4x1Views extends TimetableWidgetViews {
    /**
     * View ids of the only timetable row in this layout. updateWidget passes them to bindTrainRow
     * or showEmptyRow. They are the same ids as the first entry of
     * TimetableWidget4x2Views.rowViewIds.
     */
    public static final TimetableRowViewIds firstRowIds = new TimetableRowViewIds(
            R.id.app_widget_timetable_departure_time_1,
            R.id.app_widget_timetable_timetable_train_type_text_1,
            R.id.app_widget_timetable_train_type_1,
            R.id.app_widget_timetable_train_type_background_1,
            R.id.app_widget_timetable_train_type_border_1,
            R.id.app_widget_timetable_destination_1,
            R.id.app_widget_timetable_platform_1,
            R.id.app_widget_timetable_congestion_1);
    /**
     * Colour type given to the constructor, 1 or 2. bindTrainRow, iconColor and the disabled-icon
     * tint all branch on it, so it has to match the layout chosen in the constructor.
     */
    public final int colorType;

    public TimetableWidget4x1Views(Context context, int colorType) {
        super(context, layoutFor(colorType));
        this.colorType = colorType;
    }

    // 配色種別に応じたレイアウト
    private static int layoutFor(int colorType) {
        // Colour type 1 maps to the white 4x1 layout and 2 to the black one. Type 0 raises a
        // NullPointerException through throw null, and any other value raises a
        // NoWhenBranchMatchedException, so construction fails before any view is set.
        if (colorType == 0) {
            throw null;
        }
        int index = colorType - 1;
        int layoutId;
        if (index != 0) {
            if (index != 1) {
                throw new NoWhenBranchMatchedException();
            }
            layoutId = R.layout.app_widget_timetable_4x1_black;
        } else {
            layoutId = R.layout.app_widget_timetable_4x1_white;
        }
        return layoutId;
    }

    // The previous (1) / next (2) button that takes taps while enabled.
    private static int buttonId(int index) {
        if (index == 1) {
            return R.id.app_widget_timetable_button_previous;
        }
        if (index == 2) {
            return R.id.app_widget_timetable_button_next;
        }
        // Indices other than 1 and 2 are rejected here, which also makes bindDisclosureButton fail
        // for them in both its branches.
        throw new NoWhenBranchMatchedException();
    }

    // The greyed icon shown in the button's place while it is disabled.
    private static int disabledIconId(int index) {
        if (index == 1) {
            return R.id.app_widget_timetable_button_previous_disabled;
        }
        if (index == 2) {
            return R.id.app_widget_timetable_button_next_disabled;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * ウィジェット画面上の前後ボタンに対しイベントを設定する
     * @param isEnable ボタンの活性状態
     */
    public final void bindDisclosureButton(Context context, TimetableWidgetSetting setting, int index,
            boolean isEnable, int newPosition) {
        // Enabled case: the greyed icon is hidden first, then the real button is shown, tinted
        // with the enabled icon colour of this colour type, and given a click broadcast.
        if (isEnable) {
            setViewVisibility(disabledIconId(index), View.GONE);
            setViewVisibility(buttonId(index), View.VISIBLE);
            setTintColor(buttonId(index), iconColor(this.colorType), context);
            if (index == 0) {
                throw null;
            }
            // Direction 1 (previous) steps back one row and direction 2 (next) steps forward. With
            // newPosition 3, the previous button sends 2 and the next button sends 4.
            int directionIndex = index - 1;
            int nextPosition;
            if (directionIndex != 0) {
                if (directionIndex != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                nextPosition = newPosition + 1;
            } else {
                nextPosition = newPosition - 1;
            }
            int widgetId = setting.widgetId;
            WidgetColorType widgetType = setting.widgetType;
            if (index == 0) {
                throw null;
            }
            String action;
            if (directionIndex != 0) {
                if (directionIndex != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                action = "action_click_disclosure_next";
            } else {
                action = "action_click_disclosure_previous";
            }
            // The provider intent names the widget id, its type and the direction action, and adds
            // the target row index as extra_new_position for the next redraw.
            Intent intent = BaseTimetableWidgetProvider.Companion.createIntent(context, widgetId, widgetType, action)
                    .putExtra("extra_new_position", nextPosition);
            // Using the widget id as the request code keeps broadcasts of different widgets from
            // matching each other. FLAG_UPDATE_CURRENT refreshes the extras of a matching
            // PendingIntent, so a later bind replaces the stored position.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, widgetId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            setOnClickPendingIntent(buttonId(index), broadcast);
        } else {
            // Disabled case: the greyed icon is shown and tinted with the disable colour for
            // colour type 1 or 2 (other types throw). The real button is set to GONE, so it takes
            // no taps at either end of the list.
            setViewVisibility(disabledIconId(index), View.VISIBLE);
            int disabledIconId = disabledIconId(index);
            int colorType = this.colorType;
            int colorOrdinal = colorType - 1;
            int disabledColor;
            if (colorOrdinal != 0) {
                if (colorOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                disabledColor = R.color.app_widget_timetable_black_icon_disable_color;
            } else {
                disabledColor = R.color.app_widget_timetable_white_icon_disable_color;
            }
            setInt(disabledIconId, "setColorFilter", ContextCompat.getColor(context, disabledColor));
            setViewVisibility(buttonId(index), View.GONE);
        }
    }
}
