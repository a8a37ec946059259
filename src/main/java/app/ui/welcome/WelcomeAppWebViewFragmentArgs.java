/*
 * Holds the web view screen's navigation arguments: the page input to load and a back-press flag.
 * fromBundle rebuilds them from a Bundle, checking input before handleBackPress, and equals,
 * hashCode and toString treat the pair as a value.
 */
package app.ui.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeAppWebViewFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final boolean handleBackPress;
    public final WebViewInputArg input;

    public static final class Companion {
        public Companion() {
        }
    }

    public WelcomeAppWebViewFragmentArgs(WebViewInputArg webViewInputArg, boolean handleBackPress) {
        this.input = webViewInputArg;
        this.handleBackPress = handleBackPress;
    }

    /**
     * A missing input key is reported before handleBackPress is even examined, so a bundle lacking
     * both reports input.
     */
    public static final WelcomeAppWebViewFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(WelcomeAppWebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            WebViewInputArg webViewInputArg;
            boolean handleBackPress;
            // The type check runs on the class rather than the stored value; if WebViewInputArg
            // were neither Parcelable nor Serializable, every call would throw
            // UnsupportedOperationException even with the key present.
            if (Parcelable.class.isAssignableFrom(WebViewInputArg.class) || Serializable.class.isAssignableFrom(WebViewInputArg.class)) {
                webViewInputArg = (WebViewInputArg) bundle.get("input");
                // Unlike the notification args token, a present but null input is rejected, so
                // input is non-null in every instance fromBundle creates.
                if (webViewInputArg == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(WebViewInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (bundle.containsKey("handleBackPress")) {
                handleBackPress = bundle.getBoolean("handleBackPress");
            } else {
                throw new IllegalArgumentException("Required argument \"handleBackPress\" is missing and does not have an android:defaultValue");
            }
            return new WelcomeAppWebViewFragmentArgs(webViewInputArg, handleBackPress);
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeAppWebViewFragmentArgs)) {
            return false;
        }
        WelcomeAppWebViewFragmentArgs welcomeAppWebViewFragmentArgs = (WelcomeAppWebViewFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.input, welcomeAppWebViewFragmentArgs.input)) {
            return false;
        }
        // Both fields must match; input is compared null-safely by areEqual.
        if (this.handleBackPress == welcomeAppWebViewFragmentArgs.handleBackPress) {
            return true;
        }
        return false;
    }

    /**
     * input is dereferenced directly, so an instance built through the constructor with a null
     * input throws NullPointerException here; otherwise the result is input.hashCode() * 31 plus 1
     * for handleBackPress true or 0 for false.
     */
    public int hashCode() {
        int hashCode = this.input.hashCode() * 31;
        boolean flag = this.handleBackPress;
        int flagHash = 1;
        if (!flag) {
            flagHash = 0;
        }
        return hashCode + flagHash;
    }

    public String toString() {
        return "WelcomeAppWebViewFragmentArgs(input=" + this.input + ", handleBackPress=" + this.handleBackPress + ")";
    }
}
