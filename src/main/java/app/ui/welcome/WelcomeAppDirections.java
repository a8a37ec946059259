/*
 * Navigation directions for the to_welcomeApp action. ToWelcomeAppAction carries an induction flag
 * and an optional seamless login token. getArguments packs both into a Bundle under the keys that
 * WelcomeAppFragmentArgs.fromBundle requires, so both keys are present even when the token is
 * null.
 */
package app.ui.welcome;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class WelcomeAppDirections {

    public static final Companion Companion = new Companion();

    /**
     * Value-style direction whose equals and hashCode both cover the flag and the nullable token.
     */
    public static final class ToWelcomeAppAction implements NavDirections {
        public final String seamlessLoginToken;
        public final boolean shouldShowWelcomeAppInductionWebView;

        public ToWelcomeAppAction(boolean shouldShowWelcomeAppInductionWebView, String seamlessLoginToken) {
            this.shouldShowWelcomeAppInductionWebView = shouldShowWelcomeAppInductionWebView;
            this.seamlessLoginToken = seamlessLoginToken;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToWelcomeAppAction)) {
                return false;
            }
            ToWelcomeAppAction toWelcomeAppAction = (ToWelcomeAppAction) other;
            if (this.shouldShowWelcomeAppInductionWebView != toWelcomeAppAction.shouldShowWelcomeAppInductionWebView) {
                return false;
            }
            return Intrinsics.areEqual(this.seamlessLoginToken, toWelcomeAppAction.seamlessLoginToken);
        }

        @Override
        public final int hashCode() {
            // Example: flag true with a null token gives 31 + 0 = 31; flag false gives 0 plus the
            // token's hash.
            int result = (this.shouldShowWelcomeAppInductionWebView ? 1 : 0) * 31;
            String token = this.seamlessLoginToken;
            return result + (token == null ? 0 : token.hashCode());
        }

        @Override
        public final String toString() {
            return "ToWelcomeApp(shouldShowWelcomeAppInductionWebView=" + this.shouldShowWelcomeAppInductionWebView + ", seamlessLoginToken=" + this.seamlessLoginToken + ")";
        }

        @Override
        public final int getActionId() {
            // The action id that ties this direction to the navigation graph.
            return R.id.to_welcomeApp;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("shouldShowWelcomeAppInductionWebView", this.shouldShowWelcomeAppInductionWebView);
            // A null token is stored as an explicit null entry, so the receiving containsKey check
            // still passes and getString returns null there.
            bundle.putString("seamlessLoginToken", this.seamlessLoginToken);
            return bundle;
        }
    }

    public static final class Companion {
    }
}
