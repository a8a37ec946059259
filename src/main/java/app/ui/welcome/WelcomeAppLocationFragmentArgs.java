/*
 * Typed navigation arguments for the welcome location fragment: an induction flag and a nullable
 * seamless login token. fromBundle insists on both keys and throws IllegalArgumentException for
 * the first one it finds missing, while a present key holding a null token is allowed. equals,
 * hashCode and toString all cover both fields.
 */
package app.ui.welcome;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class WelcomeAppLocationFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();
    public final String seamlessLoginToken;
    public final boolean shouldShowWelcomeAppInductionWebView;

    public WelcomeAppLocationFragmentArgs(boolean shouldShowWelcomeAppInductionWebView, String seamlessLoginToken) {
        this.shouldShowWelcomeAppInductionWebView = shouldShowWelcomeAppInductionWebView;
        this.seamlessLoginToken = seamlessLoginToken;
    }

    /**
     * Checks the flag before the token, so the error message names the flag whenever both keys are
     * absent.
     */
    public static final WelcomeAppLocationFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle gets this class's loader before its values are read.
        bundle.setClassLoader(WelcomeAppLocationFragmentArgs.class.getClassLoader());
        // The flag must be present explicitly, since getBoolean cannot tell an absent key from a
        // stored false.
        if (!bundle.containsKey("shouldShowWelcomeAppInductionWebView")) {
            throw new IllegalArgumentException("Required argument \"shouldShowWelcomeAppInductionWebView\" is missing and does not have an android:defaultValue");
        }
        boolean shouldShow = bundle.getBoolean("shouldShowWelcomeAppInductionWebView");
        if (!bundle.containsKey("seamlessLoginToken")) {
            throw new IllegalArgumentException("Required argument \"seamlessLoginToken\" is missing and does not have an android:defaultValue");
        }
        // The token key is required, but a stored null comes through as a null token.
        String string = bundle.getString("seamlessLoginToken");
        return new WelcomeAppLocationFragmentArgs(shouldShow, string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeAppLocationFragmentArgs)) {
            return false;
        }
        WelcomeAppLocationFragmentArgs welcomeAppLocationFragmentArgs = (WelcomeAppLocationFragmentArgs) other;
        if (this.shouldShowWelcomeAppInductionWebView != welcomeAppLocationFragmentArgs.shouldShowWelcomeAppInductionWebView) {
            return false;
        }
        return Intrinsics.areEqual(this.seamlessLoginToken, welcomeAppLocationFragmentArgs.seamlessLoginToken);
    }

    @Override
    public final int hashCode() {
        // Example: flag true with token "x" gives 31 + "x".hashCode(); a null token adds 0.
        int result = (this.shouldShowWelcomeAppInductionWebView ? 1 : 0) * 31;
        String str = this.seamlessLoginToken;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "WelcomeAppLocationFragmentArgs(shouldShowWelcomeAppInductionWebView=" + this.shouldShowWelcomeAppInductionWebView + ", seamlessLoginToken=" + this.seamlessLoginToken + ")";
    }

    public static final class Companion {
    }
}
