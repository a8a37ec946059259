/*
 * Typed navigation arguments for the download progress dialog: three required, non-null strings
 * read from a Bundle, with value equality over all three. fromBundle fails fast with
 * IllegalArgumentException, and equals, hashCode and toString all read the same three fields.
 */
package app.dress.widget;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import app.core.ConstantMappers;
import kotlin.jvm.internal.Intrinsics;


public final class DressDownloadProgressDialogArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final String productId;
    public final String productName;
    public final String resourceUrl;

    public DressDownloadProgressDialogArgs(String productId, String productName, String resourceUrl) {
        this.productId = productId;
        this.productName = productName;
        this.resourceUrl = resourceUrl;
    }

    public static final DressDownloadProgressDialogArgs fromBundle(Bundle bundle) {
        // The loader is set before any read so the bundle unpacks with this class's loader.
        bundle.setClassLoader(DressDownloadProgressDialogArgs.class.getClassLoader());
        // Each key is checked first for presence, then for a null value, in the order productId,
        // productName, resourceUrl. The first failure throws, so when two keys are missing the
        // message names the earlier one in that order.
        if (!bundle.containsKey("productId")) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        String productId = bundle.getString("productId");
        if (productId == null) {
            throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("productName")) {
            throw new IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue");
        }
        String productName = bundle.getString("productName");
        if (productName == null) {
            throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("resourceUrl")) {
            throw new IllegalArgumentException("Required argument \"resourceUrl\" is missing and does not have an android:defaultValue");
        }
        String resourceUrl = bundle.getString("resourceUrl");
        if (resourceUrl == null) {
            throw new IllegalArgumentException("Argument \"resourceUrl\" is marked as non-null but was passed a null value.");
        }
        return new DressDownloadProgressDialogArgs(productId, productName, resourceUrl);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.productId.hashCode();
        // The three hashes are folded with 31: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026,
        // matching equals, which compares the same three fields.
        return this.resourceUrl.hashCode() + ((hashCode * 31 + this.productName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        String productId = this.productId;
        String productName = this.productName;
        return "DressDownloadProgressDialogArgs(productId=" + productId + ", productName=" + productName + ", resourceUrl=" + this.resourceUrl + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DressDownloadProgressDialogArgs)) {
            return false;
        }
        DressDownloadProgressDialogArgs other = (DressDownloadProgressDialogArgs) obj;
        // Intrinsics.areEqual compares with equals and tolerates null on either side.
        if (!Intrinsics.areEqual(this.productId, other.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, other.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceUrl, other.resourceUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Empty holder class for the static Companion instance.
     */
    public static final class Companion {
    }
}
