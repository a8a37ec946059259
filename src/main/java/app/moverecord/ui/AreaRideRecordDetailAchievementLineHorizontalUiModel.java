/*
 * Immutable UI model for one node on a horizontal achievement line: its id, display name and the
 * colors of the line segments before and after it. equals, hashCode and toString cover all four
 * fields in declaration order. copy$default derives a variant whose colors can change while the id
 * and name come from an existing model.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.UiText;

public final class AreaRideRecordDetailAchievementLineHorizontalUiModel {
    public static final Companion Companion = new Companion();
    public final String nodeId;
    public final UiText nodeName;
    public final ColorValue prevLineColor;
    public final ColorValue nextLineColor;

    public AreaRideRecordDetailAchievementLineHorizontalUiModel(String nodeId, UiText nodeName, ColorValue prevLineColor, ColorValue nextLineColor) {
        // Only nodeId is checked for null here; the name and both colors are stored as passed.
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.prevLineColor = prevLineColor;
        this.nextLineColor = nextLineColor;
    }

    // Each set bit of the mask takes that value from the given model instead of the argument.
    public static AreaRideRecordDetailAchievementLineHorizontalUiModel copy$default(AreaRideRecordDetailAchievementLineHorizontalUiModel model, ColorValue prevLineColor, ColorValue nextLineColor, int mask) {
        // Bit 1 selects nodeId, 2 nodeName, 4 prevLineColor and 8 nextLineColor. For example, mask
        // 7 keeps the model's id, name and previous color and takes only nextLineColor from the
        // argument.
        UiText nodeName = null;
        String nodeId;
        if ((mask & 1) != 0) {
            nodeId = model.nodeId;
        } else {
            nodeId = null;
        }
        if ((mask & 2) != 0) {
            nodeName = model.nodeName;
        }
        ColorValue newPrevLineColor = (mask & 4) != 0 ? model.prevLineColor : prevLineColor;
        ColorValue newNextLineColor = (mask & 8) != 0 ? model.nextLineColor : nextLineColor;
        // The id and name have no parameters, so a mask without bit 1 or 2 leaves them null and
        // these checks throw.
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        return new AreaRideRecordDetailAchievementLineHorizontalUiModel(nodeId, nodeName, newPrevLineColor, newNextLineColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaRideRecordDetailAchievementLineHorizontalUiModel)) {
            return false;
        }
        AreaRideRecordDetailAchievementLineHorizontalUiModel other = (AreaRideRecordDetailAchievementLineHorizontalUiModel) obj;
        // Fields are compared null-safely in declaration order, returning false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.nodeId, other.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeName, other.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevLineColor, other.prevLineColor)) {
            return false;
        }
        return Intrinsics.areEqual(this.nextLineColor, other.nextLineColor);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, counting a null color as 0, so
        // models that are equal under equals hash alike. For example, field hashes 1, 1, null,
        // null give ((1*31+1)*31+0)*31+0 = 30752.
        int combined = (this.nodeId.hashCode() * 31 + this.nodeName.hashCode()) * 31;
        ColorValue prevColor = this.prevLineColor;
        int hashCode = (combined + (prevColor == null ? 0 : prevColor.hashCode())) * 31;
        ColorValue nextColor = this.nextLineColor;
        return hashCode + (nextColor != null ? nextColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String nodeId = this.nodeId;
        UiText nodeName = this.nodeName;
        ColorValue prevLineColor = this.prevLineColor;
        ColorValue nextLineColor = this.nextLineColor;
        StringBuilder builder = new StringBuilder("AreaRideRecordDetailAchievementLineHorizontalUiModel(nodeId=");
        builder.append(nodeId);
        builder.append(", nodeName=");
        builder.append(nodeName);
        builder.append(", prevLineColor=");
        builder.append(prevLineColor);
        builder.append(", nextLineColor=");
        builder.append(nextLineColor);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
    }
}
