/*
 * Navigation function that builds ToDressDownloadProgressDialog arguments from one
 * DressManageItem.
 */
package app.dress4;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ToDressEditArgs extends Lambda implements Function1 {
    public final DressManageItem item;

    @Override
    public final Object invoke(Object obj) {
        DressNavigationArgs.Companion navigationCompanion = (DressNavigationArgs.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationCompanion, "$this$navigate");
        DressManageItem dressManageItem = this.item;
        String productId = dressManageItem.productId;
        // Each of productId, name and resourceUrl is null-checked before the arguments object is
        // built. An item missing any of them fails when navigation runs, not later inside the
        // dialog. name is passed on as productName.
        Intrinsics.checkNotNullParameter(productId, "productId");
        String productName = dressManageItem.name;
        Intrinsics.checkNotNullParameter(productName, "productName");
        String resourceUrl = dressManageItem.resourceUrl;
        Intrinsics.checkNotNullParameter(resourceUrl, "resourceUrl");
        return new DressNavigationArgs.ToDressDownloadProgressDialog(productId, productName, resourceUrl);
    }

    public ToDressEditArgs(DressManageItem dressManageItem) {
        super(1);
        this.item = dressManageItem;
    }
}
