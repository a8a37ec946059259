/*
 * Typed holder for the edit dialog's single navigation argument. fromBundle reads the required
 * non-null "input" entry, and equality, hashing and toString all follow that one value.
 */
package app.myfolder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class MyFolderEditDialogArgs implements NavArgs {
    public static final MyFolderEditDialogArgsCompanion Companion = new MyFolderEditDialogArgsCompanion();
    public final MyFolderEditInputArg input;

    public MyFolderEditDialogArgs(MyFolderEditInputArg myFolderEditInputArg) {
        this.input = myFolderEditInputArg;
    }

    public static final class MyFolderEditDialogArgsCompanion {

    }

    public static final MyFolderEditDialogArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so a Parcelable input can be rebuilt with the app's classes.
        bundle.setClassLoader(MyFolderEditDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(MyFolderEditInputArg.class) && !Serializable.class.isAssignableFrom(MyFolderEditInputArg.class)) {
            throw new UnsupportedOperationException(MyFolderEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            MyFolderEditInputArg myFolderEditInputArg = (MyFolderEditInputArg) bundle.get("input");
            // A key that is present but holds null is rejected separately from a missing key, and
            // each case has its own message.
            if (myFolderEditInputArg != null) {
                return new MyFolderEditDialogArgs(myFolderEditInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyFolderEditDialogArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((MyFolderEditDialogArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null input; fromBundle ensures that, but the public constructor does not
        // check it.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "MyFolderEditDialogArgs(input=" + this.input + ")";
    }
}
