/*
 * Shows the map layer selection sheet and wires two view models into it: one shared with the
 * hosting activity and one owned by the sheet. Both are built lazily through the producer objects,
 * so nothing is resolved until first access, and that access needs the fragment attached. Once the
 * view exists, the sheet observes the sheet view model's layer events and hands that view model to
 * the data binding. Outgoing results are cast to MapLayer and passed to the fragment-result
 * helpers.
 */
package com.sysazo.local.sysazo.map.parts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.map.ui.BaseLayerSelectSheet;
import app.map.ui.LayerSelectSheetEventHandler;
import app.map.ui.MapPartsCompanionHolder;
import app.maplayer.MapLayer;
import app.ui.binding2.LayerSelectSheetBinding;

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import androidx.navigation.NavOptions;

import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class LayerSelectSheet extends BaseLayerSelectSheet implements FragmentKeyedSender, FragmentValueSender {
    /**
     * Entry 0 is the reference for binding, and binding.getValue receives it so the delegate knows
     * which property it serves.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public final MapPartsCompanionHolder.MapPartsCompanionHolderCompanion companion = MapPartsCompanionHolder.Companion;

    /**
     * Binds to the view already returned by onCreateView rather than inflating its own, so it must
     * be read only after that view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, LayerSelectSheetBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    // Shared with the hosting activity
    public final ViewModelLazy mapPartsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapPartsOperationViewModel.class),
            new LayerSelectSheet$ActivityViewModelStore(this),
            new LayerSelectSheet$ActivityCreationExtras(this),
            new LayerSelectSheet$ActivityViewModelFactory(this));

    /**
     * Scoped to this sheet, not the activity; it is assigned in the constructor because its
     * producers share an owner lazy built there.
     */
    public final ViewModelLazy viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(LayerSelectSheet.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapSheetSelectLayerBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public LayerSelectSheet() {
        LayerSelectSheet$FragmentProducer fragmentProducer = new LayerSelectSheet$FragmentProducer(this);
        // NONE mode skips synchronization, so the owner must not be first read from several
        // threads at once; this single lazy goes to all three producers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LayerSelectSheet$OwnerProducer(fragmentProducer));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayerSelectSheetViewModel.class),
                new LayerSelectSheet$OwnerViewModelStore(owner),
                new LayerSelectSheet$OwnerCreationExtras(owner),
                new LayerSelectSheet$OwnerViewModelFactory(this, owner));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        // Returns the shared companion holder as the navigation directions.
        return companion;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, leaving it to the fragment manager to add the view to the
        // container.
        return inflater.inflate(com.sysazo.local.sysazo.R.layout.map_sheet_select_layer, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Calling getViewModel() here creates the sheet view model on its first use; the handler
        // receives this sheet for acting on each event.
        FlowExtKt.observeInViewLifecycle(getViewModel().getLayerEventsOut(), this, new LayerSelectSheetEventHandler(this));
        // The rows' layer maps are LiveData: the binding observes them only with a lifecycle owner.
        ((LayerSelectSheetBinding) binding.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        ((LayerSelectSheetBinding) binding.getValue(this, $$delegatedProperties[0])).setLayerSelectSheetViewModel(getViewModel());
    }

    /**
     * The first call creates the view model in this sheet's store via the owner producers, and
     * later calls return the same instance.
     */
    public final LayerSelectSheetViewModel getViewModel() {
        return (LayerSelectSheetViewModel) viewModel.getValue();
    }

    /**
     * Static accessor for the activity-shared view model; its first call resolves the view model
     * through the activity, so the sheet must be attached.
     */
    public static final MapPartsOperationViewModel getMapPartsViewModel(LayerSelectSheet sheet) {
        return (MapPartsOperationViewModel) sheet.mapPartsViewModel.getValue();
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int destinationId, boolean flag, Function1 callback) {
        // Passes through to the shared helper with this sheet as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, destinationId, flag, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions request, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, request, callback);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object value, Integer requestCode, String tag) {
        // value must be a MapLayer, or the cast throws ClassCastException; this sheet and the
        // target both go to sendWhenViewCreated.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (MapLayer) value, requestCode, tag);
    }

    @Override
    public final void sendResult(Fragment fragment, Object value, Integer requestCode, boolean checked, String tag) {
        // Unlike sendResultWithKey, only the target fragment goes to the helper, not this sheet;
        // value must again be a MapLayer.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (MapLayer) value, requestCode, checked, tag);
    }
}
