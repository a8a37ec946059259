/*
 * Immutable set of four DimensionValue sides with value equality. Every constructor leads to the
 * four-argument one: two values fill top and bottom with zero sides, and one value fills every
 * side.
 */
package app.result;

import app.text.DimensionValue;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionRect {
    public final DimensionValue left;
    public final DimensionValue top;
    public final DimensionValue bottom;
    public final DimensionValue right;

    /**
     * The argument order is left, top, bottom, right, not the usual clockwise order.
     */
    public DimensionRect(DimensionValue left, DimensionValue top, DimensionValue bottom, DimensionValue right) {
        this.left = left;
        this.top = top;
        this.bottom = bottom;
        this.right = right;
    }

    /**
     * Left and right each get their own RawDimension(0); for example, (a, b) gives left=0, top=a,
     * bottom=b, right=0.
     */
    public DimensionRect(DimensionValue top, DimensionValue bottom) {
        this(new DimensionValue.RawDimension(0), top, bottom, new DimensionValue.RawDimension(0));
    }

    public DimensionRect(DimensionValue dimension) {
        this(dimension, dimension, dimension, dimension);
    }

    public DimensionRect() {
        // One shared zero dimension for all four sides
        this(new DimensionValue.RawDimension(0));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DimensionRect)) {
            return false;
        }
        DimensionRect other = (DimensionRect) o;
        // Intrinsics.areEqual compares through equals and accepts nulls.
        if (!Intrinsics.areEqual(left, other.left)) {
            return false;
        }
        if (!Intrinsics.areEqual(top, other.top)) {
            return false;
        }
        if (!Intrinsics.areEqual(bottom, other.bottom)) {
            return false;
        }
        if (!Intrinsics.areEqual(right, other.right)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in field order, ((l*31 + t)*31 + b)*31 + r, so equal rects hash alike.
        // Hashing needs all four sides to be non-null.
        int result = left.hashCode() * 31;
        int result1 = (top.hashCode() + result) * 31;
        int result2 = (bottom.hashCode() + result1) * 31;
        return right.hashCode() + result2;
    }

    @Override
    public final String toString() {
        DimensionValue left = this.left;
        DimensionValue top = this.top;
        DimensionValue bottom = this.bottom;
        DimensionValue right = this.right;
        return "DimensionRect(left=" + left + ", top=" + top + ", bottom=" + bottom + ", right=" + right + ")";
    }
}
