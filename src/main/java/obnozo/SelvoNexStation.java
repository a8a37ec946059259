package obnozo;

import kotlin.jvm.internal.Intrinsics;


/**
 * Immutable station row: box edges, centre cx/cy and radius.
 */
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
        // A null node id throws here at construction.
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
        // Folds all ten fields that equals compares, so equal stations hash alike. Keep both in
        // step when adding a field.
        return Integer.hashCode(this.radius) + ((((((((((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.mapId)) * 31 + this.nodeId.hashCode()) * 31) + Integer.hashCode(this.left)) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom)) * 31 + Integer.hashCode(this.cx)) * 31 + Integer.hashCode(this.cy)) * 31);
    }

    public String toString() {
        int i = this.id;
        int i2 = this.mapId;
        String str = this.nodeId;
        int i3 = this.left;
        int i4 = this.top;
        int i5 = this.right;
        int i6 = this.bottom;
        int i7 = this.cx;
        int i8 = this.cy;
        int i9 = this.radius;
        StringBuilder sb = new StringBuilder();
        // The label reads SelvoNexStationEntity rather than the class name, so search logs for that
        // text.
        sb.append("SelvoNexStationEntity(id=");
        sb.append(i);
        sb.append(", mapId=");
        sb.append(i2);
        sb.append(", nodeId=");
        sb.append(str);
        sb.append(", left=");
        sb.append(i3);
        sb.append(", top=");
        sb.append(i4);
        sb.append(", right=");
        sb.append(i5);
        sb.append(", bottom=");
        sb.append(i6);
        sb.append(", cx=");
        sb.append(i7);
        sb.append(", cy=");
        sb.append(i8);
        sb.append(", radius=");
        sb.append(i9);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelvoNexStation)) {
            return false;
        }
        SelvoNexStation other2 = (SelvoNexStation) other;
        // Compares field by field. nodeId uses a null-safe equality check.
        if (this.id != other2.id) {
            return false;
        }
        if (this.mapId != other2.mapId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, other2.nodeId)) {
            return false;
        }
        if (this.left != other2.left) {
            return false;
        }
        if (this.top != other2.top) {
            return false;
        }
        if (this.right != other2.right) {
            return false;
        }
        if (this.bottom != other2.bottom) {
            return false;
        }
        if (this.cx != other2.cx) {
            return false;
        }
        if (this.cy != other2.cy) {
            return false;
        }
        return this.radius == other2.radius;
    }
}
