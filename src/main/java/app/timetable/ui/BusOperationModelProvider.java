/*
 * Lazily maps one bus departure to its display model: invoke reads a TimetableBusPlatformOperation
 * plus a highlight flag and returns a BusOperationUiModel. It picks the colors, formats the
 * departure time, and turns the optional destination, delay and congestion level into UI text or a
 * drawable. PoiBusOperationItem passes an instance to LazyKt.lazy, so this mapping runs at most
 * once per item, when the model is first read.
 */
package app.timetable.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformOperation;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import congestion.CongestionLevelIcons;

public final class BusOperationModelProvider extends Lambda implements Function0 {
    public final TimetableBusPlatformOperation operation;
    /**
     * Comes from the item's isOnboardingTarget argument and decides only the background color.
     */
    public final boolean highlighted;

    public BusOperationModelProvider(TimetableBusPlatformOperation operation, boolean highlighted) {
        super(0);
        this.operation = operation;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke() {

        BusOperationUiModel.BusOperationUiModelCompanion companion = BusOperationUiModel.Companion;


        TimetableBusPlatformOperation operation = this.operation;
        boolean highlighted = this.highlighted;
        // Highlighted rows get a fixed pale resource color; other rows take their background from
        // the theme's surface attribute.
        ColorValue color = highlighted ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
        String name = operation.name;

        // The operation's own color string is paired with a second resource color, and
        // ColorValue.TextColor decides which one is shown.
        ColorValue color3 = new ColorValue.TextColor(operation.color, new ColorValue.ResourceColor(R.color.black90));
        boolean isFirstDeparture = operation.isFirstDeparture;
        String longNameText = operation.longName;
        boolean showLongName = operation.showLongName;
        DrawableValue color4 = null;
        TransportCongestionLevel congestionLevel2 = operation.congestionLevel;

        // A null congestion level leaves the icon null. The model then reports hasCongestionLevel
        // as false, and hasDetails rests on the destination alone.
        if (congestionLevel2 != null) {
            DrawableValue.ResourceDrawable drawable = new DrawableValue.ResourceDrawable(CongestionLevelIcons.toDrawableRes(congestionLevel2));

            color4 = drawable;
        }


        // The departure time is formatted with the Hmm_colon pattern into a plain string, not
        // UiText.
        String departureTimeText = CommonUtils.formatZonedDateTime(operation.departureTime, DateFormatPattern.Hmm_colon);
        BaseNodeImpl destination = operation.destination;
        String name2 = null;

        // Destination text exists only when both the destination node and its name are non-null;
        // otherwise it stays null.
        if (destination != null) {
            name2 = destination.getName();
        }

        UiText destinationText = null;

        if (name2 != null) {
            destinationText = UiText.Companion.format(R.string.timetable_destination, name2);
        }

        Number delayMinute = operation.delayMinute;
        UiText delayMinuteText = null;

        if (delayMinute != null) {
            // intValue() narrows whatever Number type arrives to an int before it fills the delay
            // string resource.
            int delayMinuteInt = delayMinute.intValue();
            delayMinuteText = UiText.Companion.format(R.string.timetable_realtime_delay_minute, delayMinuteInt);
        }

        return new BusOperationUiModel(color, name, color3, isFirstDeparture, longNameText, showLongName, color4, departureTimeText, destinationText, delayMinuteText);
    }
}
