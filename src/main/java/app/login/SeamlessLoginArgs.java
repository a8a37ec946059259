package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the seamless login screens (seamless_login_fragment and the welcome
 * graph's seamless login). The "token" argument is required and never null when read through
 * fromBundle; value holds it.
 */
public final class SeamlessLoginArgs implements NavArgs {
    public final String value;

    public SeamlessLoginArgs(String token) {
        this.value = token;
    }

    /**
     * A missing key and a null value each throw a different exception.
     */
    public static final SeamlessLoginArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SeamlessLoginArgs.class.getClassLoader());
        if (!bundle.containsKey("token")) {
            throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
        }
        String token = bundle.getString("token");
        if (token != null) {
            return new SeamlessLoginArgs(token);
        }
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeamlessLoginArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((SeamlessLoginArgs) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "SeamlessLoginArgs(token=" + this.value + ')';
    }
}
