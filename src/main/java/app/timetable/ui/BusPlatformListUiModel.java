/*
 * Immutable value object for one bus platform row: a background drawable, an optional name, the
 * platform's bus links, an optional direction label and optional text for the count of other
 * directions. PoiBusPlatformItem builds it lazily and compares instances through equals in
 * isSameAs, so equality here decides whether the list treats two platform rows as the same item.
 */
package app.timetable.ui;

import app.text.DrawableValue;
import app.text.UiText;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BusPlatformListUiModel {

    public final DrawableValue background;
    public final UiText name;
    public final List<BusLinkItem> links;
    public final UiText directionName;
    public final UiText otherDirectionCount;
    public static final BusPlatformListUiModel.BusPlatformListUiModelCompanion Companion = new BusPlatformListUiModelCompanion();
    public BusPlatformListUiModel(DrawableValue background, UiText name, List<BusLinkItem> links, UiText directionName, UiText otherDirectionCount) {


        // Only links is null-checked; a null list throws at construction, while the UiText fields
        // may stay null.
        Intrinsics.checkNotNullParameter(links, "links");
            this.background = background;
            this.name = name;
            this.links = links;
            this.directionName = directionName;
            this.otherDirectionCount = otherDirectionCount;

    }

    @Override
    public final int hashCode() {
        // background is hashed directly, so a null background throws here even though the
        // constructor accepts it.
        int result = this.background.hashCode() * 31;
        UiText name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        // A List's hash is built from its elements in order, so lists with equal contents hash
        // alike.
        result = (result + links.hashCode()) * 31;
        UiText directionName = this.directionName;
        result = (result + (directionName == null ? 0 : directionName.hashCode())) * 31;
        UiText otherDirectionCount = this.otherDirectionCount;
        return result + (otherDirectionCount != null ? otherDirectionCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        DrawableValue background = this.background;
        UiText name = this.name;
        List links = this.links;
        UiText directionName = this.directionName;
        UiText otherDirectionCount = this.otherDirectionCount;
        // The printed prefix is PoiDetailTimetableBusPlatformListUiModel, not this class's name.
        return "PoiDetailTimetableBusPlatformListUiModel(background=" + background + ", name=" + name + ", links=" + links
                + ", directionName=" + directionName + ", otherDirectionCount=" + otherDirectionCount + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BusPlatformListUiModel)) {
            return false;
        } else {
            BusPlatformListUiModel model = (BusPlatformListUiModel)other;
            if (!Intrinsics.areEqual(this.background, model.background)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.links, model.links)) {
                return false;
            } else if (!Intrinsics.areEqual(this.directionName, model.directionName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherDirectionCount, model.otherDirectionCount)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Has no members; Companion holds no state.
     */
    public static final class BusPlatformListUiModelCompanion {
    }

}
