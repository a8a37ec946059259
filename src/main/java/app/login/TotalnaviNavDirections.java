/*
 * Navigation directions for the to_navTotalnavi action. ToTotalnaviAction carries an optional
 * TotalnaviTopInputArg and exposes the fixed action id. It packs the input into a Bundle under key
 * "input" and compares by input alone.
 */
package app.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TotalnaviNavDirections {

    public static final class ToTotalnaviAction implements NavDirections {
        public final int actionId = R.id.to_navTotalnavi;
        public final TotalnaviTopInputArg input;

        public ToTotalnaviAction() {
            this(null);
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        public ToTotalnaviAction(TotalnaviTopInputArg totalnaviTopInputArg) {
            this.input = totalnaviTopInputArg;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The type check runs at runtime: a Parcelable type goes through putParcelable,
            // otherwise a Serializable one through putSerializable, and if it is neither the
            // bundle comes back empty; a null input is stored as null.
            if (Parcelable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                bundle.putParcelable("input", this.input);
            } else if (Serializable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                bundle.putSerializable("input", (Serializable) this.input);
            }
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToTotalnaviAction)) {
                return false;
            }
            ToTotalnaviAction toTotalnaviAction = (ToTotalnaviAction) obj;
            // Only input is compared, since the action id is the same constant for every instance.
            return Intrinsics.areEqual(this.input, toTotalnaviAction.input);
        }

        @Override
        public final int hashCode() {
            TotalnaviTopInputArg totalnaviTopInputArg = this.input;
            // Null input hashes to 0, so two actions without input are equal and both hash to 0.
            return totalnaviTopInputArg == null ? 0 : totalnaviTopInputArg.hashCode();
        }

        @Override
        public final String toString() {
            // The label in the text differs from the class name.
            return "ToNavTotalnavi(input=" + this.input + ")";
        }
    }

    public static final class TotalnaviNavDirectionsCompanion {
    }

    public static final TotalnaviNavDirectionsCompanion Companion = new TotalnaviNavDirectionsCompanion();
}
