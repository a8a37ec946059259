/*
 * Holds the navigation argument for the node link list fragment: one required input, read from a
 * Bundle under the key "input", with equality, hash and text form all based on that input alone.
 */
package app.mystation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class MyStationNodeLinkListFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();

    public final MyStationNodeLinkListInputArg input;

    /**
     * The constructor accepts the input unchecked; only fromBundle rejects a null value, and
     * hashCode throws on a null input.
     */
    public MyStationNodeLinkListFragmentArgs(MyStationNodeLinkListInputArg myStationNodeLinkListInputArg) {
        this.input = myStationNodeLinkListInputArg;
    }

    /**
     * The class loader is set first so the bundle can unpack the input's class. A missing key
     * throws IllegalArgumentException, and an input type that is neither Parcelable nor
     * Serializable throws UnsupportedOperationException. A stored null throws
     * IllegalArgumentException, and a value of another type fails the cast with
     * ClassCastException.
     */
    public static final MyStationNodeLinkListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MyStationNodeLinkListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(MyStationNodeLinkListInputArg.class) && !Serializable.class.isAssignableFrom(MyStationNodeLinkListInputArg.class)) {
            throw new UnsupportedOperationException(MyStationNodeLinkListInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            MyStationNodeLinkListInputArg myStationNodeLinkListInputArg = (MyStationNodeLinkListInputArg) bundle.get("input");
            if (myStationNodeLinkListInputArg != null) {
                return new MyStationNodeLinkListFragmentArgs(myStationNodeLinkListInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyStationNodeLinkListFragmentArgs)) {
            return false;
        }
        MyStationNodeLinkListFragmentArgs myStationNodeLinkListFragmentArgs = (MyStationNodeLinkListFragmentArgs) obj;
        // areEqual treats two null inputs as equal and compares others with equals.
        if (!Intrinsics.areEqual(this.input, myStationNodeLinkListFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        // Gives text such as MyStationNodeLinkListFragmentArgs(input=…), using the input's own
        // toString.
        return "MyStationNodeLinkListFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
