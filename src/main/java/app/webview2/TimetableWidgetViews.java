/*
 * Renders the timetable home-screen widget into RemoteViews and pushes it to AppWidgetManager.
 * Companion.updateWidget is the entry point: it derives colour type 1 or 2 from the widget type
 * and picks the one-row or three-row subclass from the same ordinal. It binds the header, links
 * and buttons through bindSetting, then fills rows with bindTrainRow or showEmptyRow, or shows the
 * centre message when there are no departures. The integer colour type is the shared key:
 * iconColor, bindTrainRow and the subclass layouts accept only 1 and 2, throwing for 0 or any
 * other value.
 */
package app.webview2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import app.text.ColorValue;

import congestion.CongestionLevelIcons;

import app.dateformat.DateFormatPattern;

import app.map.layer.CommonUtils;

import app.deeplink.AppLinkUriHandler;
import app.deeplink.DeepLinkHandler;


import java.util.List;

import com.google.gson.Gson;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.threeten.bp.ZonedDateTime;

import app.widget.BaseTimetableWidgetProvider;

import app.uiparam.RailLineType;

import deeplink.DeepLinkRoute;

import app.timetable.color.RecommendedTextColorMapper;

import app.transit.link.TransportLinkStyles;

import app.widget.timetable.TimetableWidgetDisplayData;
import app.widget.timetable.TimetableWidgetSetting;
import app.widget.timetable.TimetableWidgetTimetable;
import app.widget.timetable.WidgetColorType;

public class TimetableWidgetViews extends RemoteViews {
    /**
     * Shared instance through which toLayoutIndex is reached by bindSetting and updateWidget.
     */
    public static final Companion Companion = new Companion();

    /**
     * Returns the enabled icon colour as a resource colour: 1 gives the white-theme resource and 2
     * the black-theme one. Type 0 raises a NullPointerException and other values a
     * NoWhenBranchMatchedException.
     */
    public final ColorValue iconColor(int colorType) {
        if (colorType == 0) {
            throw null;
        }
        int index = colorType - 1;
        int colorRes;
        if (index != 0) {
            if (index != 1) {
                throw new NoWhenBranchMatchedException();
            }
            colorRes = R.color.app_widget_timetable_black_icon_enable_color;
        } else {
            colorRes = R.color.app_widget_timetable_white_icon_enable_color;
        }
        return new ColorValue.ResourceColor(colorRes);
    }

    /**
     * Fills a row slot that has no departure with placeholder strings for time, train type and
     * destination. It also hides the first/last-train label and the train type badge.
     */
    public final void showEmptyRow(TimetableRowViewIds viewId, Context context) {
        setTextViewText(viewId.departureTime, context.getString(R.string.app_widget_timetable_departure_time_empty));
        setTextViewText(viewId.trainType, context.getString(R.string.app_widget_timetable_empty_text));
        setTextViewText(viewId.destination, context.getString(R.string.app_widget_timetable_empty_text));
        setViewVisibility(viewId.trainTypeText, View.GONE);
        setViewVisibility(viewId.trainTypeBackground, View.GONE);
    }

    /**
     * Picks the empty message when nextFetchTime is after the current time and the error message
     * otherwise. For a next fetch at 10:05, a call at 10:00 shows the empty message and a call at
     * 10:06 shows the error message.
     */
    public final void showCenterMessage(Context context, ZonedDateTime nextFetchTime) {
        setTextViewText(R.id.app_widget_timetable_center_text,
                context.getString(nextFetchTime.isAfter(ZonedDateTime.now())
                        ? R.string.app_widget_timetable_message_empty
                        : R.string.app_widget_timetable_message_error));
        setViewVisibility(R.id.app_widget_timetable_center_text, View.VISIBLE);
    }

