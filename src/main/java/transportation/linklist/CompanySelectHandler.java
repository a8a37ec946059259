/*
 * Wraps a CompanyListFragment as a one-argument Kotlin function so each collected company is
 * forwarded to its onCompanySelected.
 */
package transportation.linklist;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompanySelectHandler extends Lambda<Unit> implements Function1<TransportationCompany, Unit> {
    public final CompanyListFragment fragment;

    public CompanySelectHandler(CompanyListFragment companyListFragment) {
        super(1);
        this.fragment = companyListFragment;
    }

    @Override
    public final Unit invoke(TransportationCompany company) {
        // A null company throws here before the fragment sees it; Unit is returned because the
        // function type needs a result.
        Intrinsics.checkNotNullParameter(company, "it");
        this.fragment.onCompanySelected(company);
        return Unit.INSTANCE;
    }
}
