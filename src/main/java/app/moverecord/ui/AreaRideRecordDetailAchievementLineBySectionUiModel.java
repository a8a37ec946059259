/*
 * Immutable value holding a row's three texts: title, last ride time and ride count. equals,
 * hashCode and toString each use all three fields in declaration order, so items holding these
 * models can be diffed by value.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;
import app.core.EnumHelpers;

public final class AreaRideRecordDetailAchievementLineBySectionUiModel {

    public static final AreaRideRecordDetailAchievementLineBySectionUiModelCompanion Companion = new AreaRideRecordDetailAchievementLineBySectionUiModelCompanion();

    public final UiText title;

    public final UiText rideTime;

    public final UiText rideCount;

    public AreaRideRecordDetailAchievementLineBySectionUiModel(UiText title, UiText rideTime, UiText rideCount) {
        this.title = title;
        this.rideTime = rideTime;
        this.rideCount = rideCount;
    }

    public static final class AreaRideRecordDetailAchievementLineBySectionUiModelCompanion {
    }

    @Override
    public int hashCode() {
        // Folds title's hash times 31 with rideTime through combineHash, then adds rideCount's
        // hash. title and rideCount are dereferenced directly, so they must be non-null here.
        return this.rideCount.hashCode() + EnumHelpers.combineHash(this.rideTime, this.title.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AreaRideRecordDetailAchievementLineBySectionUiModel(title=").append(this.title).append(", rideTime=").append(this.rideTime).append(", rideCount=")
                .append(this.rideCount)
                .append(")")
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same instance. Otherwise it checks title, rideTime and
        // rideCount in order and stops at the first mismatch.
        if (this == other) {
            return true;
        } else if (other instanceof AreaRideRecordDetailAchievementLineBySectionUiModel) {
            AreaRideRecordDetailAchievementLineBySectionUiModel model = (AreaRideRecordDetailAchievementLineBySectionUiModel) other;
            if (!Intrinsics.areEqual(this.title, model.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rideTime, model.rideTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rideCount, model.rideCount)) {
                return false;
            }
        } else {
            // Any other type, including null, is unequal.
            return false;
        }
        return true;
    }
}
