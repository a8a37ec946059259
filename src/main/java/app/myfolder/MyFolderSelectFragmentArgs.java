/*
 * Holds the one required navigation argument, a MyFolderSelectInputArg stored under the key
 * "input", and rebuilds it from a Bundle. fromBundle is the checked way in: it returns an instance
 * only when the key exists and holds a non-null value. equals, hashCode and toString all go
 * through the input field alone.
 */
package app.myfolder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class MyFolderSelectFragmentArgs implements NavArgs {
    public static final MyFolderSelectFragmentArgsCompanion Companion = new MyFolderSelectFragmentArgsCompanion();

    public final MyFolderSelectInputArg input;

    public static final class MyFolderSelectFragmentArgsCompanion {
    }

    /**
     * The constructor does no null check. hashCode needs a non-null input, which fromBundle
     * guarantees but direct callers must supply themselves.
     */
    public MyFolderSelectFragmentArgs(MyFolderSelectInputArg myFolderSelectInputArg) {
        this.input = myFolderSelectInputArg;
    }

    public static final MyFolderSelectFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the stored value can be unmarshalled with this
        // app's classes.
        bundle.setClassLoader(MyFolderSelectFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MyFolderSelectInputArg.class) || Serializable.class.isAssignableFrom(MyFolderSelectInputArg.class)) {
            MyFolderSelectInputArg myFolderSelectInputArg = (MyFolderSelectInputArg) bundle.get("input");
            if (myFolderSelectInputArg != null) {
                return new MyFolderSelectFragmentArgs(myFolderSelectInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(MyFolderSelectInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyFolderSelectFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((MyFolderSelectFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "MyFolderSelectFragmentArgs(input=" + this.input + ")";
    }
}
