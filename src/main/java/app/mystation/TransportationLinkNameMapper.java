/*
 * Provides a stateless function that maps a TransportationLink to its name. The single shared
 * INSTANCE can be reused wherever such a mapper is needed.
 */
package app.mystation;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransportationLinkNameMapper extends Lambda<String> implements Function1<TransportationLink, String> {
    public static final TransportationLinkNameMapper INSTANCE = new TransportationLinkNameMapper();

    public TransportationLinkNameMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(TransportationLink link) {
        // A null link throws here, before getName is called.
        Intrinsics.checkNotNullParameter(link, "link");
        return link.getName();
    }
}
