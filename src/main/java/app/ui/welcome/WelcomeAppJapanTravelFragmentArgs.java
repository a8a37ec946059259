/*
 * Typed navigation arguments for the Japan-travel welcome fragment, holding an induction flag and
 * a nullable login token. fromBundle requires both keys and throws IllegalArgumentException naming
 * whichever key is missing first. WelcomeAppJapanTravelNavigationAction reads these values and
 * forwards them unchanged into a to_welcomeApp direction. Equality and hashing cover both fields,
 * and a null token contributes 0.
 */
package app.ui.welcome;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class WelcomeAppJapanTravelFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();
    public final String seamlessLoginToken;
    public final boolean shouldShowWelcomeAppInductionWebView;

    public WelcomeAppJapanTravelFragmentArgs(boolean shouldShowWelcomeAppInductionWebView, String seamlessLoginToken) {
        this.shouldShowWelcomeAppInductionWebView = shouldShowWelcomeAppInductionWebView;
        this.seamlessLoginToken = seamlessLoginToken;
    }

    /**
     * Checks for the flag first, then the token, so a bundle with neither key reports only the
     * flag in its exception.
     */
    public static final WelcomeAppJapanTravelFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before anything is read from it.
        bundle.setClassLoader(WelcomeAppJapanTravelFragmentArgs.class.getClassLoader());
        // getBoolean would silently return false for an absent key, so the explicit containsKey
        // check is what turns a missing flag into an error.
        if (!bundle.containsKey("shouldShowWelcomeAppInductionWebView")) {
            throw new IllegalArgumentException("Required argument \"shouldShowWelcomeAppInductionWebView\" is missing and does not have an android:defaultValue");
        }
        boolean shouldShow = bundle.getBoolean("shouldShowWelcomeAppInductionWebView");
        if (!bundle.containsKey("seamlessLoginToken")) {
            throw new IllegalArgumentException("Required argument \"seamlessLoginToken\" is missing and does not have an android:defaultValue");
        }
        // The token key must exist, but its value may be null, and that null is kept as is.
        String string = bundle.getString("seamlessLoginToken");
        return new WelcomeAppJapanTravelFragmentArgs(shouldShow, string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeAppJapanTravelFragmentArgs)) {
            return false;
        }
        WelcomeAppJapanTravelFragmentArgs welcomeAppJapanTravelFragmentArgs = (WelcomeAppJapanTravelFragmentArgs) other;
        if (this.shouldShowWelcomeAppInductionWebView != welcomeAppJapanTravelFragmentArgs.shouldShowWelcomeAppInductionWebView) {
            return false;
        }
        return Intrinsics.areEqual(this.seamlessLoginToken, welcomeAppJapanTravelFragmentArgs.seamlessLoginToken);
    }

    @Override
    public final int hashCode() {
        // Example: flag true with a null token gives 31, and flag false with a null token gives 0.
        int result = (this.shouldShowWelcomeAppInductionWebView ? 1 : 0) * 31;
        String str = this.seamlessLoginToken;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "WelcomeAppJapanTravelFragmentArgs(shouldShowWelcomeAppInductionWebView=" + this.shouldShowWelcomeAppInductionWebView + ", seamlessLoginToken=" + this.seamlessLoginToken + ")";
    }

    public static final class Companion {
    }
}
