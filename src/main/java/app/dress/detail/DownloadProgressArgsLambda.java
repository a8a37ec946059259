/*
 * Given the directions Companion as receiver, builds a ToDressDownloadProgressDialog from the
 * captured item's productId, name and resourceUrl.
 */
package app.dress.detail;

import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** Builds the directions to the download progress dialog for the item. */
public final class DownloadProgressArgsLambda extends Lambda implements Function1 {
    public final DressDetailItem $item;

    public DownloadProgressArgsLambda(DressDetailItem dressDetailItem) {
        super(1);
        this.$item = dressDetailItem;
    }

    @Override
    public final Object invoke(Object companion) {
        // A non-Companion argument fails the cast and a null one fails the check, so neither
        // reaches the item.
        Intrinsics.checkNotNullParameter((DressDetailFragmentDirections.Companion) companion, "$this$navigate");
        // The item's name field becomes the productName argument of the dialog.
        return new DressDetailFragmentDirections.ToDressDownloadProgressDialog(this.$item.productId, this.$item.name, this.$item.resourceUrl);
    }

}
