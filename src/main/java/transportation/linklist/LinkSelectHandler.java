/*
 * Wraps a CompanyLinkListFragment as a one-argument Kotlin function so each collected link is
 * forwarded to its onLinkSelected.
 */
package transportation.linklist;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkSelectHandler extends Lambda<Unit> implements Function1<TransportationLink, Unit> {
    public final CompanyLinkListFragment fragment;

    public LinkSelectHandler(CompanyLinkListFragment companyLinkListFragment) {
        super(1);
        this.fragment = companyLinkListFragment;
    }

    @Override
    public final Unit invoke(TransportationLink link) {
        // A null link throws here before the fragment sees it; Unit is returned because the
        // function type needs a result.
        Intrinsics.checkNotNullParameter(link, "it");
        this.fragment.onLinkSelected(link);
        return Unit.INSTANCE;
    }
}
