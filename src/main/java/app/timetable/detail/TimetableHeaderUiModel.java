/*
 * Turns an optional TimetableDetail and a fallback ruby string into the header's display values:
 * the line color, the text color drawn over it, the ruby, the neighbouring node names and a line
 * saying when realtime delays were last updated. The nested factory's build is the entry point. It
 * accepts a null detail by falling back to defaults. The resulting value object compares, hashes
 * and prints by all six fields, so two builds from equal input are equal.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.RecommendedTextColorType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTableInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.timetable.color.RecommendedTextColorMapper;
import app.transit.link.TransportLinkStyles;
import app.text.ColorValue;
import app.text.UiText;

import java.util.ArrayList;
import java.util.Iterator;

import org.threeten.bp.ZonedDateTime;

public final class TimetableHeaderUiModel {
    public static final TimetableHeaderFactory Companion = new TimetableHeaderFactory();
    public final String beforeNodeName;
    /**
     * Color resource for text drawn on the line color. build always sets it, which hashCode relies
     * on, because this is the one field hashed without a null check.
     */
    public final ColorValue beforeNextNodeNameTextColor;
    public final String nextNodeName;
    /**
     * Either a style mapped from the link type or a TextColor built from the link's color string;
     * equals and hashCode still allow it to be null.
     */
    public final ColorValue linkColor;
    /**
     * The detail's ruby when present, otherwise the value the caller passed to build.
     */
    public final String ruby;
    /**
     * Null when no delayed operation carries an update time.
     */
    public final UiText realtimeDelayUpdateTimeText;

    public TimetableHeaderUiModel(ColorValue linkColor, ColorValue beforeNextNodeNameTextColor, String ruby, String beforeNodeName, String nextNodeName, UiText realtimeDelayUpdateTimeText) {
        this.linkColor = linkColor;
        this.beforeNextNodeNameTextColor = beforeNextNodeNameTextColor;
        this.ruby = ruby;
        this.beforeNodeName = beforeNodeName;
        this.nextNodeName = nextNodeName;
        this.realtimeDelayUpdateTimeText = realtimeDelayUpdateTimeText;
    }

    @Override
    public final int hashCode() {
        ColorValue colorValue = this.linkColor;
        // Standard 31-multiplier combination in field order; null fields contribute 0.
        int result = (colorValue == null ? 0 : colorValue.hashCode()) * 31;
        result = (result + this.beforeNextNodeNameTextColor.hashCode()) * 31;
        String rubyText = this.ruby;
        result = (result + (rubyText == null ? 0 : rubyText.hashCode())) * 31;
        String beforeName = this.beforeNodeName;
        result = (result + (beforeName == null ? 0 : beforeName.hashCode())) * 31;
        String nextName = this.nextNodeName;
        result = (result + (nextName == null ? 0 : nextName.hashCode())) * 31;
        UiText uiText = this.realtimeDelayUpdateTimeText;
        return result + (uiText != null ? uiText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ColorValue colorValue = this.linkColor;
        ColorValue textColorValue = this.beforeNextNodeNameTextColor;
        String rubyText = this.ruby;
        String beforeName = this.beforeNodeName;
        String nextName = this.nextNodeName;
        UiText uiText = this.realtimeDelayUpdateTimeText;
        StringBuilder sb = new StringBuilder();
        // The printed label is TimetableHeaderResultUiModel rather than the class name, so search
        // logs for that text.
        sb.append("TimetableHeaderResultUiModel(linkColor=");
        sb.append(colorValue);
        sb.append(", beforeNextNodeNameTextColor=");
        sb.append(textColorValue);
        sb.append(", ruby=");
        sb.append(rubyText).append(", beforeNodeName=").append(beforeName).append(", nextNodeName=");
        sb.append(nextName);
        sb.append(", realtimeDelayUpdateTimeText=");
        sb.append(uiText);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableHeaderUiModel)) {
            return false;
        }
        TimetableHeaderUiModel timetableHeaderUiModel = (TimetableHeaderUiModel) obj;
        // Field-by-field value equality; Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.linkColor, timetableHeaderUiModel.linkColor) && Intrinsics.areEqual(this.beforeNextNodeNameTextColor, timetableHeaderUiModel.beforeNextNodeNameTextColor) && Intrinsics.areEqual(this.ruby, timetableHeaderUiModel.ruby) && Intrinsics.areEqual(this.beforeNodeName, timetableHeaderUiModel.beforeNodeName) && Intrinsics.areEqual(this.nextNodeName, timetableHeaderUiModel.nextNodeName) && Intrinsics.areEqual(this.realtimeDelayUpdateTimeText, timetableHeaderUiModel.realtimeDelayUpdateTimeText);
    }

    public static final class TimetableHeaderFactory {
        /**
         * ruby is the fallback. detail may be null, in which case every derived value comes from
         * defaults and the delay text and node names are null.
         */
        public final TimetableHeaderUiModel build(String ruby, TimetableDetail timetableDetail) {
            String delayUpdateTimeText;
            if (timetableDetail != null) {
                // A detail without tables yields no delay text.
                Iterable<TimetableTableInfo> tableInfos = timetableDetail.getTables();
                if (tableInfos != null) {
                    ArrayList operations = new ArrayList();
                    Iterator<TimetableTableInfo> it = tableInfos.iterator();
                    while (it.hasNext()) {
                        // Operations from every table are flattened into one list before
                        // filtering, so the latest time is searched across all tables.
                        CollectionsKt.addAll(operations, it.next().getOperations());
                    }
                    Iterator operationIterator = operations.iterator();
                    ArrayList delayUpdateTimes = new ArrayList();
                    while (operationIterator.hasNext()) {
                        Object operation = operationIterator.next();
                        // Only DelayedTimetableOperation entries count; plain operations and
                        // delayed ones without an update time are skipped.
                        TimetableOperation.DelayedTimetableOperation delayedTimetableOperation = operation instanceof TimetableOperation.DelayedTimetableOperation ? (TimetableOperation.DelayedTimetableOperation) operation : null;
                        ZonedDateTime delayUpdateTime = delayedTimetableOperation != null ? delayedTimetableOperation.getDelayUpdateTime() : null;
                        if (delayUpdateTime != null) {
                            delayUpdateTimes.add(delayUpdateTime);
                        }
                    }
                    // Pick the latest delay update time
                    Iterator timeIterator = delayUpdateTimes.iterator();
                    // Starts from the first time and replaces it only on a strictly later one, so
                    // times of 10:05, 10:20 and 10:10 end on 10:20. An empty list leaves null, and
                    // the loop body is then never entered, so the null is never dereferenced.
                    ZonedDateTime latestTime = timeIterator.hasNext() ? (ZonedDateTime) timeIterator.next() : null;
                    while (timeIterator.hasNext()) {
                        ZonedDateTime time = (ZonedDateTime) timeIterator.next();
                        if (latestTime.compareTo(time) < 0) {
                            latestTime = time;
                        }
                    }
                    if (latestTime != null) {
                        // Only the single latest time is formatted; the text is later placed into
                        // the realtime delay update string resource.
                        delayUpdateTimeText = CommonUtils.formatZonedDateTime(latestTime, DateFormatPattern.yyyyMMdd_HHmm_slash_colon);
                    } else {
                        delayUpdateTimeText = null;
                    }
                } else {
                    delayUpdateTimeText = null;
                }
            } else {
                delayUpdateTimeText = null;
            }
            TransportLinkType linkType;
            ColorValue linkColor;
            // Prefers the style mapped from the link type. The fallback runs when the detail, its
            // link type or the mapped style is missing.
            if (timetableDetail == null || (linkType = timetableDetail.getLinkType()) == null || (linkColor = TransportLinkStyles.linkStyleOrNull(linkType)) == null) {
                TimetableLink timetableLink;
                String color;
                if (timetableDetail != null && (timetableLink = timetableDetail.getLink()) != null) {
                    color = timetableLink.getColor();
                } else {
                    color = null;
                }
                // The fallback wraps the link's raw color string, which may be null, together with
                // the colorOnSurfaceSecond theme attribute.
                linkColor = new ColorValue.TextColor(color, new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond));
            }
            TimetableLink textColorLink;
            RecommendedTextColorType recommendedTextColor;
            int textColorResId;
            // A recommended text color on the link maps to a color resource; a missing detail,
            // link or recommendation gives white.
            if (timetableDetail != null && (textColorLink = timetableDetail.getLink()) != null && (recommendedTextColor = textColorLink.getRecommendedTextColor()) != null) {
                textColorResId = RecommendedTextColorMapper.toColorResId(recommendedTextColor);
            } else {
                textColorResId = R.color.white;
            }
            ColorValue.ResourceColor resourceColor = new ColorValue.ResourceColor(textColorResId);
            String detailRuby;
            // Overwrites the parameter, so the detail's ruby wins whenever it is non-null.
            if (timetableDetail != null && (detailRuby = timetableDetail.getRuby()) != null) {
                ruby = detailRuby;
            }
            String beforeNodeName = timetableDetail != null ? timetableDetail.getBeforeNodeName() : null;
            String nextNodeName = timetableDetail != null ? timetableDetail.getNextNodeName() : null;
            UiText uiText;
            if (delayUpdateTimeText != null) {
                // The delay text is substituted into a format string resource rather than shown
                // raw; no text means no UiText at all.
                uiText = UiText.Companion.format(R.string.transportation_timetable_realtime_delay_update_time, delayUpdateTimeText);
            } else {
                uiText = null;
            }
            return new TimetableHeaderUiModel(linkColor, resourceColor, ruby, beforeNodeName, nextNodeName, uiText);
        }
    }
}
