/*
 * Holds the single required navigation argument of the node search top screen and rebuilds it from
 * a Bundle. fromBundle is the only path that validates the argument, and equality, hashing and the
 * string form all depend on input alone.
 */
package poi.search.top;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;


public final class NodeSearchTopFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final NodeSearchTopInputArg input;

    public NodeSearchTopFragmentArgs(NodeSearchTopInputArg nodeSearchTopInputArg) {
        this.input = nodeSearchTopInputArg;
    }

    public static final NodeSearchTopFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unmarshal the
        // NodeSearchTopInputArg instance stored under "input".
        bundle.setClassLoader(NodeSearchTopFragmentArgs.class.getClassLoader());
        // There are three failure paths: a missing key, a key that holds null, and an argument
        // type that is neither Parcelable nor Serializable. Each one throws instead of returning
        // an empty args object.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(NodeSearchTopInputArg.class) || Serializable.class.isAssignableFrom(NodeSearchTopInputArg.class)) {
            NodeSearchTopInputArg nodeSearchTopInputArg = (NodeSearchTopInputArg) bundle.get("input");
            if (nodeSearchTopInputArg != null) {
                return new NodeSearchTopFragmentArgs(nodeSearchTopInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(NodeSearchTopInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeSearchTopFragmentArgs)) {
            return false;
        }
        // Two args objects are equal when their inputs are equal, even when the inputs are
        // different instances.
        return Intrinsics.areEqual(this.input, ((NodeSearchTopFragmentArgs) obj).input);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NodeSearchTopFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
