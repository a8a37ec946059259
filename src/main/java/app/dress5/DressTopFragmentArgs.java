/*
 * Holds the optional navigation argument "productId" for a destination, read from a Bundle by
 * fromBundle. A missing key and a stored null both yield an instance whose productId is null, so
 * readers must handle null.
 */
package app.dress5;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DressTopFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final String productId;

    /**
     * The no-argument constructor gives the same state as a bundle without the key.
     */
    public DressTopFragmentArgs() {
        this.productId = null;
    }

    public static final DressTopFragmentArgs fromBundle(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DressTopFragmentArgs.class.getClassLoader());
        String productId;
        // Without the key, productId falls back to null instead of throwing. With the key,
        // getString can still return null.
        if (bundle.containsKey("productId")) {
            productId = bundle.getString("productId");
        }
        else {
            productId = null;
        }
        return new DressTopFragmentArgs(productId);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DressTopFragmentArgs(productId=");
        sb.append(this.productId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // A null productId hashes to 0, which stays consistent with equals, where
        // Intrinsics.areEqual treats two nulls as equal.
        if (this.productId == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.productId.hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return b;
        }
        if (!(o instanceof DressTopFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, ((DressTopFragmentArgs)o).productId)) {
            b = false;
        }
        return b;
    }

    public DressTopFragmentArgs(final String productId) {
        this.productId = productId;
    }

    public static final class Companion {
    }
}
