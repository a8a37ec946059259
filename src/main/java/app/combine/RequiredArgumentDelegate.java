/*
 * Read-only property delegate that returns the value under a fixed key in a fragment's arguments,
 * requiring that the arguments bundle exists.
 */
package app.combine;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class RequiredArgumentDelegate implements ReadOnlyProperty {
    public final Fragment fragment;
    public final String key;

    public RequiredArgumentDelegate(Fragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Fragment fragment = this.fragment;
        String key = this.key;
        Fragment argumentOwner = (Fragment) thisRef;
        Intrinsics.checkNotNullParameter(fragment, "$this_requireArgument");
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(argumentOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
        // requireArguments throws IllegalStateException when the fragment has no arguments, while
        // a missing key within an existing bundle still yields null.
        return fragment.requireArguments().get(key);
    }
}
