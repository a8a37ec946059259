package app.sydatra.visiting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments carrying the customer key as its raw string. equals, hashCode and toString
 * go through SydaTraCustomerKey's helpers.
 */
public final class VisitingListEditFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final String key;

    public static final class Companion {
    }

    public VisitingListEditFragmentArgs(String str) {
        this.key = str;
    }

    public static final VisitingListEditFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before get so that the stored key object can be
        // unmarshalled.
        bundle.setClassLoader(VisitingListEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("key")) {
            String value;
            // This checks the key type, not the bundle value. It throws
            // UnsupportedOperationException if SydaTraCustomerKey is neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(SydaTraCustomerKey.class)
                    && !Serializable.class.isAssignableFrom(SydaTraCustomerKey.class)) {
                throw new UnsupportedOperationException(SydaTraCustomerKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The stored object is a SydaTraCustomerKey and is unboxed to its string. A
            // present-but-null value and an absent key throw IllegalArgumentException with
            // different messages.
            Object obj = bundle.get("key");
            if (obj != null) {
                value = ((SydaTraCustomerKey) obj).unbox_impl();
            } else {
                value = null;
            }
            if (value == null) {
                throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
            }
            return new VisitingListEditFragmentArgs(value);
        }
        throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }

    public final String toString() {
        return "SydaTraVisitingListEditFragmentArgs(key=" + SydaTraCustomerKey.toString_impl(this.key) + ")";
    }

    public final int hashCode() {
        return SydaTraCustomerKey.hashCode_impl(this.key);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitingListEditFragmentArgs)) {
            return false;
        }
        if (!SydaTraCustomerKey.equals_impl0(this.key, ((VisitingListEditFragmentArgs) obj).key)) {
            return false;
        }
        return true;
    }
}
