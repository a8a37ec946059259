/*
 * Immutable display values for the via row, filled in by DraveTiaFooterViaItem and read by its
 * data-binding layout. equals, hashCode and toString cover all nine fields in declaration order.
 * Only moveIconStandColor, departureTimeText and arrivalPointName are @NonNull. The other object
 * fields may be null.
 */
package app.route.contents;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.text.ColorValue;
import app.text.UiText;

public final class DraveTiaFooterViaItemUiModel {

    public static final Companion Companion = new Companion();

    public final int moveTypeIcon;
    public final ColorValue moveIconStandColor;
    public final UiText departureTimeText;
    public final UiText duration;
    /**
     * Station count text. It is null when the next section has no transport details.
     */
    public final UiText nodeStepCount;
    /**
     * Already formatted for display. It is null when the section has no distance.
     */
    public final String distance;

    public final String arrivalPointName;
    /**
     * Line-and-destination text. It is null unless the next section is a Transport with transport
     * details.
     */
    public final UiText lineDestination;
    /**
     * Space-joined platform and get-off position. It is null, not empty, when neither exists.
     */
    public final String platformAndGetOff;

    public DraveTiaFooterViaItemUiModel(@DrawableRes int moveTypeIcon, @NonNull ColorValue moveIconStandColor, @NonNull UiText departureTimeText, @Nullable UiText duration, @Nullable UiText nodeStepCount, @Nullable String distance, @NonNull String arrivalPointName, @Nullable UiText lineDestination, @Nullable String platformAndGetOff) {
        this.moveTypeIcon = moveTypeIcon;
        this.moveIconStandColor = moveIconStandColor;
        this.departureTimeText = departureTimeText;
        this.duration = duration;
        this.nodeStepCount = nodeStepCount;
        this.distance = distance;

        this.arrivalPointName = arrivalPointName;
        this.lineDestination = lineDestination;
        this.platformAndGetOff = platformAndGetOff;
    }

    @Override
    public final int hashCode() {
        // Horner-style chain: each step adds the next field's hash and multiplies by 31, and the
        // last field is added without the multiply. Nullable fields contribute 0 when null, while
        // @NonNull fields are dereferenced directly.
        int result = Integer.hashCode(moveTypeIcon) * 31;
        int withColor = (result + moveIconStandColor.hashCode()) * 31;
        int withDeparture = (withColor + departureTimeText.hashCode()) * 31;
        UiText duration = this.duration;
        int withDuration = (withDeparture + (duration == null ? 0 : duration.hashCode())) * 31;
        UiText nodeStepCount = this.nodeStepCount;
        int withStepCount = (withDuration + (nodeStepCount == null ? 0 : nodeStepCount.hashCode())) * 31;
        String distance = this.distance;
        int withDistance = (withStepCount + (distance == null ? 0 : distance.hashCode())) * 31;
        int withArrival = (withDistance + arrivalPointName.hashCode()) * 31;
        UiText lineDestination = this.lineDestination;
        int withDestination = (withArrival + (lineDestination == null ? 0 : lineDestination.hashCode())) * 31;
        String platformAndGetOff = this.platformAndGetOff;
        return withDestination + (platformAndGetOff != null ? platformAndGetOff.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output follows the Name(field=value, ...) layout, with null fields printed as null.
        StringBuilder builder = new StringBuilder();
        builder.append("DraveTiaFooterViaItemUiModel(moveTypeIcon=");
        builder.append(moveTypeIcon);
        builder.append(", moveIconStandColor=");
        builder.append(moveIconStandColor);
        builder.append(", departureTimeText=");
        builder.append(departureTimeText).append(", duration=").append(duration).append(", nodeStepCount=");
        return builder.append(nodeStepCount).append(", distance=").append(distance).append(", arrivalPointName=")
                .append(arrivalPointName).append(", lineDestination=").append(lineDestination).append(", platformAndGetOff=").append(platformAndGetOff).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraveTiaFooterViaItemUiModel)) {
            return false;
        }
        DraveTiaFooterViaItemUiModel other = (DraveTiaFooterViaItemUiModel) o;
        // Fields are compared in declaration order, and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (moveTypeIcon != other.moveTypeIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(moveIconStandColor, other.moveIconStandColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(departureTimeText, other.departureTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(nodeStepCount, other.nodeStepCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(distance, other.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrivalPointName, other.arrivalPointName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lineDestination, other.lineDestination)) {
            return false;
        }
        if (!Intrinsics.areEqual(platformAndGetOff, other.platformAndGetOff)) {
            return false;
        }
        return true;
    }

    public static final class Companion {}
}
