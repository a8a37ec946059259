/*
 * Builds and holds the display state for a visit label: a first text and its colour, an optional
 * time, an optional count of other visits, and a past-icon flag. Companion.create asks
 * SydaTraVisitingDivision.determine which day bucket the visit falls into. It picks text, colour
 * and time per bucket, then turns the visit count into an other-visits text that is shown only
 * when positive. Beyond that, the class is a value type, with equals, hashCode and toString over
 * all five fields.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import app.core.EnumHelpers;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.UiText;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class VisitingLabelUiModel {
    public static final class Companion {
        /**
         * localDateTime must be non-null for TOMORROW, DAY_AFTER_TOMORROW_OR_LATER and unvisited
         * TODAY; those branches throw IllegalArgumentException otherwise. A null count yields no
         * count text.
         */
        public final VisitingLabelUiModel create(boolean isVisited, LocalDateTime localDateTime, LocalDate localDate, Integer count, boolean showPastIcon) {
            // Hour-minute pattern for the time shown alongside today's and tomorrow's labels.
            final DateFormatPattern dateFormatPattern = DateFormatPattern.Hmm_colon;
            SydaTraVisitingDivision division = SydaTraVisitingDivision.Companion.determine(localDateTime, localDate, isVisited);
            UiText visitingFirstText;
            Number visitingFirstTextColor;
            String visitingTimeText;
            switch (division) {
                case TODAY:
                    // A visit already made today shows the visited label in a muted colour and no
                    // time.
                    if (isVisited) {
                        visitingFirstText = new UiText.Resource(R.string.map_my_visit_marker_is_visited);
                        visitingFirstTextColor = R.color.color_on_surface_third;
                        visitingTimeText = null;
                    } else {
                        visitingFirstText = new UiText.Resource(R.string.map_my_visit_marker_today);
                        visitingFirstTextColor = R.color.orange;
                        if (localDateTime == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        visitingTimeText = CommonUtils.formatDateTime(localDateTime, dateFormatPattern);
                    }
                    break;
                case TOMORROW:
                    visitingFirstText = new UiText.Resource(R.string.map_my_visit_marker_tomorrow);
                    visitingFirstTextColor = R.color.yellow;
                    if (localDateTime == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    visitingTimeText = CommonUtils.formatDateTime(localDateTime, dateFormatPattern);
                    break;
                // Later dates put the date, formatted with the MdE_slash pattern, inside the first
                // text instead of into visitingTimeText.
                case DAY_AFTER_TOMORROW_OR_LATER:
                    UiText.Companion uiTextFactory = UiText.Companion;
                    Object[] objArr = new Object[1];
                    if (localDateTime == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    objArr[0] = CommonUtils.formatDateTime(localDateTime, DateFormatPattern.MdE_slash);
                    visitingFirstText = uiTextFactory.format(R.string.poi_my_visit_day_after_tomorrow_or_later_visiting_label, objArr);
                    visitingFirstTextColor = R.color.color_on_surface;
                    visitingTimeText = null;
                    break;
                // No date chosen: the empty-date text in the secondary colour, with no time.
                case NOT_SPECIFIED:
                    visitingFirstText = new UiText.Resource(R.string.poi_my_visit_visiting_list_visit_date_empty);
                    visitingFirstTextColor = R.color.color_on_surface_secondary;
                    visitingTimeText = null;
                    break;
                // Reached only by a division value that this switch does not list.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Integer colorValue = null;
            // A null count stays null. Otherwise, for an unvisited visit, one is subtracted: count
            // 3 unvisited gives 2, and count 3 visited stays 3.
            if (count == null) {
                count = null;
            } else {
                count.intValue();
                // Another visit besides the shown one is counted only when the shown one is not visited yet.
                count = isVisited ? count : Integer.valueOf(count.intValue() - 1);
            }
            // Wraps the chosen colour resource id.
            ColorValue.ResourceColor colorValue2 = new ColorValue.ResourceColor(visitingFirstTextColor.intValue());
            // The adjusted count is kept only when above zero, so an unvisited visit with count 1
            // becomes 0 and shows no count text.
            if (count != null && count.intValue() > 0) {
                colorValue = count;
            }
            return new VisitingLabelUiModel(showPastIcon, visitingFirstText, colorValue2, visitingTimeText, colorValue == null ? null : UiText.Companion.format(R.string.poi_my_visit_visiting_other_visiting_count, colorValue));
        }
    }

    public static final Companion Companion = new Companion();
    public final boolean showPastIcon;
    public final UiText visitingFirstText;
    public final ColorValue visitingFirstTextColor;
    public final String visitingTimeText;
    public final UiText otherVisitingCountText;

    /**
     * Only visitingFirstText is null-checked here, but hashCode also calls
     * visitingFirstTextColor.hashCode, so a color is required as well; create always supplies one.
     */
    public VisitingLabelUiModel(boolean showPastIcon, UiText visitingFirstText, ColorValue visitingFirstTextColor, String visitingTimeText, UiText otherVisitingCountText) {
        Intrinsics.checkNotNullParameter(visitingFirstText, "visitingFirstText");
        this.showPastIcon = showPastIcon;
        this.visitingFirstText = visitingFirstText;
        this.visitingFirstTextColor = visitingFirstTextColor;
        this.visitingTimeText = visitingTimeText;
        this.otherVisitingCountText = otherVisitingCountText;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. The flag contributes 1 or 0,
        // and the null string fields contribute 0.
        int showPastIconHash = this.showPastIcon ? 1 : 0;
        int result = (showPastIconHash != 0 ? 1 : showPastIconHash) * 31;
        int firstTextHash = EnumHelpers.combineHash(this.visitingFirstText, result, 31);
        int colorHash = (firstTextHash + this.visitingFirstTextColor.hashCode()) * 31;
        String timeText = this.visitingTimeText;
        int timeHash = (colorHash + (timeText == null ? 0 : timeText.hashCode())) * 31;
        UiText countText = this.otherVisitingCountText;
        return timeHash + (countText != null ? countText.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all five fields, with Intrinsics.areEqual treating two nulls as equal and a
        // null and a non-null as different.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitingLabelUiModel)) {
            return false;
        }
        VisitingLabelUiModel visitingLabelUiModel = (VisitingLabelUiModel) obj;
        if (this.showPastIcon != visitingLabelUiModel.showPastIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitingFirstText, visitingLabelUiModel.visitingFirstText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitingFirstTextColor, visitingLabelUiModel.visitingFirstTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitingTimeText, visitingLabelUiModel.visitingTimeText)) {
            return false;
        }
        return Intrinsics.areEqual(this.otherVisitingCountText, visitingLabelUiModel.otherVisitingCountText);
    }

    @Override
    public final String toString() {
        boolean showPastIcon = this.showPastIcon;
        UiText uiText = this.visitingFirstText;
        ColorValue colorValue = this.visitingFirstTextColor;
        String str = this.visitingTimeText;
        UiText uiText2 = this.otherVisitingCountText;
        StringBuilder sb = new StringBuilder("SydaTraVisitingLabelUiModel(showPastIcon=");
        sb.append(showPastIcon);
        sb.append(", visitingFirstText=");
        sb.append(uiText);
        sb.append(", visitingFirstTextColor=");
        sb.append(colorValue);
        sb.append(", visitingTimeText=");
        sb.append(str);
        sb.append(", otherVisitingCountText=");
        sb.append(uiText2);
        sb.append(")");
        return sb.toString();
    }
}
