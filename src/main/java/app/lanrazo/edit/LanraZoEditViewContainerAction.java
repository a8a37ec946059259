/*
 * Detaches the map view from the given container through the edit view model's map controller. The
 * UI builder passes it to the map row next to the setup action that initializes the map in a
 * container.
 */
package app.lanrazo.edit;

import android.view.ViewGroup;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoEditViewContainerAction extends Lambda implements Function1 {
    public final LanraZoEditFragment fragment;

    public LanraZoEditViewContainerAction(LanraZoEditFragment lanraZoEditFragment) {
        super(1);
        this.fragment = lanraZoEditFragment;
    }

    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        LanraZoEditFragment lanraZoEditFragment = this.fragment;
        LanraZoEditViewModel viewModel = lanraZoEditFragment.getViewModel();
        // The view model is fetched from the fragment on each invocation, so the detach acts on
        // the fragment's current view model.
        Objects.requireNonNull(viewModel);
        viewModel.mapUseCase.getMapController().detachMapView(viewGroup);
        return Unit.INSTANCE;
    }
}
