/*
 * Navigation directions for the to_navTotalnavi action with an optional TotalnaviTopInputArg.
 * ToNavTotalnavi reports the action id and packs the input into a Bundle under "input". The outer
 * class exposes only an empty Companion.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TotalnaviTopDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {}

    public static final class ToNavTotalnavi implements NavDirections {
        public final int actionId;
        /**
         * May be null: the no-argument constructor leaves it null, and hashCode maps null to 0.
         */
        public final TotalnaviTopInputArg input;

        public ToNavTotalnavi() {
            this.input = null;
            // Both constructors set the same action id, so instances differ only in the input they
            // carry.
            this.actionId = R.id.to_navTotalnavi;
        }

        public ToNavTotalnavi(TotalnaviTopInputArg totalnaviTopInputArg) {
            this.input = totalnaviTopInputArg;
            this.actionId = R.id.to_navTotalnavi;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // actionId is left out of the comparison because every instance has the same value.
            return obj instanceof ToNavTotalnavi && Intrinsics.areEqual(this.input, ((ToNavTotalnavi) obj).input);
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is tried before Serializable. If the class is neither, the Bundle comes
            // back without an "input" key. A null input is stored as a null entry under the key.
            if (Parcelable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                bundle.putParcelable("input", this.input);
            } else if (Serializable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                bundle.putSerializable("input", (Serializable) this.input);
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final int hashCode() {
            TotalnaviTopInputArg totalnaviTopInputArg = this.input;
            return totalnaviTopInputArg == null ? 0 : totalnaviTopInputArg.hashCode();
        }

        @Override
        public final String toString() {
            return "ToNavTotalnavi(input=" + this.input + ")";
        }
    }
}
