/*
 * Pairs one TrafficMapAreaConfig with an optional list of Circle shapes, with structural equality
 * and hashing over both.
 */
package app.traffic.config;

import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrafficMapParameter {

    public final TrafficMapAreaConfig config;

    public final List<TrafficMapDrawShapeType.Circle> icSapaList;

    /**
     * config must be non-null; icSapaList may be null and is kept by reference.
     */
    public TrafficMapParameter(TrafficMapAreaConfig config, List<TrafficMapDrawShapeType.Circle> icSapaList) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.icSapaList = icSapaList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrafficMapParameter)) {
            return false;
        } else {
            TrafficMapParameter that = (TrafficMapParameter) other;
            // Configs are compared field by field through their own equals before the list is
            // checked.
            if (!Intrinsics.areEqual(config, that.config)) {
                return false;
            } else {
                return Intrinsics.areEqual(icSapaList, that.icSapaList);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the config's full hash and folds in the list hash, or 0 when absent: with
        // config hash h and a null list the result is 31 * h.
        int result = this.config.hashCode();
        result = result * 31 + (this.icSapaList == null ? 0 : this.icSapaList.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TrafficMapParameter(config=" + this.config + ", icSapaList=" + this.icSapaList + ')';
    }
}
