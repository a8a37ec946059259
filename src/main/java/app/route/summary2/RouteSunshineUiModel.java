/*
 * Turns a SunshineInfo into display values for a route's sunshine or shade information. The
 * factory branches three times on the info type to pick a progress bar drawable, an explanatory
 * text and a background. It also copies the rate, the validity and the formatted minutes. equals,
 * hashCode and toString cover all six fields.
 */
package app.route.summary2;

import app.text.ColorValue;

import app.text.DrawableValue;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.SunshineInfo;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSunshineUiModel {
    public static final RouteSunshineUiModelFactory Companion = new RouteSunshineUiModelFactory();
    public final DrawableValue background;
    public final UiText sunshineMinutes;
    /**
     * Taken as-is from SunshineInfo.rate; no range is enforced here.
     */
    public final int sunshineRate;
    public final UiText sunshineWalkText;
    /**
     * True when the info is not valid; create sets it from !info.isValid.
     */
    public final boolean showEmptyView;
    public final DrawableValue progressBarBackground;

    public RouteSunshineUiModel(DrawableValue progressBarBackground, boolean z, int i, UiText sunshineMinutes, UiText sunshineWalkText, DrawableValue background) {
        this.progressBarBackground = progressBarBackground;
        this.showEmptyView = z;
        this.sunshineRate = i;
        this.sunshineMinutes = sunshineMinutes;
        this.sunshineWalkText = sunshineWalkText;
        this.background = background;
    }

    @Override
    public final int hashCode() {
        // Only sunshineMinutes is null-tolerant here. progressBarBackground, sunshineWalkText and
        // background are dereferenced directly, so the constructor must receive non-null values
        // for them.
        int hash = (this.progressBarBackground.hashCode() * 31 + (this.showEmptyView ? 1 : 0)) * 31;
        // Integer.hashCode(int) returns the value itself, so a rate of 40 adds 40 before the next
        // multiply by 31.
        int rateHash = (hash + Integer.hashCode(this.sunshineRate)) * 31;
        UiText uiText = this.sunshineMinutes;
        int minutesHash = (rateHash + (uiText == null ? 0 : uiText.hashCode())) * 31;
        int walkTextHash = (minutesHash + this.sunshineWalkText.hashCode()) * 31;
        return this.background.hashCode() + walkTextHash;
    }

    @Override
    public final String toString() {
        DrawableValue progressBarBackground = this.progressBarBackground;
        boolean z = this.showEmptyView;
        int i = this.sunshineRate;
        UiText sunshineMinutes = this.sunshineMinutes;
        UiText sunshineWalkText = this.sunshineWalkText;
        DrawableValue background = this.background;
        StringBuilder sb = new StringBuilder("RouteSunshineUiModel(progressBarBackground=");
        sb.append(progressBarBackground);
        sb.append(", showEmptyView=");
        sb.append(z);
        sb.append(", sunshineRate=");
        sb.append(i);
        sb.append(", sunshineMinutes=");
        sb.append(sunshineMinutes);
        sb.append(", sunshineWalkText=");
        sb.append(sunshineWalkText);
        sb.append(", background=");
        sb.append(background);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSunshineUiModel)) {
            return false;
        }
        RouteSunshineUiModel routeSunshineUiModel = (RouteSunshineUiModel) obj;
        // Compares all six fields, the rate by primitive equality and the rest through
        // Intrinsics.areEqual. These are the same fields that hashCode folds in.
        if (!Intrinsics.areEqual(this.progressBarBackground, routeSunshineUiModel.progressBarBackground) || this.showEmptyView != routeSunshineUiModel.showEmptyView || this.sunshineRate != routeSunshineUiModel.sunshineRate || !Intrinsics.areEqual(this.sunshineMinutes, routeSunshineUiModel.sunshineMinutes) || !Intrinsics.areEqual(this.sunshineWalkText, routeSunshineUiModel.sunshineWalkText) || !Intrinsics.areEqual(this.background, routeSunshineUiModel.background)) {
            return false;
        }
        return true;
    }

    public static final class RouteSunshineUiModelFactory {
        /**
         * info must not be null; its type is read three times, once for each derived value.
         */
        public final RouteSunshineUiModel create(SunshineInfo info) {
            UiText.Resource resourceText;
            DrawableValue resourceDrawable;
            DrawableValue.ResourceDrawable progressBarBackground;
            // Ordinal 0 selects the shade resources and 1 selects the sunshine ones. Any other
            // type ordinal ends in NoWhenBranchMatchedException before anything else is built.
            int progressBarOrdinal = info.type.ordinal();
            if (progressBarOrdinal == 0) {
                progressBarBackground = new DrawableValue.ResourceDrawable(R.drawable.route_bg_route_shade_progress_bar);
            } else if (progressBarOrdinal == 1) {
                progressBarBackground = new DrawableValue.ResourceDrawable(R.drawable.route_bg_route_sunshine_progress_bar);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            boolean showEmptyView = !info.isValid;
            int rate = info.rate;
            // The minutes are formatted into UiText here, so the view only displays them.
            UiText format = Minutes.formatDuration(info.minutes, false);
            int walkTextOrdinal = info.type.ordinal();
            // The text names the opposite condition of the type: shade pairs with the
            // need-walk-sunshine string, and sunshine pairs with the need-walk-shade string.
            if (walkTextOrdinal == 0) {
                resourceText = new UiText.Resource(R.string.route_summary_shade_need_walk_sunshine);
            } else if (walkTextOrdinal == 1) {
                resourceText = new UiText.Resource(R.string.route_summary_sunshine_need_walk_shade);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            int backgroundOrdinal = info.type.ordinal();
            if (backgroundOrdinal == 0) {
                // Both types use the same rounded rectangle; only sunshine adds a pale yellow
                // tint, while shade passes a null color.
                resourceDrawable = DrawableValue.Companion.create(R.drawable.background_rectangle_color_background_radius_4dp, null);
            } else if (backgroundOrdinal == 1) {
                resourceDrawable = DrawableValue.Companion.create(R.drawable.background_rectangle_color_background_radius_4dp, new ColorValue.ResourceColor(R.color.pale_yellow));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The rate and minutes are passed through whether or not the info is valid.
            return new RouteSunshineUiModel(progressBarBackground, showEmptyView, rate, format, resourceText, resourceDrawable);
        }
    }
}
