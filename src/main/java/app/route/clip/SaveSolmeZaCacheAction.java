/*
 * No-argument action bound to one cached route in the list fragment. When run, it wraps that
 * single cache in a one-element list and passes it to setSummaryIds on the list view model's use
 * case. This is the same call the edit screen makes with its selected items.
 */
package app.route.clip;

import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;

import java.util.Objects;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import route.cache.SolmeZaCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveSolmeZaCacheAction extends Lambda implements Function0 {
    public final SolmeZaListFragment fragment;
    public final SolmeZaCache solmeZaCache;

    @Override
    public final Object invoke() {
        SolmeZaListFragment solmeZaListFragment = this.fragment;
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        SolmeZaListViewModel viewModel = solmeZaListFragment.getViewModel();
        SolmeZaCache solmeZaCache = this.solmeZaCache;
        // The view model and cache are both checked before the use case is reached, so a null
        // fails before any stored data is touched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(solmeZaCache, "solmeZaCache");
        // listOf gives a read-only one-element list, so a single route takes the same path as a
        // multi-route selection.
        viewModel.getSolmeZaUseCase().setSummaryIds(CollectionsKt.listOf(solmeZaCache));
        return Unit.INSTANCE;
    }

    public SaveSolmeZaCacheAction(SolmeZaListFragment solmeZaListFragment, SolmeZaCache solmeZaCache) {
        super(0);
        this.fragment = solmeZaListFragment;
        this.solmeZaCache = solmeZaCache;
    }
}
