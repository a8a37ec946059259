package app.route.clip;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;

import java.util.Objects;

/**
 * ViewModelから発行されるUIEventを受け取る
 */
public final class OnSolmeZaEventHandler extends t20.k_2 implements s20.l_2 {
    public OnSolmeZaEventHandler(SolmeZaListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        SolmeZaListViewModel.UiEvent it = (SolmeZaListViewModel.UiEvent) o;
        d30.d0_2.S(it, "it");
        SolmeZaListFragment fragment = this.fragment;
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        Objects.requireNonNull(fragment);
        // Only the UiEventObject singleton triggers navigation. Any other event is accepted and
        // ignored.
        if (d30.d0_2.z(it, SolmeZaListViewModel.UiEvent.UiEventObject.INSTANCE)) {
            // NavigateWithoutArgAction carries no argument, so the destination gets a null input.
            FragmentValueSender.FragmentValueSendHelper.navigate(fragment, fragment, null, NavigateWithoutArgAction.INSTANCE, 1, null);
        }
        return h20.s_2.a;
    }

    public final SolmeZaListFragment fragment;
}
