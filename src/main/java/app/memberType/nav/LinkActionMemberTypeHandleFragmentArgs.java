/*
 * Navigation arguments that hold one required, non-null input. fromBundle sets the bundle's class
 * loader, then reads the value stored under the "input" key. It throws if the key is missing, if
 * the value is null, or if the type is neither Parcelable nor Serializable. Equality, hash code
 * and the string form all depend on input alone.
 */
package app.memberType.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.membertype.LinkActionMemberTypeHandleInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LinkActionMemberTypeHandleFragmentArgs implements NavArgs {
    public static final FragmentArgsCompanion Companion = new FragmentArgsCompanion();
    public final LinkActionMemberTypeHandleInputArg input;

    public LinkActionMemberTypeHandleFragmentArgs(LinkActionMemberTypeHandleInputArg linkActionMemberTypeHandleInputArg) {
        this.input = linkActionMemberTypeHandleInputArg;
    }

    public static final LinkActionMemberTypeHandleFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The app's class loader lets the bundle rebuild the app-defined input class when it
        // unparcels.
        bundle.setClassLoader(LinkActionMemberTypeHandleFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // The check looks at the declared class, not at the stored value, so for a given build
            // it either always throws or never does.
            if (!Parcelable.class.isAssignableFrom(LinkActionMemberTypeHandleInputArg.class) && !Serializable.class.isAssignableFrom(LinkActionMemberTypeHandleInputArg.class)) {
                throw new UnsupportedOperationException(LinkActionMemberTypeHandleInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A key stored with a null value yields null here, and that null is rejected next.
                LinkActionMemberTypeHandleInputArg linkActionMemberTypeHandleInputArg = (LinkActionMemberTypeHandleInputArg) bundle.get("input");
                if (linkActionMemberTypeHandleInputArg == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                }
                return new LinkActionMemberTypeHandleFragmentArgs(linkActionMemberTypeHandleInputArg);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkActionMemberTypeHandleFragmentArgs)) {
            return false;
        }
        LinkActionMemberTypeHandleFragmentArgs linkActionMemberTypeHandleFragmentArgs = (LinkActionMemberTypeHandleFragmentArgs) obj;
        return Intrinsics.areEqual(this.input, linkActionMemberTypeHandleFragmentArgs.input);
    }

    @Override
    public final int hashCode() {
        // input is non-null whenever these args come from fromBundle.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "LinkActionMemberTypeHandleFragmentArgs(input=" + this.input + ")";
    }

    public static final class FragmentArgsCompanion {}
}
