/*
 * Navigation arguments for the image dialog, carrying one required image path string. fromBundle
 * throws IllegalArgumentException when the "imagePath" key is missing and again when its string is
 * null, with a different message for each case. equals, hashCode and toString use only imagePath.
 */
package poi.image;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.core.ConstantMappers;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class PoiImageDialogArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final String imagePath;

    public static final class ArgsCompanion {
    }

    public PoiImageDialogArgs(String str) {
        this.imagePath = str;
    }

    public static final PoiImageDialogArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PoiImageDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("imagePath")) {
            throw new IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString returns null for a null value and also when the key holds a non-string
        // value. Both cases end in the null-value error below.
        String string = bundle.getString("imagePath");
        if (string != null) {
            return new PoiImageDialogArgs(string);
        }
        throw new IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final String toString() {
        return ConstantMappers.concatThree("PoiTouchScalableImageDialogFragmentArgs(imagePath=", this.imagePath, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiImageDialogArgs)) {
            return false;
        }
        PoiImageDialogArgs poiImageDialogArgs = (PoiImageDialogArgs) obj;
        return Intrinsics.areEqual(this.imagePath, poiImageDialogArgs.imagePath);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares imagePath alone.
        return this.imagePath.hashCode();
    }
}
