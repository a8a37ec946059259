/*
 * Describes the navigation actions that leave the dress detail screen. The empty Companion is the
 * receiver type the navigation lambdas check before they build directions.
 * ToDressDownloadProgressDialog carries a product id, name and resource URL to the download
 * progress dialog and packs them into a Bundle on request, paired with the fixed action id
 * to_dressDownloadProgressDialog.
 */
package app.dress.detail;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class DressDetailFragmentDirections {

  public static final DressDetailFragmentDirections.Companion Companion = new DressDetailFragmentDirections.Companion();

  public static final class Companion {
  }

  public static final class ToDressDownloadProgressDialog implements NavDirections {
    public final int actionId;

    public final String productId;

    public final String productName;

    public final String resourceUrl;

    public ToDressDownloadProgressDialog(String productId, String productName, String resourceUrl) {
      this.productId = productId;
      this.productName = productName;
      this.resourceUrl = resourceUrl;
      // Every instance gets the same action id, so equals and hashCode leave it out.
      this.actionId = R.id.to_dressDownloadProgressDialog;
    }

    @Override
    public final Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to one returned bundle do not show up
      // in later ones.
      Bundle bundle = new Bundle();
      // These keys are the ones the destination reads, so renaming one here breaks the hand-off.
      bundle.putString("productId", this.productId);
      bundle.putString("productName", this.productName);
      bundle.putString("resourceUrl", this.resourceUrl);
      return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ToDressDownloadProgressDialog)) {
        return false;
      }
      ToDressDownloadProgressDialog toDressDownloadProgressDialog = (ToDressDownloadProgressDialog) other;
      if (!Intrinsics.areEqual(this.productId, toDressDownloadProgressDialog.productId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.productName, toDressDownloadProgressDialog.productName)) {
        return false;
      }
      return Intrinsics.areEqual(this.resourceUrl, toDressDownloadProgressDialog.resourceUrl);
    }

    @Override
    public final int hashCode() {
      // Combines the three strings with the usual multiplier of 31. It calls hashCode on each
      // string, so all three must be non-null, while equals tolerates nulls through areEqual.
      return (((this.productId.hashCode() * 31) + this.productName.hashCode()) * 31) + this.resourceUrl.hashCode();
    }

    @Override
    public final String toString() {
      return "ToDressDownloadProgressDialog(productId=" + this.productId + ", productName=" + this.productName + ", resourceUrl=" + this.resourceUrl + ")";
    }

  }

}
