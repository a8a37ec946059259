package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback. Each call builds a fresh ToggleHouseMapLayerAction for the edit view
 * model, passes it on, and returns Unit without waiting.
 */
public final class LanraZoEditLaunchAction extends Lambda implements Function0 {
    public final LanraZoEditFragment fragment;

    public LanraZoEditLaunchAction(LanraZoEditFragment lanraZoEditFragment) {
        super(0);
        this.fragment = lanraZoEditFragment;
    }

    public final Object invoke() {
        LanraZoEditFragment lanraZoEditFragment = this.fragment;
        LanraZoEditViewModel viewModel = lanraZoEditFragment.getViewModel();
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new ToggleHouseMapLayerAction(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
