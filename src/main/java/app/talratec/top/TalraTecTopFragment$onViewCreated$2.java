package app.talratec.top;

import checks.NullChecks;
import functions.Function1;
import jvminternal.Lambda;
import reflect.KProperty;
import stdlib.Unit;

/**
 * Runs on each page selection in the parent. The Unit payload carries no data, so every emission
 * starts a new around-station fetch.
 */
public final class TalraTecTopFragment$onViewCreated$2 extends Lambda implements Function1 {
    public final TalraTecTopFragment fragment;

    @Override
    public final Object invoke(Object value) {
        NullChecks.checkParameterNotNull((Unit) value, "it");
        TalraTecTopFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = TalraTecTopFragment.$$delegatedProperties;
        fragment.getTopViewModel().fetchAroundTalraTec();
        return Unit.INSTANCE;
    }

    public TalraTecTopFragment$onViewCreated$2(TalraTecTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
