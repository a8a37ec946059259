/*
 * Function object run with a container view: it ties the view model's map controller to the
 * fragment's view lifecycle, builds the map inside the container with the customer-edit zoom
 * preset and the editing flag, and centres it on the view model's location. It then starts a
 * collection that feeds every pair of combined state and edited name to EmbedMapSuspendLambda. The
 * started job is stored on the view model, where a later teardown can cancel it.
 */
package app.sydatra.coroutines;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.combine.FlowExtKt;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;


import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import app.map2.MapController;

import app.map4.MapZoomPreset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Embeds the map into the given container for the edit screen. SydaTraCustomerEditStopAction
 * undoes this.
 */
public final class SydaTraCustomerEditContentLambda extends Lambda<Unit> implements Function1<ViewGroup, Unit> {

    public final SydaTraCustomerEditFragment fragment;
    public final boolean isEditing;

    public SydaTraCustomerEditContentLambda(SydaTraCustomerEditFragment sydaTraCustomerEditFragment, boolean isEditing) {
        super(1);
        this.fragment = sydaTraCustomerEditFragment;
        this.isEditing = isEditing;
    }

    @Override
    public kotlin.Unit invoke(ViewGroup viewGroup) {
        ViewGroup container = viewGroup;
        // A null container throws NullPointerException before any map work starts.
        Intrinsics.checkNotNullParameter(container, "container");
        SydaTraCustomerEditFragment sydaTraCustomerEditFragment = this.fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        SydaTraCustomerEditViewModel viewModel = sydaTraCustomerEditFragment.getViewModel();
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
        boolean editing = this.isEditing;
        // throw null raises NullPointerException when getViewModel returns null.
        if (viewModel == null) {
            throw null;
        }
        // Attaching comes first, so the controller is bound to the view lifecycle before the map
        // is created in the container.
        viewModel.mapUseCase.getMapController().attachLifecycle(this.fragment.getViewLifecycleOwner());
        viewModel.mapUseCase.getMapController().initializeMap(container, MapZoomPreset.POI_MY_VISIT_CUSTOMER_EDIT, editing);
        MapController mapController = viewModel.mapUseCase.getMapController();
        NTGeoLocation nTGeoLocation = viewModel.location;
        // location is a late-initialised property: if it was never set,
        // UninitializedPropertyAccessException is thrown, after the map has already been
        // initialised in the container.
        if (nTGeoLocation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("location");
            throw null;
        }
        mapController.setCenterLocation(nTGeoLocation, false);
        // The job is kept in embedJob so the stop action can cancel it. Each combined pair of
        // state and the edited name goes to EmbedMapSuspendLambda.
        viewModel.embedJob = FlowKt.launchIn(FlowKt.onEach(FlowExtKt.combineToPair(viewModel.combinedState, viewModel.getTwoWayBindingEditInfo().name), new EmbedMapSuspendLambda(viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
        return Unit.INSTANCE;
    }
}
