/*
 * Runs the dress custom setting screen from two lazy delegates: the view binding and a
 * fragment-scoped DressCustomSettingViewModel, neither created until first read. onViewCreated
 * reads both, gives the view model to the layout's data binding, and starts three observers: the
 * character list, the webview list and the view model's events. Each observer gets its own handler
 * object built from this fragment, and both grid binders share one LayoutInflater. The Companion
 * helper works only on a ConstraintLayout Flow and the parent passed in, and keeps no state of its
 * own.
 */
package com.sysazo.local.sysazo.dress.ui.customsetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sysazo.local.sysazo.R;

import app.combine.FlowExtKt;
import dress.customsetting.ui.CharacterGridBinder;
import dress.customsetting.ui.CustomSettingStateHandler;
import dress.customsetting.ui.HiltDressCustomSettingFragment;
import dress.customsetting.ui.WebviewGridBinder;
import dress.databinding.DressCustomSettingBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * Dress custom setting screen: a grid of character icons and a grid of webview thumbnails, each
 * with one selected item, and a save button. Both grids are rebuilt from the view model's lists.
 */
public final class DressCustomSettingFragment extends HiltDressCustomSettingFragment {
    /**
     * Static, so every instance shares the one KProperty that the binding delegate's getValue
     * signature requires, even though Java has no real Kotlin property here.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final Companion Companion = new Companion();

    static {
        // Slot 0 is the binding property read through binding$delegate.
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(DressCustomSettingFragment.class, "binding", "getBinding()Ldress/databinding/DressCustomSettingBinding;", 0));
        $$delegatedProperties = properties;
    }

    /**
     * CreateMethod.BIND binds the view this fragment already inflated from its layout id rather
     * than inflating a new one, so the delegate can only be read once that view exists.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DressCustomSettingBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /** Scoped to this fragment; the factory is the Hilt default of the base class. */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DressCustomSettingViewModel.class),
            (Function0) () -> ((ViewModelStoreOwner) this).getViewModelStore(),
            (Function0) () -> getDefaultViewModelCreationExtras(),
            (Function0) () -> getDefaultViewModelProviderFactory());

    /**
     * The layout id given here is inflated by the base fragment, and the binding delegate later
     * binds to that same view.
     */
    public DressCustomSettingFragment() {
        super(R.layout.dress_fragment_custom_setting);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first read of the delegate binds the view created from the constructor's layout;
        // later reads return that binding while the view lives.
        DressCustomSettingBinding binding = (DressCustomSettingBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
        // The view's lifecycle owner, not the fragment, drives the layout's LiveData updates, so
        // they stop when the view is destroyed even if the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // One inflater is made here and passed to both grid binders, instead of each binder
        // fetching its own.
        LayoutInflater inflater = getLayoutInflater();
        FlowExtKt.observeInViewLifecycle(getViewModel().getCharacterUiModelListFlow(), this, new CharacterGridBinder(this, inflater));
        FlowExtKt.observeInViewLifecycle(getViewModel().getWebviewUiModelListFlow(), this, new WebviewGridBinder(this, inflater));
        // One-shot events from the view model are handled apart from the two list flows, by
        // CustomSettingStateHandler.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new CustomSettingStateHandler(this));
    }

    /**
     * The first call creates or fetches the view model from this fragment's ViewModelStore; later
     * calls return the same instance, so onViewCreated calling it several times is harmless.
     */
    public final DressCustomSettingViewModel getViewModel() {
        return (DressCustomSettingViewModel) this.viewModelLazy.getValue();
    }

    public static final class Companion {
        /**
         * Removes from parent every view that flow references, and clears the flow's ids, so the
         * grid can be filled again from scratch.
         */
        public static final void access$removeReferencedViews(Companion companion, Flow flow, ViewGroup parent) {
            // Ids with no matching view under parent are skipped, so calling this twice in a row,
            // or after the views were removed elsewhere, does not throw.
            for (int id : flow.getReferencedIds()) {
                View child = parent.findViewById(id);
                if (child != null) {
                    parent.removeView(child);
                }
            }
            // An empty array, not null, so the Flow is left with zero references before new ids
            // are set.
            flow.setReferencedIds(new int[0]);
        }
    }
}
