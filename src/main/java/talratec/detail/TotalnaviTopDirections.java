/*
 * Navigation directions used by the detail screen's lambdas. ToNavTotalnaviAction is the
 * to_navTotalnavi action; it carries an optional TotalnaviTopInputArg and bundles it under input.
 * DirectionsCompanion builds the web view direction through NavigationDirections.createWebView.
 * The navigate lambdas in this package take a DirectionsCompanion receiver, and Companion is the
 * instance this class provides.
 */
package talratec.detail;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

import navigation2.NavigationDirections;

public final class TotalnaviTopDirections {

    public static final TotalnaviTopDirections.DirectionsCompanion Companion = new TotalnaviTopDirections.DirectionsCompanion();

    public static final class ToNavTotalnaviAction implements NavDirections {

        public final TotalnaviTopInputArg input;

        /**
         * Always to_navTotalnavi, whichever constructor is used. It is not part of equals or
         * hashCode.
         */
        public final int actionId;

        /**
         * Same result as passing null to the other constructor.
         */
        public ToNavTotalnaviAction() {
            this.input = null;
            this.actionId = R.id.to_navTotalnavi;
        }

        public ToNavTotalnaviAction(TotalnaviTopInputArg totalnaviTopInputArg) {
            this.input = totalnaviTopInputArg;
            this.actionId = R.id.to_navTotalnavi;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TotalnaviTopDirections.ToNavTotalnaviAction)) {
                return false;
            }
            TotalnaviTopDirections.ToNavTotalnaviAction toNavTotalnaviAction = (TotalnaviTopDirections.ToNavTotalnaviAction) obj;
            // Only input is compared. Two instances with null input are equal, and both hash to 0.
            if (!Intrinsics.areEqual(this.input, toNavTotalnaviAction.input)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            Object totalnaviTopInputArgVar = this.input;
            // Picks the Bundle method from the declared type, not the runtime value, so a null
            // input is still put under input. If the type is neither Parcelable nor Serializable,
            // the bundle stays empty.
            if (Parcelable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                bundle.putParcelable("input", (Parcelable) totalnaviTopInputArgVar);
            } else if (Serializable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                bundle.putSerializable("input", (Serializable) totalnaviTopInputArgVar);
            }
            return bundle;
        }

        @Override
        public final int hashCode() {
            Object totalnaviTopInputArgVar = this.input;
            if (totalnaviTopInputArgVar == null) {
                return 0;
            }
            return totalnaviTopInputArgVar.hashCode();
        }

        @Override
        public final String toString() {
            return "ToNavTotalnavi(input=" + this.input + ")";
        }
    }

    public static final class DirectionsCompanion {

        public static NavDirections toWebViewAction(TotalnaviTopDirections.DirectionsCompanion directionsCompanion, WebViewInputArg webViewInputArgVar) {
            // The companion is only null-checked; it adds nothing to the result.
            Objects.requireNonNull(directionsCompanion);
            Intrinsics.checkNotNullParameter(webViewInputArgVar, "input");
            // Any WebViewInputArg is accepted, not only page arguments, and true is always passed
            // as the second argument.
            return NavigationDirections.Companion.createWebView(webViewInputArgVar, true);
        }
    }
}
