/*
 * Builds URIs aimed at the app hosts for deep links. The constructor takes a host-group provider
 * and a type code. createBuilder notifies the provider, then sets the scheme and encoded authority
 * from AppHosts. toUrlString builds that builder into a string, so each string conversion also
 * notifies the provider. getUrlBuilder notifies the provider as well and reports a fixed promotion
 * state.
 */
package app.host;

import android.net.Uri;


import app.navigation4.DeepLinkFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import promotion.PromotionState;

public final class HostUrlBuilder implements DeepLinkFactory {
    public static final Companion Companion = new Companion();
    public final AppHostGroupProvider appHostGroupProvider;

    public final int type;

    public static final class Companion {
    }

    public HostUrlBuilder(AppHostGroupProvider appHostGroupProvider, int type) {
        Intrinsics.checkNotNullParameter(appHostGroupProvider, "appHostGroupProvider");
        // Passing null to the Kotlin parameter check throws, so a type of 0 is rejected here.
        if (type == 0) {
            Intrinsics.checkNotNullParameter(null, "type");
        }
        this.appHostGroupProvider = appHostGroupProvider;
        this.type = type;
    }

    @Override // app.navigation4.DeepLinkFactory
    public final Uri.Builder createBuilder() {
        Uri.Builder scheme = new Uri.Builder().scheme(AppHosts.getScheme());
        this.appHostGroupProvider.onCallbackAction();
        // Type codes 1 to 3 select host index 1, 4 selects 3, 5 selects 4 and 6 keeps 5. For
        // example, type 5 gives typeOrdinal 4 and host 4, while any other code, such as 7 or a
        // negative one, throws NoWhenBranchMatchedException.
        int typeOrdinal = this.type - 1;
        int host = 5;
        if (!(typeOrdinal == 0 || typeOrdinal == 1 || typeOrdinal == 2)) {
            if (typeOrdinal == 3) {
                host = 3;
            } else if (typeOrdinal != 4) {
                if (typeOrdinal != 5) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                host = 4;
            }
        } else {
            host = 1;
        }
        // Each host index is one of the app hosts, all of them the api_base_url setting's host
        // (with its port, so the host URLs reach the server the setting names).
        Uri.Builder authority = scheme.encodedAuthority(AppHosts.getAuthority());
        Intrinsics.checkNotNullExpressionValue(authority, "Builder()\n            .s\u2026de().getHost(type).value)");
        return authority;
    }

    @Override // app.navigation4.DeepLinkFactory
    public final PromotionState getUrlBuilder() {
        // Returns PRO whatever the type, after the same provider callback that createBuilder
        // makes.
        this.appHostGroupProvider.onCallbackAction();
        return PromotionState.PRO;
    }

    public final String toUrlString() {
        String uri = createBuilder().build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "provideAsBuilder().build().toString()");
        return uri;
    }
}
