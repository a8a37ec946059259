/*
 * Immutable value for a train route card: an icon, a link name and a company name. Equality and
 * hashing cover all three fields. The companion has no members.
 */
package app.map.layer4;

import app.text.DrawableValue;
import kotlin.jvm.internal.Intrinsics;

public final class TrainRouteCardInfo {
    public static final TrainRouteCardInfoCompanion Companion = new TrainRouteCardInfoCompanion();
    public final String companyName;
    public final DrawableValue icon;
    public final String linkName;

    public static final class TrainRouteCardInfoCompanion {
    }

    public TrainRouteCardInfo(DrawableValue icon, String linkName, String companyName) {
        // The two names are checked for null here and throw at construction. The icon is stored
        // without a check.
        Intrinsics.checkNotNullParameter(linkName, "linkName");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        this.icon = icon;
        this.linkName = linkName;
        this.companyName = companyName;
    }

    @Override
    public final int hashCode() {
        // Equals (icon.hashCode() * 31 + linkName.hashCode()) * 31 + companyName.hashCode(), the
        // usual 31-based order over the three fields.
        return this.companyName.hashCode() + ((this.icon.hashCode() * 31 + this.linkName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        DrawableValue drawableValue = this.icon;
        String linkName = this.linkName;
        String companyName = this.companyName;
        // The label printed is TrainRouteCardInfoUiModel, not the class name.
        return new StringBuilder("TrainRouteCardInfoUiModel(icon=").append(drawableValue).append(", linkName=").append(linkName).append(", companyName=").append(companyName).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainRouteCardInfo)) {
            return false;
        }
        TrainRouteCardInfo trainRouteCardInfo = (TrainRouteCardInfo) obj;
        // Compares the three fields with areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.icon, trainRouteCardInfo.icon) && Intrinsics.areEqual(this.linkName, trainRouteCardInfo.linkName) && Intrinsics.areEqual(this.companyName, trainRouteCardInfo.companyName);
    }
}
