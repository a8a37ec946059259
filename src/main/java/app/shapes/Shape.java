/*
 * Models the shapes that a Constraint can reference, each reporting a height. Being sealed with no
 * permits clause, it admits only the two nested classes, Circle and RoundedRectangle, which
 * compare, hash and print by their float fields.
 */
package app.shapes;

import kotlin.jvm.internal.Intrinsics;

public sealed interface Shape {
    float getHeight();


    public static final class Circle implements Shape {
        public final float radius;


        public Circle(float radius) {
            this.radius = radius;
        }

        @Override
        public float getHeight() {
            // Height is the diameter, so radius 12.5 gives 25.
            return this.radius * 2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Circle)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
            // Float.hashCode, so equal circles get the same hash.
            return Float.compare(this.radius, ((Circle) other).radius) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.radius);
        }

        @Override
        public String toString() {
            return "Circle(radius=" + this.radius + ')';
        }
    }


    public static final class RoundedRectangle implements Shape {
        public final float height;
        public final float radius;
        public final float width;


        /**
         * Arguments come in height, width, radius order: a shape 40 high and 100 wide with radius
         * 8 is new RoundedRectangle(40, 100, 8).
         */
        public RoundedRectangle(float height, float width, float radius) {
            this.height = height;
            this.width = width;
            this.radius = radius;
        }

        @Override
        public float getHeight() {
            return this.height;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoundedRectangle)) {
                return false;
            }
            RoundedRectangle roundedRectangle = (RoundedRectangle) other;
            return Float.compare(this.height, roundedRectangle.height) == 0 && Float.compare(this.width, roundedRectangle.width) == 0 && Float.compare(this.radius, roundedRectangle.radius) == 0;
        }

        @Override
        public int hashCode() {
            // Combines the three hashes with the multiplier 31 in height, width, radius order,
            // consistent with equals.
            return (((Float.hashCode(this.height) * 31) + Float.hashCode(this.width)) * 31) + Float.hashCode(this.radius);
        }

        @Override
        public String toString() {
            return "RoundedRectangle(height=" + this.height + ", width=" + this.width + ", radius=" + this.radius + ')';
        }
    }
}
