/*
 * Read-only property delegate that returns the value stored under a fixed key in a fragment's
 * arguments bundle, or null when the fragment has no arguments or the key is absent.
 */
package app.combine;

import android.os.BaseBundle;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FragmentArgumentDelegate implements ReadOnlyProperty {
    public final Fragment fragment;
    public final String key;

    public FragmentArgumentDelegate(Fragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Fragment fragment = this.fragment;
        String key = this.key;
        // The delegating object must itself be a Fragment or this cast throws; it is only
        // null-checked, while the arguments are read from the fragment given at construction.
        Fragment argumentOwner = (Fragment) thisRef;
        Intrinsics.checkNotNullParameter(fragment, "$this_argument");
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(argumentOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");

        BaseBundle arguments = fragment.getArguments();
        Object value;
        // A missing arguments bundle yields null here rather than an exception, unlike
        // RequiredArgumentDelegate.
        if (arguments != null) {
            value = arguments.get(key);
        } else {
            value = null;
        }

        return value;
    }
}
