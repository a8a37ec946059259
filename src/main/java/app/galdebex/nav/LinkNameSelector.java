package app.galdebex.nav;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareLink;

/**
 * Stateless shared function that maps a CommuterFareLink to its name. Any other argument type
 * throws ClassCastException.
 */
public final class LinkNameSelector extends t20.k_2 implements s20.l_2 {
    public static final LinkNameSelector INSTANCE = new LinkNameSelector();

    public LinkNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        CommuterFareLink it = (CommuterFareLink) o;
        return it.name;
    }
}
