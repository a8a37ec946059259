/*
 * Value object that pairs a required FollowMode with an optional map position; equals, hashCode
 * and toString all use both fields.
 */
package app.guide.state;

import kotlin.jvm.internal.Intrinsics;

import app.map3.GeoFix;
import app.map.constant.FollowMode;

public final class ToTrackingModeAction {

    public final FollowMode mode;

    /**
     * May be null; equals treats two nulls as equal and hashCode adds 0 for it.
     */
    public final GeoFix ntMapPosition;

    public ToTrackingModeAction(FollowMode followMode, GeoFix geoFix) {
        // A null mode is rejected here, which hashCode depends on because it calls mode.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(followMode, "mode");
        this.mode = followMode;
        this.ntMapPosition = geoFix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToTrackingModeAction)) {
            return false;
        }
        ToTrackingModeAction toTrackingModeAction = (ToTrackingModeAction) obj;
        // mode is compared by reference with != rather than with equals().
        if (this.mode != toTrackingModeAction.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ntMapPosition, toTrackingModeAction.ntMapPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mode.hashCode() * 31;
        GeoFix geoFix = this.ntMapPosition;
        return hashCode + (geoFix == null ? 0 : geoFix.hashCode());
    }

    @Override
    public final String toString() {
        FollowMode followMode = this.mode;
        GeoFix geoFix = this.ntMapPosition;
        return "ToTrackingModeAction(mode=" + followMode + ", ntMapPosition=" + geoFix + ")";
    }
}
