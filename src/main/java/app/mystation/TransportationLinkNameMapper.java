package app.mystation;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import coroutines.d0_2;

/**
 * Stateless mapping from a link to its name, so the single shared INSTANCE can be reused anywhere.
 */
public final class TransportationLinkNameMapper extends t20.k_2 implements s20.l_2<TransportationLink, String> {
    public static final TransportationLinkNameMapper INSTANCE = new TransportationLinkNameMapper();

    public TransportationLinkNameMapper() {
        super(1);
    }

    @Override // s20.l_2
    public final String invoke(TransportationLink link) {
        d0_2.S(link, "link");
        return link.getName();
    }
}
