package app.maplayer.trainroute;

import kotlin.jvm.internal.Intrinsics;


/**
 * Value holder for one train route card. Equality and hash cover all five fields, so two cards
 * match only when every field matches.
 */
public final class MapLayerTrainRouteCardInfo {
    public final String companyName;
    public final boolean isBulletTrain;
    public final String linkColor;
    public final String linkId;
    public final String linkName;

    public MapLayerTrainRouteCardInfo(String str, String str2, String str3, boolean z, String str4) {
        this.linkId = str;
        this.linkName = str2;
        this.companyName = str3;
        this.isBulletTrain = z;
        this.linkColor = str4;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with factor 31 in the order linkId, linkName, companyName,
        // isBulletTrain, linkColor. Keep this in step with equals when adding a field. A null
        // linkId or linkColor throws here, since both are dereferenced directly.
        return this.linkColor.hashCode() + ((((this.linkId.hashCode() * 31 + this.linkName.hashCode()) * 31 + this.companyName.hashCode()) * 31 + (this.isBulletTrain ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.linkId;
        String str2 = this.linkName;
        String str3 = this.companyName;
        boolean z = this.isBulletTrain;
        String str4 = this.linkColor;
        return "MapLayerTrainRouteCardInfo(linkId=" + str + ", linkName=" + str2 + ", companyName=" + str3 + ", isBulletTrain=" + z + ", linkColor=" + str4 + ")";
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
        if (!Intrinsics.areEqual(this.linkId, mapLayerTrainRouteCardInfo.linkId) || !Intrinsics.areEqual(this.linkName, mapLayerTrainRouteCardInfo.linkName) || !Intrinsics.areEqual(this.companyName, mapLayerTrainRouteCardInfo.companyName) || this.isBulletTrain != mapLayerTrainRouteCardInfo.isBulletTrain || !Intrinsics.areEqual(this.linkColor, mapLayerTrainRouteCardInfo.linkColor)) {
            return false;
        }
        return true;
    }
}
