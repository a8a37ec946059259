/*
 * Holds placement data for a view: an id, the view itself, a Side (Above or Below, each carrying a
 * margin), fixed-width and fixed-height flags, and a Function0 that yields the reference Shape.
 * The Side classes behave as value types whose equality, hash and text depend only on their class
 * and margin.
 */
package app.shapes;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.text.DimensionValue;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Constraint {
    public final boolean fixedHeight;
    public final boolean fixedWidth;
    public final int id;
    /**
     * A function rather than a Shape, so the shape is produced only when it is invoked.
     */
    public final Function0<Shape> referenceRange;
    public final Side side;
    public final View view;


    public Constraint(int id, View view, Side side, boolean fixedWidth, boolean fixedHeight, Function0<? extends Shape> referenceRange) {
        this.id = id;
        this.view = view;
        this.side = side;
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        // The cast only changes the generic type from ? extends Shape to Shape; Function0 only
        // returns values, so every result is still a Shape.
        this.referenceRange = (Function0<Shape>) referenceRange;
    }

    // The flags are taken directly from bits 8 and 16 of the mask.
    public Constraint(int id, View view, Side side, Function0 referenceRange, int mask) {
        // For example, mask 24 sets both flags, mask 8 sets only fixedWidth and mask 0 sets
        // neither; all other mask bits are ignored.
        this(id, view, side, (mask & 8) != 0, (mask & 16) != 0, referenceRange);
    }

    public interface Side {
        DimensionValue getMargin();


        public static final class Above implements Side {
            public final DimensionValue margin;


            public Above() {
                // Delegates to the marker constructor, which does not read its arguments, so
                // Above() gets a zero RawDimension margin.
                this(null, 1, null);
            }

            public Above(DimensionValue margin) {
                this.margin = margin;
            }

            @Override
            public DimensionValue getMargin() {
                return this.margin;
            }

            // Always falls back to a zero margin.
            public Above(DimensionValue margin, int mask, DefaultConstructorMarker marker) {
                this(new DimensionValue.RawDimension(Integer.valueOf(0)));
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Intrinsics.areEqual accepts null margins, and the instanceof check means an
                // Above never equals a Below, even with the same margin.
                return (other instanceof Above) && Intrinsics.areEqual(getMargin(), ((Above) other).getMargin());
            }

            @Override
            public int hashCode() {
                return getMargin().hashCode();
            }

            @Override
            public String toString() {
                return "Above(margin=" + getMargin() + ')';
            }
        }


        public static final class Below implements Side {
            public final DimensionValue margin;


            public Below() {
                this(null, 1, null);
            }

            public Below(DimensionValue margin) {
                this.margin = margin;
            }

            @Override
            public DimensionValue getMargin() {
                return this.margin;
            }

            // Always falls back to a zero margin.
            public Below(DimensionValue margin, int mask, DefaultConstructorMarker marker) {
                // Builds the same zero margin as Above, with the 0 boxed automatically.
                this.margin = new DimensionValue.RawDimension(0);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof Below) && Intrinsics.areEqual(getMargin(), ((Below) other).getMargin());
            }

            @Override
            public int hashCode() {
                return getMargin().hashCode();
            }

            @Override
            public String toString() {
                return "Below(margin=" + getMargin() + ')';
            }
        }
    }
}
