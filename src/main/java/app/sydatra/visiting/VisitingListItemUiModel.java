/*
 * UI model for one row on the visiting list edit screen. The factory turns a
 * SydaTraVisitingWithoutMemo and an optional selection flag into display values: formatted date
 * and time, visited state, whether the visit is past, the past-due icon and the selected
 * background. The constructor derives text color and alpha from enableCheckVisited. equals and
 * hashCode cover every stored field except those two derived ones. The wrapped visiting stays in
 * actionSource so that ToggleAllVisitingsAction can rebuild rows from it.
 */
package app.sydatra.visiting;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import org.threeten.bp.LocalDateTime;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class VisitingListItemUiModel {
    /**
     * Single factory instance; rows are built through Companion.create.
     */
    public static final VisitingListItemFactory Companion = new VisitingListItemFactory();

    public final UiText date;
    public final String time;
    public final boolean checkedVisited;
    /**
     * create sets this to whether the visit date is in the past, so only past visits get full
     * opacity and the normal text color.
     */
    public final boolean enableCheckVisited;
    public final boolean showPastIcon;
    public final ColorValue backgroundColorForEditable;
    public final boolean checkedForEditable;
    public final float alpha;
    public final ColorValue.AttributeColor textColor;
    public final VisitingActionSource actionSource;

    public VisitingListItemUiModel(UiText date, String time, boolean checkedVisited, boolean enableCheckVisited, boolean showPastIcon, ColorValue backgroundColorForEditable, boolean checkedForEditable, VisitingActionSource actionSource) {
        this.date = date;
        this.time = time;
        this.checkedVisited = checkedVisited;
        this.enableCheckVisited = enableCheckVisited;
        this.showPastIcon = showPastIcon;
        this.backgroundColorForEditable = backgroundColorForEditable;
        this.checkedForEditable = checkedForEditable;
        this.actionSource = actionSource;
        // Enabled rows use colorOnSurface and alpha 1.0, disabled rows colorOnSurfaceDisable and
        // alpha 0.3. Both depend only on enableCheckVisited, which already takes part in equality.
        this.textColor = enableCheckVisited ? new ColorValue.AttributeColor(R.attr.colorOnSurface) : new ColorValue.AttributeColor(R.attr.colorOnSurfaceDisable);
        this.alpha = enableCheckVisited ? 1.0f : 0.3f;
    }

    public static final class VisitingListItemFactory {
        /**
         * bool is the selection state. Only Boolean.TRUE counts as selected; null and FALSE both
         * give an unselected row with the colorSurface background.
         */
        public final VisitingListItemUiModel create(SydaTraVisitingWithoutMemo visiting, Boolean bool) {
            boolean isPast;
            Intrinsics.checkNotNullParameter(visiting, "visiting");
            boolean showPastIcon = false;
            // A visit is past only when it has a date strictly before now, and a null date is
            // never past. For example, a visit an hour ago is past, while one an hour ahead is
            // not.
            if (visiting.visitDate == null || !visiting.visitDate.isBefore(LocalDateTime.now())) {
                isPast = false;
            } else {
                isPast = true;
            }
            UiText dateText;
            // Dated visits get the date as raw text and the time as a separate formatted string.
            // Undated visits get the empty-date resource and a null time.
            if (visiting.visitDate != null) {
                dateText = UiText.Companion.raw(CommonUtils.formatDateTime(visiting.visitDate, DateFormatPattern.yyyyMd_slash_E));
            } else {
                dateText = new UiText.Resource(R.string.poi_my_visit_visiting_list_visit_date_empty);
            }
            UiText uiText = dateText;
            boolean booleanValue = visiting.isVisited;
            // The past-due icon shows only for a past visit not yet marked visited. Yesterday's
            // unvisited entry shows it; yesterday's visited one does not.
            if (!booleanValue && isPast) {
                showPastIcon = true;
            }
            // isPast goes in as enableCheckVisited, so it also drives alpha and text color in the
            // constructor.
            return new VisitingListItemUiModel(uiText, visiting.visitDate != null ? CommonUtils.formatDateTime(visiting.visitDate, DateFormatPattern.Hmm_colon) : null, booleanValue, isPast, showPastIcon, Intrinsics.areEqual(bool, Boolean.TRUE) ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), Intrinsics.areEqual(bool, Boolean.TRUE), new VisitingActionSource(visiting));
        }
    }

    public static final class VisitingActionSource {
        public final SydaTraVisitingWithoutMemo visiting;

        /**
         * Rejects a null visiting up front, which lets hashCode call visiting.hashCode without a
         * null check.
         */
        public VisitingActionSource(SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo) {
            Intrinsics.checkNotNullParameter(sydaTraVisitingWithoutMemo, "visiting");
            this.visiting = sydaTraVisitingWithoutMemo;
        }

        /**
         * Equality and hashing delegate entirely to the wrapped visiting.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VisitingActionSource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.visiting, ((VisitingActionSource) obj).visiting)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.visiting.hashCode();
        }

        public final String toString() {
            return "ActionSource(visiting=" + this.visiting + ")";
        }
    }

    public final int hashCode() {
        // 31-multiplier hash over the same fields equals compares, in the same order. A null time
        // adds 0, and each boolean adds 1 or 0.
        int result = ((((((this.date.hashCode() * 31) + (this.time == null ? 0 : this.time.hashCode())) * 31 + (this.checkedVisited ? 1 : 0)) * 31 + (this.enableCheckVisited ? 1 : 0)) * 31 + (this.showPastIcon ? 1 : 0)) * 31 + this.backgroundColorForEditable.hashCode()) * 31;
        boolean z = this.checkedForEditable;
        return this.actionSource.hashCode() + ((result + (z ? 1 : 0)) * 31);
    }

    public final String toString() {
        // Omits alpha and textColor, matching equals and hashCode.
        return "SydaTraVisitingListItemUiModel(date=" + this.date + ", time=" + this.time + ", checkedVisited=" + this.checkedVisited + ", enableCheckVisited=" + this.enableCheckVisited + ", showPastIcon=" + this.showPastIcon + ", backgroundColorForEditable=" + this.backgroundColorForEditable + ", isCheckedForEditable=" + this.checkedForEditable + ", actionSource=" + this.actionSource + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitingListItemUiModel)) {
            return false;
        }
        VisitingListItemUiModel visitingListItemUiModel = (VisitingListItemUiModel) obj;
        // areEqual handles the nullable time as well as the non-null fields.
        if (!Intrinsics.areEqual(this.date, visitingListItemUiModel.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, visitingListItemUiModel.time)) {
            return false;
        }
        if (this.checkedVisited != visitingListItemUiModel.checkedVisited) {
            return false;
        }
        if (this.enableCheckVisited != visitingListItemUiModel.enableCheckVisited) {
            return false;
        }
        if (this.showPastIcon != visitingListItemUiModel.showPastIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColorForEditable, visitingListItemUiModel.backgroundColorForEditable)) {
            return false;
        }
        if (this.checkedForEditable != visitingListItemUiModel.checkedForEditable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionSource, visitingListItemUiModel.actionSource)) {
            return false;
        }
        return true;
    }
}