    /**
     * Binds the header used by both sizes: station and line names, the line icon and colour bar,
     * and a tap on the whole widget that opens the timetable detail screen. It also binds the edit
     * and update buttons.
     */
    public final void bindSetting(Context context, TimetableWidgetSetting setting) {
        setTextViewText(R.id.app_widget_timetable_node_name, setting.nodeName);
        setTextViewText(R.id.app_widget_timetable_line_name, setting.linkName);

        // 路線アイコンと路線カラー
        TransportLinkType linkType = setting.linkType;
        // A rail line found by its code takes priority: its own icon is used and the tint is null,
        // which setTintColor turns into a filter value of 0. Otherwise the icon is chosen from the
        // link's transport type.
        RailLineType railLineType = RailLineType.Companion.findByCode(setting.linkId);
        Integer iconRes;
        if (railLineType != null) {
            iconRes = railLineType.iconRes;
        } else {
            TransportType type = linkType.transportTypeOrNull();
            int mapping;
            // Transport types map to case numbers: bullet train 1, airplane 2, bus 3, ferry 4, any
            // other type 5 (side-view train). No type gives -1, which leaves iconRes null and
            // hides the icon view.
            if (type == null) {
                mapping = -1;
            } else {
                mapping = type == TransportType.BULLET_TRAIN ? 1 : type == TransportType.AIRPLANE ? 2
                        : type == TransportType.BUS ? 3 : type == TransportType.FERRY ? 4 : 5;
            }
            switch (mapping) {
                case 1:
                    iconRes = R.drawable.ic_shinkansen;
                    break;
                case 2:
                    iconRes = R.drawable.ic_airplane;
                    break;
                case 3:
                    iconRes = R.drawable.ic_bus;
                    break;
                case 4:
                    iconRes = R.drawable.ic_ship;
                    break;
                case 5:
                    iconRes = R.drawable.ic_train_side;
                    break;
                default:
                    iconRes = null;
                    break;
            }
        }
        if (iconRes != null) {
            setImageViewResource(R.id.app_widget_timetable_rail_icon, iconRes);
            // When no rail line is known, the icon is tinted with the style derived from the link
            // type and the setting's linkColor.
            setTintColor(R.id.app_widget_timetable_rail_icon,
                    railLineType != null ? null : TransportLinkStyles.linkStyleFor(setting.linkType, null, setting.linkColor), context);
            setViewVisibility(R.id.app_widget_timetable_rail_icon, View.VISIBLE);
        } else {
            setViewVisibility(R.id.app_widget_timetable_rail_icon, View.GONE);
        }
        // The colour bar uses the style defined for the link type when there is one. Otherwise it
        // uses a TextColor built from linkColor, with the colorOnSurfaceSecond theme attribute as
        // fallback.
        ColorValue lineColor = TransportLinkStyles.linkStyleOrNull(setting.linkType);
        setTintColor(R.id.app_widget_timetable_line_color,
                lineColor == null
                        ? new ColorValue.TextColor(setting.linkColor,
                                new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond))
                        : lineColor,
                context);

