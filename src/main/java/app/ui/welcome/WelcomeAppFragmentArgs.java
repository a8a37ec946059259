/*
 * Typed navigation arguments for the welcome fragment: an induction flag and a nullable seamless
 * login token. fromBundle is the way these are read from a Bundle. It demands that both keys are
 * present and throws IllegalArgumentException if either is absent, while the token's value itself
 * may still be null. equals and hashCode cover both fields, and a null token counts as hash 0.
 */
package app.ui.welcome;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class WelcomeAppFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();
    public final String seamlessLoginToken;
    public final boolean shouldShowWelcomeAppInductionWebView;

    public WelcomeAppFragmentArgs(boolean shouldShowWelcomeAppInductionWebView, String seamlessLoginToken) {
        this.shouldShowWelcomeAppInductionWebView = shouldShowWelcomeAppInductionWebView;
        this.seamlessLoginToken = seamlessLoginToken;
    }

    /**
     * Reads the flag first and then the token, and fails on the first missing key, so a bundle
     * missing both reports only the flag.
     */
    public static final WelcomeAppFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader to this class's loader before any values are read.
        bundle.setClassLoader(WelcomeAppFragmentArgs.class.getClassLoader());
        // The presence check is what separates a missing flag from a stored false, because
        // getBoolean returns false in both cases.
        if (!bundle.containsKey("shouldShowWelcomeAppInductionWebView")) {
            throw new IllegalArgumentException("Required argument \"shouldShowWelcomeAppInductionWebView\" is missing and does not have an android:defaultValue");
        }
        boolean shouldShow = bundle.getBoolean("shouldShowWelcomeAppInductionWebView");
        if (!bundle.containsKey("seamlessLoginToken")) {
            throw new IllegalArgumentException("Required argument \"seamlessLoginToken\" is missing and does not have an android:defaultValue");
        }
        // A key stored with a null value yields a null token, which the constructor accepts.
        String string = bundle.getString("seamlessLoginToken");
        return new WelcomeAppFragmentArgs(shouldShow, string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeAppFragmentArgs)) {
            return false;
        }
        WelcomeAppFragmentArgs welcomeAppFragmentArgs = (WelcomeAppFragmentArgs) other;
        if (this.shouldShowWelcomeAppInductionWebView != welcomeAppFragmentArgs.shouldShowWelcomeAppInductionWebView) {
            return false;
        }
        return Intrinsics.areEqual(this.seamlessLoginToken, welcomeAppFragmentArgs.seamlessLoginToken);
    }

    @Override
    public final int hashCode() {
        // Example: flag true with a null token hashes to 31; flag false with token "a" hashes to
        // "a".hashCode().
        int result = (this.shouldShowWelcomeAppInductionWebView ? 1 : 0) * 31;
        String str = this.seamlessLoginToken;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "WelcomeAppFragmentArgs(shouldShowWelcomeAppInductionWebView=" + this.shouldShowWelcomeAppInductionWebView + ", seamlessLoginToken=" + this.seamlessLoginToken + ")";
    }

    public static final class Companion {
    }
}
