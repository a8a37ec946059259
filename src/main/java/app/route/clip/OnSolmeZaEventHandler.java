/*
 * Handles UI events from SolmeZaListViewModel for the bound SolmeZaListFragment. On a refresh
 * request it sends NavigateWithoutArgAction through FragmentValueSender, passing the fragment as
 * both of the first two arguments, and it returns Unit for every event.
 */
package app.route.clip;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelから発行されるUIEventを受け取る
 */
public final class OnSolmeZaEventHandler extends Lambda implements Function1 {
    public OnSolmeZaEventHandler(SolmeZaListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        SolmeZaListViewModel.UiEvent it = (SolmeZaListViewModel.UiEvent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        SolmeZaListFragment fragment = this.fragment;
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        Objects.requireNonNull(fragment);
        // Only the RefreshRequest singleton triggers navigation. Any other event is accepted and
        // ignored.
        if (Intrinsics.areEqual(it, SolmeZaListViewModel.UiEvent.RefreshRequest.INSTANCE)) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, NavigateWithoutArgAction.INSTANCE, 1, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Captured at construction, this fragment is both the navigation source and the owner passed
     * to sendWithOptions. It must be non-null when an event arrives, or requireNonNull throws.
     */
    public final SolmeZaListFragment fragment;
}
