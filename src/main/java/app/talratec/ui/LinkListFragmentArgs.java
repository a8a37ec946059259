/*
 * Typed navigation arguments for the link list, holding one non-null TalraTecLinkListInputArg
 * stored under the "input" key of a Bundle. fromBundle validates the bundle and throws rather than
 * returning a partial object. Equality, hash and string form all depend only on that input.
 */
package app.talratec.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecLinkListInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LinkListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TalraTecLinkListInputArg input;

    public static final class Companion {
    }

    public static final LinkListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so a parcelled input can be resolved to the app's
        // class.
        bundle.setClassLoader(LinkListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(TalraTecLinkListInputArg.class) && !Serializable.class.isAssignableFrom(TalraTecLinkListInputArg.class)) {
            throw new UnsupportedOperationException(TalraTecLinkListInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            TalraTecLinkListInputArg input = (TalraTecLinkListInputArg) bundle.get("input");
            // A key that is present but holds null is rejected just like a missing key, with its
            // own message.
            if (input != null) {
                return new LinkListFragmentArgs(input);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
    }

    public LinkListFragmentArgs(TalraTecLinkListInputArg talraTecLinkListInputArg) {
        this.input = talraTecLinkListInputArg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkListFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((LinkListFragmentArgs) obj).input);
    }

    public final int hashCode() {
        // The constructor takes the input as given; a null input would make this throw
        // NullPointerException.
        return this.input.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TalraTecLinkListFragmentArgs(input=");
        sb2.append(this.input);
        sb2.append(")");
        return sb2.toString();
    }
}
