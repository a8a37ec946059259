/*
 * Navigation argument holder for one required, non-null ValdeVanAndHistoryInputArg, stored in a
 * Bundle under the key input while the field is named inputArg. fromBundle sets the class loader,
 * checks that the key exists and that the type can travel in a bundle, and throws if the value is
 * null.
 */
package route.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ValdeVanAndHistoryWithShortcutFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final ValdeVanAndHistoryInputArg inputArg;

    public ValdeVanAndHistoryWithShortcutFragmentArgs(ValdeVanAndHistoryInputArg valdeVanAndHistoryInputArg) {
        this.inputArg = valdeVanAndHistoryInputArg;
    }

    public static final ValdeVanAndHistoryWithShortcutFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ValdeVanAndHistoryWithShortcutFragmentArgs.class.getClassLoader());
        // A missing key throws here, while a key that holds null passes this check and fails
        // further down.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ValdeVanAndHistoryInputArg.class) && !Serializable.class.isAssignableFrom(ValdeVanAndHistoryInputArg.class)) {
            throw new UnsupportedOperationException(ValdeVanAndHistoryInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Bundle.get returns Object, so a value of another type under this key fails here with
            // ClassCastException.
            ValdeVanAndHistoryInputArg valdeVanAndHistoryInputArg = (ValdeVanAndHistoryInputArg) bundle.get("input");
            if (valdeVanAndHistoryInputArg != null) {
                return new ValdeVanAndHistoryWithShortcutFragmentArgs(valdeVanAndHistoryInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValdeVanAndHistoryWithShortcutFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual delegates to inputArg's own equals, unlike the reference check that
        // the tab-type args class uses.
        return Intrinsics.areEqual(this.inputArg, ((ValdeVanAndHistoryWithShortcutFragmentArgs) obj).inputArg);
    }

    @Override
    public final int hashCode() {
        return this.inputArg.hashCode();
    }

    @Override
    public final String toString() {
        // The label says input, the bundle key, rather than the field name.
        return "ValdeVanAndHistoryWithShortcutFragmentArgs(input=" + this.inputArg + ")";
    }

    public static final class Companion {
    }
}
