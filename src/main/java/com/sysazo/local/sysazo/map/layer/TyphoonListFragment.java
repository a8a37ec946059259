/*
 * Shows the typhoons from the view model's flow in a list, and sends values to other fragments
 * through FragmentValueSender. The constructor only prepares lazies for the view binding and
 * TyphoonListViewModel. onViewCreated attaches an empty GroupieAdapter and passes the view model's
 * typhoons flow to a TyphoonListResponseHandler that receives this fragment and that adapter, then
 * gives the view model to the binding. The sender methods delegate to FragmentValueSendHelper, and
 * getDirections exposes TyphoonDetailDirections.Companion.
 */
package com.sysazo.local.sysazo.map.layer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import congestion.ui.CongestionMarker;

import app.ui.binding2.ViewModelBinding;

import app.combine.FlowExtKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavOptions;

import com.xwray.groupie.GroupieAdapter;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.map.layer4.HiltTyphoonListFragment;
import app.map.layer4.TyphoonDetailDirections;
import app.map.layer4.TyphoonListResponseHandler;

import kotlin.reflect.KProperty;

import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TyphoonListFragment extends HiltTyphoonListFragment implements FragmentValueSender, CongestionMarker {
    /**
     * Holds the property reference passed, as element 0, to every binding.getValue call in this
     * class.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Returned by getDirections; it is the shared companion object, not something built per
     * fragment.
     */
    public final TyphoonDetailDirections.Companion directions;

    public final ViewBindingProperty binding;

    /**
     * Created on first getValue and kept in this fragment's ViewModelStore, so the two reads in
     * onViewCreated return one instance.
     */
    public final ViewModelLazy viewModel;

    static {
        KProperty[] array = new KProperty[1];
        array[0] = new PropertyReference1Impl(TyphoonListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapTyphoonListBinding;", 0);
        $$delegatedProperties = array;
    }

    public TyphoonListFragment() {
        super(R.layout.map_typhoon_list);
        this.directions = TyphoonDetailDirections.Companion;
        // Binds to the view already inflated from map_typhoon_list instead of inflating, so it is
        // only readable once that view exists.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ViewModelBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return TyphoonListFragment.this;
            }
        };
        // Resolves the store owner, this fragment, once and without locking, which relies on
        // single-threaded reads.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TyphoonListViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                // Uses the owner's default creation extras when available, and
                // CreationExtras.Empty otherwise.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                CreationExtras defaultViewModelCreationExtras = null;
                HasDefaultViewModelProviderFactory defaultViewModelOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    defaultViewModelOwner = null;
                }
                if (defaultViewModelOwner != null) {
                    defaultViewModelCreationExtras = defaultViewModelOwner.getDefaultViewModelCreationExtras();
                }
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                // No custom factory is supplied here: the owner's default factory is used, falling
                // back to this fragment's own default factory when the owner gives none.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory defaultViewModelOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    defaultViewModelOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (defaultViewModelOwner == null || (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = TyphoonListFragment.this.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory;
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter starts empty; its content comes only through the response handler, which
        // receives this adapter.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = ((ViewModelBinding) this.binding.getValue(this, $$delegatedProperties[0])).typhoonListRecycler;
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(context));
        // The flow is handed over before setViewModel, and both calls read the same cached view
        // model.
        FlowExtKt.observeInViewLifecycle(((TyphoonListViewModel) this.viewModel.getValue()).getTyphoonsFlow(), this, new TyphoonListResponseHandler(this, customerListAdapterCallback));
        ((ViewModelBinding) this.binding.getValue(this, $$delegatedProperties[0])).setViewModel((TyphoonListViewModel) this.viewModel.getValue());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 action) {
        // Passes this fragment, the target, request code, flag and action straight to
        // FragmentValueSendHelper.sendWithRequestCode.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, action);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 action) {
        // Passes this fragment, the target, navigation options and action to
        // FragmentValueSendHelper.sendIfAllowed.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, action);
    }

    @Override
    public final Object getDirections() {
        // Supplies TyphoonDetailDirections.Companion to callers that ask this sender for its
        // directions.
        return directions;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
