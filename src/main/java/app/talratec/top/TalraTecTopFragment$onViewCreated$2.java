/*
 * Page selection handler. On each Unit that the shared view model's page selection flow emits, it
 * asks the top view model to fetch the around data again. As a result, every page selection
 * reloads the around section.
 */
package app.talratec.top;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class TalraTecTopFragment$onViewCreated$2 extends Lambda implements Function1 {
    public final TalraTecTopFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) value, "it");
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