        // タイムテーブル画面への遷移リンクを設定
        AppLinkUriHandler.DirectionNames appLinkUriHandler = AppLinkUriHandler.Companion;
        DeepLinkHandler.UriFactory deepLinkHandler = DeepLinkHandler.Companion;
        // The detail deep link carries the node, link and direction as query parameters. The link
        // type is serialized to JSON with Gson, and the direction type is converted to its path
        // name.
        Uri uri = deepLinkHandler.createUriBuilder(context, DeepLinkRoute.TIMETABLE_DETAIL)
                .appendQueryParameter("nodeId", setting.nodeId)
                .appendQueryParameter("nodeName", setting.nodeName)
                .appendQueryParameter("linkId", setting.linkId)
                .appendQueryParameter("linkName", setting.linkName)
                .appendQueryParameter("linkColor", setting.linkColor)
                .appendQueryParameter("transportLinkType", new Gson().toJson(setting.linkType))
                .appendQueryParameter("direction", appLinkUriHandler.toPathName(setting.directionType))
                .appendQueryParameter("directionName", setting.directionName)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The request code is the widget id, so each widget keeps its own PendingIntent. The
        // detail and edit intents of one widget still differ by their data URIs.
        setOnClickPendingIntent(R.id.app_widget_timetable_view,
                PendingIntent.getActivity(context, setting.widgetId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // ウィジェットの編集画面へ遷移
        Companion companion = TimetableWidgetViews.Companion;
        // The edit and update icons use the enabled icon colour of the colour type derived from
        // the widget type, the same colour the 4x1 disclosure buttons use.
        setTintColor(R.id.app_widget_timetable_button_edit,
                iconColor(companion.toLayoutIndex(setting.widgetType)), context);
        int widgetId = setting.widgetId;
        // The edit link identifies the widget by id and by the enum name of its type. NEW_TASK
        // with CLEAR_TASK clears any existing task of the target activity before it starts.
        Intent editIntent = new Intent(Intent.ACTION_VIEW,
                deepLinkHandler.createUriBuilder(context, DeepLinkRoute.TIMETABLE_WIDGET_EDIT)
                        .appendQueryParameter("widgetId", String.valueOf(setting.widgetId))
                        .appendQueryParameter("widgetTypeName", setting.widgetType.name())
                        .build())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        setOnClickPendingIntent(R.id.app_widget_timetable_button_edit,
                PendingIntent.getActivity(context, widgetId, editIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // ウィジェットの更新リンクを設定
        setTintColor(R.id.app_widget_timetable_button_update,
                iconColor(companion.toLayoutIndex(setting.widgetType)), context);
        int updateWidgetId = setting.widgetId;
        WidgetColorType widgetType = setting.widgetType;
        // The update button broadcasts action_click_update to the widget provider, again with the
        // widget id as the request code.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, updateWidgetId,
                BaseTimetableWidgetProvider.Companion.createIntent(context, updateWidgetId, widgetType,
                        "action_click_update"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        setOnClickPendingIntent(R.id.app_widget_timetable_button_update, broadcast);
    }

    /**
     * Fills one row from a departure: time, first/last-train label, train type badge, destination,
     * platform and congestion icon. colorType must be 1 or 2; checkColorType enforces this on
     * every call.
     */
    public final void bindTrainRow(TimetableRowViewIds viewId, TimetableWidgetTimetable timetable, int colorType,
            String directionName, Context context) {
        // 発車時間
        setTextViewText(viewId.departureTime,
                CommonUtils.formatZonedDateTime(timetable.departureTime, DateFormatPattern.HHmm_colon));

        // 始発・終電
        int trainTypeOrdinal = timetable.timetableTrainType - 1;
        // timetableTrainType 1 or 3 gives ordinal 0 or 2 and shows the first-train label in
        // yellow. Type 2 gives ordinal 1 and shows the last-train label in the colour of the
        // colour type. Any other value hides the label.
        if (trainTypeOrdinal == 0 || trainTypeOrdinal == 2) {
            setTextViewText(viewId.trainTypeText, context.getString(R.string.app_widget_timetable_first_train));
            setTextColor(viewId.trainTypeText, context.getColor(R.color.yellow));
            setViewVisibility(viewId.trainTypeText, View.VISIBLE);
        } else if (trainTypeOrdinal == 1) {
            setTextViewText(viewId.trainTypeText, context.getString(R.string.app_widget_timetable_last_train));
            int trainTypeTextId = viewId.trainTypeText;
            if (colorType == 0) {
                throw null;
            }
            int colorIndex = colorType - 1;
            int lastTrainColor;
            if (colorIndex != 0) {
                if (colorIndex != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                lastTrainColor = R.color.app_widget_timetable_black_last_train_text_color;
            } else {
                lastTrainColor = R.color.app_widget_timetable_white_last_train_text_color;
            }
            setTextColor(trainTypeTextId, context.getColor(lastTrainColor));
            setViewVisibility(viewId.trainTypeText, View.VISIBLE);
        } else {
            setViewVisibility(viewId.trainTypeText, View.GONE);
        }

        // 列車種別
        setTextViewText(viewId.trainType, timetable.trainType);
        // The train type text colour comes from the timetable's recommended text colour, mapped to
        // a colour resource.
        setTextColor(viewId.trainType,
                ContextCompat.getColor(context, RecommendedTextColorMapper.toColorResId(timetable.trainTypeTextColor)));

        int trainTypeBackgroundId = viewId.trainTypeBackground;
        String trainTypeColor = timetable.trainTypeColor;
        // The colour type is validated before the badge is drawn, so an invalid type fails even on
        // rows without a last-train label.
        Companion.checkColorType(colorType);
        // 解析できない色は black90 にする
        int backgroundColor;
        // Color.parseColor throws on text it cannot read, and also on null. Any throw falls back
        // to black90, so a bad colour string still gives a visible badge background.
        try {
            backgroundColor = Color.parseColor(trainTypeColor);
        } catch (Throwable e) {
            backgroundColor = ContextCompat.getColor(context, R.color.black90);
        }
        setInt(trainTypeBackgroundId, "setColorFilter", backgroundColor);
        ColorValue borderColor;
        // On colour type 1, the border follows the train type colour with black90 as fallback. On
        // type 2, the border is always white.
        if (colorType == 1) {
            String borderTrainTypeColor = timetable.trainTypeColor;
            Companion.checkColorType(colorType);
            ColorValue.ResourceColor defaultColor = new ColorValue.ResourceColor(R.color.black90);
            borderColor = new ColorValue.TextColor(borderTrainTypeColor, defaultColor);
        } else {
            borderColor = new ColorValue.ResourceColor(R.color.white);
        }
        setTintColor(viewId.trainTypeBorder, borderColor, context);
        setViewVisibility(viewId.trainTypeBackground, View.VISIBLE);

        // 行き先
        int destinationId = viewId.destination;
        String destinationName = timetable.destinationName;
        // A missing destination falls back to the direction name from the widget setting.
        setTextViewText(destinationId, destinationName != null ? destinationName : directionName);

        // のりば
        String platform = timetable.platform;
        // The platform label is shown only for a non-null, non-empty platform; otherwise it is
        // GONE.
        if (platform != null && platform.length() != 0) {
            setTextViewText(viewId.platform, timetable.platform);
            setViewVisibility(viewId.platform, View.VISIBLE);
        } else {
            setViewVisibility(viewId.platform, View.GONE);
        }

        // 車両混み具合
        TransportCongestionLevel congestionLevel = timetable.congestionLevel;
        // The congestion icon is drawn from the level's drawable and is GONE when the departure
        // has no level.
        if (congestionLevel != null) {
            setImageViewResource(viewId.congestion, CongestionLevelIcons.toDrawableRes(congestionLevel));
            setViewVisibility(viewId.congestion, View.VISIBLE);
        } else {
            setViewVisibility(viewId.congestion, View.GONE);
        }
    }

    /**
     * Inflates the given layout from this app's package. The subclasses pass their size- and
     * colour-specific layout id.
     */
    public TimetableWidgetViews(Context context, int layoutId) {
        super(context.getPackageName(), layoutId);
    }

    /**
     * Applies a colour filter resolved from colorValue against context. A null value passes 0,
     * which bindSetting relies on for icons of known rail lines.
     */
    public final void setTintColor(int viewId, ColorValue colorValue, Context context) {
        setInt(viewId, "setColorFilter", colorValue != null ? colorValue.resolveColor(context) : 0);
    }

    public static final class Companion {
        // 配色種別が白・黒のいずれかであることを確かめる
        public static final void checkColorType(int colorType) {
            // Type 0 throws a NullPointerException and values other than 1 and 2 throw a
            // NoWhenBranchMatchedException. Types 1 and 2 return with no effect.
            if (colorType == 0) {
                throw null;
            }
            int index = colorType - 1;
            if (index != 0 && index != 1) {
                throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Builds a fresh view tree for the setting and timetable in displayData and hands it to
         * AppWidgetManager for the setting's widget id.
         */
        public static void updateWidget(Context context, TimetableWidgetDisplayData displayData,
                boolean showProgress, int newPosition, int defaultsMask) {
            Companion companion = TimetableWidgetViews.Companion;
            // Bit 4 of defaultsMask replaces showProgress with false and bit 8 replaces
            // newPosition with 0, whatever was passed in. For example, mask 12 resets both.
            if ((defaultsMask & 4) != 0) {
                showProgress = false;
            }
            if ((defaultsMask & 8) != 0) {
                newPosition = 0;
            }
            // Ordinals 0 and 1 give colour type 1, and 2 and 3 give colour type 2. Ordinals 1 and
            // 3 use the three-row layout and 0 and 2 the one-row layout, so ordinal 3 is three
            // rows in colour type 2.
            int colorType = companion.toLayoutIndex(displayData.setting.widgetType);
            int ordinal = displayData.setting.widgetType.ordinal();
            TimetableWidgetViews views;
            switch (ordinal) {
                case 1:
                case 3: {
                    TimetableWidget4x2Views largeViews = new TimetableWidget4x2Views(context, colorType);
                    largeViews.bindSetting(context, displayData.setting);
                    List<TimetableWidgetTimetable> timetable = displayData.timetable;
                    // With at least one departure, the rows are shown and the centre text is
                    // hidden.
                    if (!timetable.isEmpty()) {
                        largeViews.setContentVisible(true);
                        largeViews.setViewVisibility(R.id.app_widget_timetable_center_text, View.GONE);
                        String directionName = displayData.setting.directionName;
                        // Slot i shows timetable entry i, and getOrNull returns null past the end.
                        // With two departures, slots 0 and 1 are bound and slot 2 gets
                        // placeholders. Departures after the third are not shown.
                        for (int index = 0; index < 3; index++) {
                            TimetableWidgetTimetable row = CollectionsKt.getOrNull(timetable, index);
                            TimetableRowViewIds rowViewIds = TimetableWidget4x2Views.rowViewIds.get(index);
                            if (row != null) {
                                largeViews.bindTrainRow(rowViewIds, row, largeViews.colorType, directionName, context);
                            } else {
                                largeViews.showEmptyRow(rowViewIds, context);
                            }
                        }
                    } else {
                        largeViews.setContentVisible(false);
                        largeViews.showCenterMessage(context, displayData.setting.nextFetchTime);
                    }
                    // The progress indicator follows showProgress after the mask adjustment, in
                    // both sizes.
                    largeViews.setViewVisibility(R.id.app_widget_timetable_progress,
                            showProgress ? View.VISIBLE : View.GONE);
                    views = largeViews;
                    break;
                }
                case 0:
                case 2: {
                    TimetableWidget4x1Views smallViews = new TimetableWidget4x1Views(context, colorType);
                    smallViews.bindSetting(context, displayData.setting);
                    List<TimetableWidgetTimetable> timetable = displayData.timetable;
                    if (!timetable.isEmpty()) {
                        smallViews.setViewVisibility(R.id.app_widget_timetable_center_text, View.GONE);
                        smallViews.setViewVisibility(R.id.app_widget_timetable_timetable_content_1, View.VISIBLE);
                        String directionName = displayData.setting.directionName;
                        // The one-row widget shows the departure at newPosition. The previous
                        // button is enabled only when index newPosition - 1 exists, and next only
                        // when newPosition + 1 exists. With three departures at position 0,
                        // previous is disabled and next sends position 1.
                        TimetableWidgetTimetable current = CollectionsKt.getOrNull(timetable, newPosition);
                        if (current != null) {
                            smallViews.bindTrainRow(TimetableWidget4x1Views.firstRowIds, current,
                                    smallViews.colorType, directionName, context);
                            TimetableWidgetTimetable previous = CollectionsKt.getOrNull(timetable, newPosition - 1);
                            TimetableWidgetTimetable next = CollectionsKt.getOrNull(timetable, newPosition + 1);
                            TimetableWidgetSetting setting = displayData.setting;
                            boolean hasNext = next != null;
                            smallViews.bindDisclosureButton(context, setting, 1, previous != null, newPosition);
                            smallViews.bindDisclosureButton(context, setting, 2, hasNext, newPosition);
                        } else {
                            // A position outside the list shows placeholders, and neither
                            // disclosure button is bound.
                            smallViews.showEmptyRow(TimetableWidget4x1Views.firstRowIds, context);
                        }
                    } else {
                        // With no departures, the row becomes INVISIBLE and the centre message
                        // takes its place.
                        smallViews.setViewVisibility(R.id.app_widget_timetable_timetable_content_1, View.INVISIBLE);
                        smallViews.showCenterMessage(context, displayData.setting.nextFetchTime);
                    }
                    smallViews.setViewVisibility(R.id.app_widget_timetable_progress,
                            showProgress ? View.VISIBLE : View.GONE);
                    views = smallViews;
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // ウィジェットの描画
            int widgetId = displayData.setting.widgetId;
            // updateAppWidget replaces the whole view of this widget id with the tree built above.
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views);
        }

        /**
         * Converts the widget type to a colour type: ordinals 0 and 1 give 1, ordinals 2 and 3
         * give 2, and any other ordinal throws a NoWhenBranchMatchedException.
         */
        public final int toLayoutIndex(WidgetColorType widgetType) {
            int ordinal = widgetType.ordinal();
            int colorType = 1;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                colorType = 2;
            }
            return colorType;
        }
    }
}
