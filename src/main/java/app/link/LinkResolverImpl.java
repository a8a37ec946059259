/*
 * Adapts links.LinkResolver to the app-level LinkResolver, with each method forwarding to one
 * delegate call: getDataSource to getNavigator, buildUri to buildUriFromPath and buildTypedUri to
 * buildUriFromTarget. Only buildTypedUri null-checks its argument here, so buildUri hands url
 * straight to the delegate.
 */
package app.link;

import android.net.Uri;

import app.navigation.page.Page;

import kotlin.jvm.internal.Intrinsics;



import promotion.PromotionState;

public final class LinkResolverImpl implements LinkResolver {

    public final links.LinkResolver dataSource;

    public LinkResolverImpl(links.LinkResolver dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final PromotionState getDataSource() {
        return dataSource.getNavigator();
    }

    @Override
    public final Uri buildUri(String url) {
        return dataSource.buildUriFromPath(url);
    }

    @Override
    public final Uri buildTypedUri(Page type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return dataSource.buildUriFromTarget(type);
    }
}
