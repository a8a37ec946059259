/*
 * Navigation arguments for OcrConfirmFragment. They wrap one required, non-null OcrConfirmInputArg
 * that fromBundle reads from the argument Bundle under the key input. equals, hashCode and
 * toString all work on that single field.
 */
package app.route.ocr;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.OcrConfirmInputArg;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OcrConfirmFragmentArgs implements NavArgs {
    /**
     * The companion has no members.
     */
    public static final OcrConfirmFragmentArgsCompanion Companion = new OcrConfirmFragmentArgsCompanion();
    public final OcrConfirmInputArg input;

    public OcrConfirmFragmentArgs(OcrConfirmInputArg ocrConfirmInputArg) {
        this.input = ocrConfirmInputArg;
    }

    public static final class OcrConfirmFragmentArgsCompanion {
    }

    public static final OcrConfirmFragmentArgs fromBundle(Bundle bundle) {
        // The Bundle needs this class loader to rebuild an OcrConfirmInputArg from its stored
        // form.
        bundle.setClassLoader(OcrConfirmFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, because no default value is declared.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(OcrConfirmInputArg.class) || Serializable.class.isAssignableFrom(OcrConfirmInputArg.class)) {
            OcrConfirmInputArg ocrConfirmInputArg = (OcrConfirmInputArg) bundle.get("input");
            // A key that is present but holds null is rejected in the same way as a missing key.
            if (ocrConfirmInputArg != null) {
                return new OcrConfirmFragmentArgs(ocrConfirmInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(OcrConfirmInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrConfirmFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((OcrConfirmFragmentArgs) obj).input);
    }

    @Override
    public int hashCode() {
        // Expects the non-null field that fromBundle guarantees; a directly constructed instance
        // holding null throws here.
        return this.input.hashCode();
    }

    @Override
    public String toString() {
        return "OcrConfirmFragmentArgs(input=" + this.input + ')';
    }
}
