/*
 * Function object run with the container that held the map: it asks the edit view model's map
 * controller to detach the map view from that container, then cancels the stored embed job so the
 * state-and-name collection stops.
 */
package app.sydatra.coroutines;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



/**
 * Tears down the embedded map for the container that SydaTraCustomerEditContentLambda filled.
 */
public final class SydaTraCustomerEditStopAction extends Lambda<Unit> implements Function1<ViewGroup, Unit> {

    public final SydaTraCustomerEditFragment fragment;

    public SydaTraCustomerEditStopAction(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(1);
        this.fragment = sydaTraCustomerEditFragment;
    }

    @Override
    public kotlin.Unit invoke(ViewGroup viewGroup) {
        ViewGroup container = viewGroup;
        // A null container fails here with NullPointerException before anything is detached.
        Intrinsics.checkNotNullParameter(container, "container");
        SydaTraCustomerEditFragment sydaTraCustomerEditFragment = this.fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        SydaTraCustomerEditViewModel viewModel = sydaTraCustomerEditFragment.getViewModel();
        if (viewModel == null) {
            throw null;
        }
        viewModel.mapUseCase.getMapController().detachMapView(container);
        Job job = viewModel.embedJob;
        // embedJob stays null if the map was never embedded, and then there is nothing to cancel.
        // cancel(null) cancels without a specific cause.
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }

}
