/*
 * Shows an area-selection view whose AreaSelectViewModel is built lazily from an assisted factory
 * and the area passed in the navigation arguments. Once the view exists, the view model is bound
 * into the layout as its item, and its sharedEvents stream is observed. Each emitted
 * PoiSearchInput.Area is handed back to the caller as a fragment result through the
 * FragmentKeyedSender helper. viewModelFactory must be assigned before the view model is first
 * read, and the fragment must have an arguments bundle; otherwise creating the view model throws.
 */
package com.sysazo.local.sysazo.poi.ui.widget;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;


import app.binding.SingleBinding;
import app.categoryselect.AreaSelectViewModel;
import app.categoryselect.PoiAreaSheetFragmentArgs;
import app.categoryselect.PoiAreaSheetFragmentBase;
import app.combine.FlowExtKt;
import app.common.AppUtils;
import app.fragment.result.FragmentKeyedSender;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavArgsLazy;
import kotlin.jvm.functions.Function1;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;



import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class PoiAreaSheetFragment extends PoiAreaSheetFragmentBase implements FragmentKeyedSender {
    /**
     * Holds the single property reference for "binding", which bindingDelegate.getValue takes as
     * its property key.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Must be set before viewModel is first read, because factoryProducer throws an
     * uninitialized-property exception while this is null.
     */
    public AreaSelectViewModel.AreaSelectAssistedFactory viewModelFactory;
    /**
     * Arguments are parsed on first getValue, not at construction; a fragment without an arguments
     * bundle fails here with IllegalStateException.
     */
    public final NavArgsLazy<PoiAreaSheetFragmentArgs> argsLazy = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiAreaSheetFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });
    /**
     * CreateMethod.BIND binds to the view already inflated in onCreateView instead of inflating a
     * new one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SingleBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel;

    static {
        // Builds the reflection descriptor for the binding property once per class load, for use
        // as the delegate key.
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl kPropertyReference = new PropertyReference1Impl(PoiAreaSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentAreaSheetBinding;", 0);
        Reflection.property1(kPropertyReference);
        kPropertyArr[0] = kPropertyReference;
        bindingProperties = kPropertyArr;
    }

    public PoiAreaSheetFragment() {
        AreaSelectViewModel.AreaSelectViewModelFactory companion = AreaSelectViewModel.Companion;
        // Runs when the view model is first created; it reads both the injected factory and the
        // parsed navigation arguments, so neither may be touched before then.
        Function0 factoryProducer = () -> {
            AreaSelectViewModel.AreaSelectAssistedFactory areaSelectAssistedFactory = this.viewModelFactory;
            if (areaSelectAssistedFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            PoiSearchInput.Area area = this.argsLazy.getValue().area;
            return companion.create(areaSelectAssistedFactory, area);
        };
        // The owner is this fragment itself, so the view model lives in and is shared through this
        // fragment's own ViewModelStore.
        Function0 ownerProducer = () -> this;
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        Function0 storeProducer = () -> ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        // Falls back to empty extras when the owner provides no defaults
        Function0 extrasProducer = () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            androidx.lifecycle.viewmodel.CreationExtras extras = null;
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        };
        // Nothing is created here; the view model is built on the first viewModel.getValue call,
        // which happens in onViewCreated.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AreaSelectViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final void sendResult(Fragment fragment, Object obj, Integer popUpToId, boolean inclusive, String key) {
        // The cast means a value that is not a PoiSearchInput.Area fails with ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSearchInput.Area) obj, popUpToId, inclusive, key);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSearchInput.Area) obj, num, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Every area the view model emits is sent straight back as this fragment's result, with
        // the remaining send options left at their defaults.
        Function1 onAreaSelected = obj -> {
            PoiSearchInput.Area area = (PoiSearchInput.Area) obj;
            Intrinsics.checkNotNullParameter(area, "it");
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, area, null, false, null, 14, null);
            return Unit.INSTANCE;
        };
        // Collection is tied to the view lifecycle, so events stop being handled once the view is
        // destroyed, and it restarts with a new view.
        FlowExtKt.observeInViewLifecycle(((AreaSelectViewModel) this.viewModel.getValue()).sharedEvents, this, onAreaSelected);
        ((SingleBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setItem((AreaSelectViewModel) this.viewModel.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutInflater.inflate(com.sysazo.local.sysazo.R.layout.poi_fragment_area_sheet, viewGroup, false);
    }
}
