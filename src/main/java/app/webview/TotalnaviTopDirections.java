/*
 * Builds the navigation action that carries a TotalnaviTopInputArg to the destination reached
 * through R.id.to_navTotalnavi. ToNavTotalnavi gives the navigation library a fixed action id from
 * getActionId and a fresh argument Bundle from getArguments, where the input is stored under the
 * key "input". Equality, hashing and printing depend on the input alone.
 */
package app.webview;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class TotalnaviTopDirections {

    public static final Companion Companion = new Companion();

    public static final class ToNavTotalnavi implements NavDirections {
        public final TotalnaviTopInputArg input;
        /**
         * Holds the action id that getActionId hands to navigation; both constructors set the same
         * resource id.
         */
        public final int destinationId;

        public ToNavTotalnavi(TotalnaviTopInputArg input) {
            this.input = input;
            this.destinationId = R.id.to_navTotalnavi;
        }

        /**
         * Leaves input null; getArguments still writes the "input" key, with a null value.
         */
        public ToNavTotalnavi() {
            this.input = null;
            this.destinationId = R.id.to_navTotalnavi;
        }

        @Override
        public final int getActionId() {
            return this.destinationId;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The check is made on the declared class, not on the instance, so the branch is the
            // same for every call; if TotalnaviTopInputArg were neither Parcelable nor
            // Serializable the Bundle would come back empty.
            if (Parcelable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                bundle.putParcelable("input", this.input);
            } else if (Serializable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                bundle.putSerializable("input", (Serializable) this.input);
            }
            return bundle;
        }

        @Override
        public final int hashCode() {
            TotalnaviTopInputArg totalnaviTopInputArg = this.input;
            // A null input hashes to 0, matching equals, which treats two null inputs as equal.
            return totalnaviTopInputArg == null ? 0 : totalnaviTopInputArg.hashCode();
        }

        @Override
        public final String toString() {
            return "ToNavTotalnavi(input=" + this.input + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToNavTotalnavi)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.input, ((ToNavTotalnavi) other).input)) {
                return false;
            }
            return true;
        }
    }

    public static final class Companion {
    }
}
