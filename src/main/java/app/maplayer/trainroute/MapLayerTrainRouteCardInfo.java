/*
 * Immutable value holding the display data for one train route link; equality, hashing and the
 * text form each use all five fields.
 */
package app.maplayer.trainroute;

import kotlin.jvm.internal.Intrinsics;


public final class MapLayerTrainRouteCardInfo {
    public final String companyName;
    public final boolean isBulletTrain;
    public final String linkColor;
    public final String linkId;
    public final String linkName;

    public MapLayerTrainRouteCardInfo(String linkId, String linkName, String companyName, boolean isBulletTrain, String linkColor) {
        this.linkId = linkId;
        this.linkName = linkName;
        this.companyName = companyName;
        this.isBulletTrain = isBulletTrain;
        this.linkColor = linkColor;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the 31 multiplier, with the boolean counting as 1 or 0. For
        // example, all string hashes 0 and isBulletTrain true gives ((0*31+0)*31+1)*31 + 0 = 31.
        // Each string field has hashCode called on it directly.
        return this.linkColor.hashCode() + ((((this.linkId.hashCode() * 31 + this.linkName.hashCode()) * 31 + this.companyName.hashCode()) * 31 + (this.isBulletTrain ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        String linkId = this.linkId;
        String linkName = this.linkName;
        String companyName = this.companyName;
        boolean isBulletTrain = this.isBulletTrain;
        String linkColor = this.linkColor;
        return "MapLayerTrainRouteCardInfo(linkId=" + linkId + ", linkName=" + linkName + ", companyName=" + companyName + ", isBulletTrain=" + isBulletTrain + ", linkColor=" + linkColor + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLayerTrainRouteCardInfo)) {
            return false;
        }
        MapLayerTrainRouteCardInfo mapLayerTrainRouteCardInfo = (MapLayerTrainRouteCardInfo) obj;
        // Fields are compared in declaration order, and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.linkId, mapLayerTrainRouteCardInfo.linkId) || !Intrinsics.areEqual(this.linkName, mapLayerTrainRouteCardInfo.linkName) || !Intrinsics.areEqual(this.companyName, mapLayerTrainRouteCardInfo.companyName) || this.isBulletTrain != mapLayerTrainRouteCardInfo.isBulletTrain || !Intrinsics.areEqual(this.linkColor, mapLayerTrainRouteCardInfo.linkColor)) {
            return false;
        }
        return true;
    }
}
