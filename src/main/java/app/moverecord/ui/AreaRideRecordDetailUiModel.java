/*
 * Holds the ride start and end times for the detail screen as display text, each with a color. The
 * nested factory picks each color from a holiday list and the weekday. Equality, hashing and the
 * text form cover all four fields, so two models with the same values compare equal.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZonedDateTime;

import app.dateformat.DateFormatPattern;
import app.text.ColorValue;
import app.text.UiText;
import app.map.layer.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 詳細画面のUIModel
 */
public final class AreaRideRecordDetailUiModel {
    /**
     * Shared factory instance; resolveDateColor keeps no state, so one instance serves every
     * caller.
     */
    public static final Factory Companion = new Factory();
    /** 乗車開始日時 */
    public final UiText firstDate;
    /** 乗車開始日時の色 */
    public final ColorValue firstDateColor;
    /** 乗車終了日時 */
    public final UiText lastDate;
    /** 乗車終了日時の色 */
    public final ColorValue lastDateColor;

    public AreaRideRecordDetailUiModel(UiText firstDate, ColorValue firstDateColor, UiText lastDate,
            ColorValue lastDateColor) {
        this.firstDate = firstDate;
        this.firstDateColor = firstDateColor;
        this.lastDate = lastDate;
        this.lastDateColor = lastDateColor;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes in declaration order, multiplying by 31 at each step.
        // Each field is dereferenced directly, so all four must be non-null.
        int result = firstDate.hashCode() * 31;
        result = (result + firstDateColor.hashCode()) * 31;
        result = (result + lastDate.hashCode()) * 31;
        return lastDateColor.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AreaRideRecordDetailUiModel)) {
            return false;
        }
        AreaRideRecordDetailUiModel other = (AreaRideRecordDetailUiModel) o;
        // Fields are compared in declaration order, and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(firstDate, other.firstDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstDateColor, other.firstDateColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastDate, other.lastDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastDateColor, other.lastDateColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        UiText firstDate = this.firstDate;
        ColorValue firstDateColor = this.firstDateColor;
        UiText lastDate = this.lastDate;
        ColorValue lastDateColor = this.lastDateColor;
        return "AreaRideRecordDetailUiModel(firstDate=" + firstDate + ", firstDateColor=" + firstDateColor
                + ", lastDate=" + lastDate + ", lastDateColor=" + lastDateColor + ")";
    }

    public static final class Factory {

        /**
         * 日付の色
         *
         * @param holidayList 祝日一覧
         * @param date 日付
         */
        public final ColorValue resolveDateColor(List<HolidayResponse> holidayList, ZonedDateTime date) {
            // A null date gets the normal surface color without reading holidayList. Until the
            // holidays have loaded (a null holidayList) no date is a holiday.
            if (date == null) {
                return new ColorValue.AttributeColor(R.attr.colorOnSurface);
            }
            // Collects the non-null date strings of all holidays; entries without a date are
            // skipped instead of failing the lookup.
            ArrayList holidayDateList = new ArrayList<>();
            Iterator<HolidayResponse> iterator = holidayList != null ? holidayList.iterator() : java.util.Collections.<HolidayResponse>emptyIterator();
            while (iterator.hasNext()) {
                String holidayDate = iterator.next().date;
                if (holidayDate != null) {
                    holidayDateList.add(holidayDate);
                }
            }
            // A holiday match wins over the weekday. The date is formatted with the hyphenated
            // year-month-day pattern and must equal a collected string exactly, so a Saturday in
            // the list turns red, not blue. Otherwise Saturday gives blue, Sunday gives red and
            // any other day gets the theme's on-surface color. An empty list skips the formatting
            // entirely.
            return !holidayDateList.isEmpty()
                    && holidayDateList.contains(CommonUtils.formatZonedDateTime(date, DateFormatPattern.yyyyMMdd_hyphen))
                    ? new ColorValue.ResourceColor(R.color.red)
                    : date.getDayOfWeek() == DayOfWeek.SATURDAY ? new ColorValue.ResourceColor(R.color.blue)
                    : date.getDayOfWeek() == DayOfWeek.SUNDAY ? new ColorValue.ResourceColor(R.color.red)
                    : new ColorValue.AttributeColor(R.attr.colorOnSurface);
        }
    }
}
