/*
 * A no-argument callback that, when run, sends a NavigateToRouteSummaryAction for the captured
 * cache entry from the list fragment through FragmentValueSender, then returns Unit.
 */
package app.route.clip;

import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;


import app.fragment.result.FragmentValueSender;

import route.cache.SolmeZaCache;

public final class SolmeZaCacheDialogAction extends Lambda implements Function0 {
    public final SolmeZaCache $solmeZaCache;
    public final SolmeZaListFragment this$0;

    public SolmeZaCacheDialogAction(SolmeZaListFragment solmeZaListFragment, SolmeZaCache solmeZaCache) {
        super(0);
        this.this$0 = solmeZaListFragment;
        this.$solmeZaCache = solmeZaCache;
    }

    @Override
    public final Object invoke() {
        SolmeZaListFragment solmeZaListFragment = this.this$0;
        SolmeZaCache solmeZaCache = this.$solmeZaCache;
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        // The trailing 1 is a default-argument mask, so one parameter takes its declared default
        // instead of the null passed here.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(solmeZaListFragment, solmeZaListFragment, null, new NavigateToRouteSummaryAction(solmeZaCache), 1, null);
        return Unit.INSTANCE;
    }
}
