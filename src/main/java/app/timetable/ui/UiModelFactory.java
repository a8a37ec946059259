/*
 * A lambda that turns one TimetableOperation into a TimetableListItemUiModel. TimetableListItem
 * hands it to a lazy, which calls invoke on first access, so every derived value reflects the
 * operation at that moment.
 */
package app.timetable.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePlatformInfo;

import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.UiText;
import app.timetable.color.RecommendedTextColorMapper;
import app.dateformat.DateFormatPattern;
import congestion.CongestionLevelIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class UiModelFactory extends Lambda implements Function0 {
    public final TimetableOperation $operation;

    public UiModelFactory(TimetableOperation timetableOperation) {
        super(0);
        this.$operation = timetableOperation;
    }

    @Override
    public final Object invoke() {
        TimetableListItemUiModel.UiModelCompanion uiModelCompanion = TimetableListItemUiModel.Companion;
        TimetableOperation timetableOperation = this.$operation;
        Objects.requireNonNull(uiModelCompanion);
        Intrinsics.checkNotNullParameter(timetableOperation, "operation");
        // Departure time becomes display text with the Hmm_colon pattern.
        String formatZonedDateTime = CommonUtils.formatZonedDateTime(timetableOperation.getDepartureTime(), DateFormatPattern.Hmm_colon);
        String name = timetableOperation.getName();
        UiText uiText = null;
        // Row color comes from the operation's color, paired with the black90 resource color.
        ColorValue.TextColor textColor = new ColorValue.TextColor(timetableOperation.getColor(), new ColorValue.ResourceColor(R.color.black90));
        // Train-type text color is the resource picked for the operation's recommended text color.
        int colorResId = RecommendedTextColorMapper.toColorResId(timetableOperation.getRecommendedTextColor());
        String longName = timetableOperation.getLongName();
        boolean showLongName = timetableOperation.isShowLongName();
        boolean firstDeparture = timetableOperation.isFirstDeparture();
        BaseNodeImpl destination = timetableOperation.getDestination();
        String destinationName;
        // Destination text is formatted with destination_text only when both the destination and
        // its name exist; otherwise it stays null.
        if (destination != null && (destinationName = destination.getName()) != null) {
            uiText = UiText.Companion.format(R.string.destination_text, destinationName);
        }
        ColorValue.ResourceColor resourceColor = new ColorValue.ResourceColor(colorResId);
        TimetablePlatformInfo platformInfo = timetableOperation.getPlatformInfo();
        // Platform number stays null when the operation has no platform info.
        String str = platformInfo != null ? platformInfo.number : null;
        TransportCongestionLevel congestionLevel = timetableOperation.getCongestionLevel();
        // Congestion becomes an icon drawable id, or null when no level is given; together with
        // destination and platform it decides hasSupplementaryInfo in the model.
        return new TimetableListItemUiModel(formatZonedDateTime, name, textColor, resourceColor, longName, showLongName, firstDeparture, uiText, str, congestionLevel != null ? Integer.valueOf(CongestionLevelIcons.toDrawableRes(congestionLevel)) : null);
    }
}
