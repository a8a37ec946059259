/*
 * Immutable record of nine ints and a node id with value semantics; RoomSelvoNexDao builds one per
 * query row. Equality, hashing and toString all visit the fields in constructor order, so adding a
 * field means updating all three.
 */
package obnozo;

import kotlin.jvm.internal.Intrinsics;


public final class SelvoNexStation {
    public final int bottom;
    public final int cx;
    public final int cy;
    public final int id;
    public final int left;
    public final int mapId;
    public final String nodeId;
    public final int radius;
    public final int right;
    public final int top;

    public SelvoNexStation(int id, int mapId, String nodeId, int left, int top, int right, int bottom, int cx, int cy, int radius) {
        // Throws if nodeId is null, which lets hashCode call nodeId.hashCode() without a check.
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        this.id = id;
        this.mapId = mapId;
        this.nodeId = nodeId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
    }

    public int hashCode() {
        // Standard 31-fold polynomial over the fields in constructor order, radius last with
        // weight 1: changing radius by 1 shifts the hash by 1, changing cy by 1 shifts it by 31.
        // Int overflow wraps silently.
        return Integer.hashCode(this.radius) + ((((((((((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.mapId)) * 31 + this.nodeId.hashCode()) * 31) + Integer.hashCode(this.left)) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom)) * 31 + Integer.hashCode(this.cx)) * 31 + Integer.hashCode(this.cy)) * 31);
    }

    public String toString() {
        int id = this.id;
        int mapId = this.mapId;
        String nodeId = this.nodeId;
        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        int cx = this.cx;
        int cy = this.cy;
        int radius = this.radius;
        StringBuilder sb = new StringBuilder();
        // The label reads SelvoNexStationEntity rather than the class name, so search logs for that
        // text.
        sb.append("SelvoNexStationEntity(id=");
        sb.append(id);
        sb.append(", mapId=");
        sb.append(mapId);
        sb.append(", nodeId=");
        sb.append(nodeId);
        sb.append(", left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(", cx=");
        sb.append(cx);
        sb.append(", cy=");
        sb.append(cy);
        sb.append(", radius=");
        sb.append(radius);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns false at the first differing field, checked in constructor order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelvoNexStation)) {
            return false;
        }
        SelvoNexStation station = (SelvoNexStation) other;
        if (this.id != station.id) {
            return false;
        }
        if (this.mapId != station.mapId) {
            return false;
        }
        // Compares node ids with equals, not by reference.
        if (!Intrinsics.areEqual(this.nodeId, station.nodeId)) {
            return false;
        }
        if (this.left != station.left) {
            return false;
        }
        if (this.top != station.top) {
            return false;
        }
        if (this.right != station.right) {
            return false;
        }
        if (this.bottom != station.bottom) {
            return false;
        }
        if (this.cx != station.cx) {
            return false;
        }
        if (this.cy != station.cy) {
            return false;
        }
        // Once every other field matches, radius alone decides.
        return this.radius == station.radius;
    }
}
