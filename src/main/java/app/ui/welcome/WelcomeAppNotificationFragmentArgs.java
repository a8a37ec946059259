/*
 * Holds the two navigation arguments of the notification screen: a flag for showing the induction
 * web view and a seamless-login token. fromBundle rebuilds them from a Bundle, and equals,
 * hashCode and toString treat the pair as a value.
 */
package app.ui.welcome;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeAppNotificationFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();
    public final String seamlessLoginToken;
    public final boolean shouldShowWelcomeAppInductionWebView;

    public static final class Companion {
        public Companion() {
        }
    }

    public WelcomeAppNotificationFragmentArgs(boolean shouldShowWelcomeAppInductionWebView, String seamlessLoginToken) {
        this.shouldShowWelcomeAppInductionWebView = shouldShowWelcomeAppInductionWebView;
        this.seamlessLoginToken = seamlessLoginToken;
    }

    /**
     * Both keys must be present or IllegalArgumentException is thrown, and the flag is checked
     * first, so a bundle missing both reports the flag.
     */
    public static final WelcomeAppNotificationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unparcel values with this app's classes.
        bundle.setClassLoader(WelcomeAppNotificationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shouldShowWelcomeAppInductionWebView")) {
            boolean shouldShow = bundle.getBoolean("shouldShowWelcomeAppInductionWebView");
            if (bundle.containsKey("seamlessLoginToken")) {
                // Only the key's presence is enforced, so a token stored as null yields args with
                // a null token.
                return new WelcomeAppNotificationFragmentArgs(shouldShow, bundle.getString("seamlessLoginToken"));
            }
            throw new IllegalArgumentException("Required argument \"seamlessLoginToken\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"shouldShowWelcomeAppInductionWebView\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeAppNotificationFragmentArgs)) {
            return false;
        }
        WelcomeAppNotificationFragmentArgs welcomeAppNotificationFragmentArgs = (WelcomeAppNotificationFragmentArgs) obj;
        // Intrinsics.areEqual is null-safe, so two args with null tokens and the same flag are
        // equal.
        if (this.shouldShowWelcomeAppInductionWebView == welcomeAppNotificationFragmentArgs.shouldShowWelcomeAppInductionWebView && Intrinsics.areEqual(this.seamlessLoginToken, welcomeAppNotificationFragmentArgs.seamlessLoginToken)) {
            return true;
        }
        return false;
    }

    /**
     * The flag counts as 1 or 0 and is multiplied by 31 before the token hash is added; for
     * example true with a null token gives 31, and false with a token gives just the token's
     * hashCode.
     */
    public int hashCode() {
        boolean shouldShow = this.shouldShowWelcomeAppInductionWebView;
        int flagHash = 1;
        if (!shouldShow) {
            flagHash = 0;
        }
        int result = flagHash * 31;
        String token = this.seamlessLoginToken;
        return result + (token == null ? 0 : token.hashCode());
    }

    public String toString() {
        return "WelcomeAppNotificationFragmentArgs(shouldShowWelcomeAppInductionWebView=" + this.shouldShowWelcomeAppInductionWebView
                + ", seamlessLoginToken=" + this.seamlessLoginToken + ")";
    }
}
