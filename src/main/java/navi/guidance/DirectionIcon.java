/*
 * Describes the icon for a direction, either two caller-supplied bitmaps for the normal and
 * disabled look or a default icon with no bitmaps. Both carry a DirectionState that
 * getDirectionState returns. Both are value classes whose equals, hashCode and toString use all of
 * their fields. Equality first requires the same class, so a custom icon never equals a default
 * one.
 */
package navi.guidance;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public interface DirectionIcon {
    DirectionState getDirectionState();

    /**
     * All three constructor arguments must be non-null, or construction throws.
     */
    final class CustomDirectionIcon implements DirectionIcon {
        public final Bitmap normalBitmap;
        public final Bitmap disabledBitmap;
        public final DirectionState directionState;

        public CustomDirectionIcon(Bitmap normalBitmap, Bitmap disabledBitmap, DirectionState directionState) {
            Intrinsics.checkNotNullParameter(normalBitmap, "normalBitmap");
            Intrinsics.checkNotNullParameter(disabledBitmap, "disabledBitmap");
            Intrinsics.checkNotNullParameter(directionState, "directionState");
            this.normalBitmap = normalBitmap;
            this.disabledBitmap = disabledBitmap;
            this.directionState = directionState;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DirectionIcon.CustomDirectionIcon)) {
                return false;
            }
            DirectionIcon.CustomDirectionIcon other = (DirectionIcon.CustomDirectionIcon) o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(normalBitmap, other.normalBitmap)) {
                return false;
            }
            if (!Intrinsics.areEqual(disabledBitmap, other.disabledBitmap)) {
                return false;
            }
            if (!Intrinsics.areEqual(directionState, other.directionState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Works out to 961 × normal + 31 × disabled + state, using each field's hash; int
            // overflow simply wraps.
            int i = normalBitmap.hashCode() * 31;
            int i1 = (disabledBitmap.hashCode() + i) * 31;
            return directionState.hashCode() + i1;
        }

        @Override
        public final String toString() {
            Bitmap normalBitmap = this.normalBitmap;
            Bitmap disabledBitmap = this.disabledBitmap;
            DirectionState directionState = this.directionState;
            return "Dress(normalBitmap=" + normalBitmap + ", disabledBitmap=" + disabledBitmap + ", directionState=" + directionState + ")";
        }

        @Override
        public final DirectionState getDirectionState() {
            return directionState;
        }
    }

    /**
     * Default icon that holds only a state; two of them are equal exactly when their states are
     * equal.
     */
    final class DefaultDirectionIcon implements DirectionIcon {
        public final DirectionState directionState;

        /**
         * The no-argument form starts in the hidden state.
         */
        public DefaultDirectionIcon() {
            this(DirectionState.HiddenState.INSTANCE);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DirectionIcon.DefaultDirectionIcon)) {
                return false;
            }
            DirectionIcon.DefaultDirectionIcon other = (DirectionIcon.DefaultDirectionIcon) o;
            if (!Intrinsics.areEqual(directionState, other.directionState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return directionState.hashCode();
        }

        @Override
        public final String toString() {
            return "Default(directionState=" + directionState + ")";
        }

        public DefaultDirectionIcon(DirectionState directionState) {
            // A null state throws here, so getDirectionState never returns null.
            Intrinsics.checkNotNullParameter(directionState, "directionState");
            this.directionState = directionState;
        }

        @Override
        public final DirectionState getDirectionState() {
            return directionState;
        }
    }
}
