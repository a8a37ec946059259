/*
 * Holds a grouping marker image together with a screen anchor and a list of road regulation labels
 * gathered under it. Equality and hashing use only the location and the anchor's scale multiplier,
 * so two groups at the same place and scale are treated as the same group.
 */
package app.map.label;

import app.geometry.Vector2;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.common.type.marker.INTGroupingMarkerImage;

import java.util.ArrayList;
import java.util.Objects;

import app.popup.PopupAnchor;

public final class GroupingLabel {
    public final INTGroupingMarkerImage image;
    public NTGeoLocation location;
    public final PopupAnchor labelRenderer;
    /**
     * Starts empty; nothing shown here fills it.
     */
    public final ArrayList<RoadRegulationLabel> labels;

    public GroupingLabel(INTGroupingMarkerImage image) {
        this.image = image;
        this.labelRenderer = new PopupAnchor(0.0f, 0.0f);
        this.labels = new ArrayList<>();
    }

    /**
     * Converts the Android point into the anchor's vector type; only the anchor moves, not the
     * geographic location.
     */
    public final synchronized void setOffset(PointF point) {
        this.labelRenderer.setOffset(new Vector2(point.x, point.y));
    }

    @Override
    public final boolean equals(Object other) {
        NTGeoLocation location = this.location;
        // A group with no location equals nothing, including another group with no location.
        if (location == null || !(other instanceof GroupingLabel)) {
            return false;
        }
        GroupingLabel otherLabel = (GroupingLabel) other;
        return (location.equals(otherLabel.location)) && Objects.equals(this.labelRenderer.scaleMultiplier, otherLabel.labelRenderer.scaleMultiplier);
    }

    @Override
    public final int hashCode() {
        NTGeoLocation location = this.location;
        // A missing location hashes as 0, so the result then comes from the scale multiplier
        // alone.
        return (location != null ? location.hashCode() : 0) ^ this.labelRenderer.scaleMultiplier.hashCode();
    }
}
