/*
 * Kotlin function object that maps a CommuterFareLink to its fareLinkName. The shared INSTANCE
 * holds no state, so one object serves every call.
 */
package app.galdebex.nav;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareLink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinkNameSelector extends Lambda implements Function1 {
    public static final LinkNameSelector INSTANCE = new LinkNameSelector();

    public LinkNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of any other type throws ClassCastException.
        CommuterFareLink it = (CommuterFareLink) o;
        return it.fareLinkName;
    }
}
