/*
 * Runs the starting OCR screen. It keeps an OcrTopViewModel in the fragment's own store, registers
 * two activity-result launchers at construction, and binds the view model into the layout once the
 * view exists. The view model's cachedImagePath is written into the instance-state bundle and
 * copied back in onCreate, so a path held before the fragment is recreated survives it. View model
 * events go to an OcrTopEventHandler built on this fragment, and navigation or result delivery is
 * delegated to FragmentValueSender helpers, with the confirm directions companion as the
 * directions object.
 */
package com.sysazo.local.sysazo.route.ui.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.activity.CallbackAdapter;


import com.sysazo.local.sysazo.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import congestion.ui.CongestionMarker;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Lazy;

import app.databinding.OcrTopBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.callback.CallbackDispatcher;

import androidx.navigation.NavOptions;

import app.route.ocr.HiltOcrTopFragmentBase;
import app.route.ocr.OcrConfirmNavDirections;
import app.route.ocr.OcrTopEventHandler;

import kotlin.reflect.KProperty;


import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OcrTopFragment extends HiltOcrTopFragmentBase implements CongestionMarker, FragmentValueSender {
    /**
     * Single property reference for "binding", used as the key argument of every binding.getValue
     * call.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final Companion Companion;

    public final OcrConfirmNavDirections.Companion navigationCompanion = OcrConfirmNavDirections.Companion;

    /**
     * Read only through getViewModel; the first read creates the view model with the owner's
     * default factory and extras.
     */
    public final ViewModelLazy viewModelDelegate;

    public final ViewBindingProperty binding;
    public final ActivityResultLauncher<Intent> pickImageLauncher;
    public final ActivityResultLauncher<Intent> takePictureLauncher;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(OcrTopFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentOcrTopBinding;", 0);
        Reflection.property1(bindingRef);
        properties[0] = bindingRef;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    public OcrTopFragment() {
        super(R.layout.route_fragment_ocr_top);
        // The fragment itself owns the view model.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return OcrTopFragment.this;
            }
        };
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // Unlike an assisted factory, the default factory path passes no per-screen argument from
        // this fragment into OcrTopViewModel.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OcrTopViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = ownerWithDefaults != null ? ownerWithDefaults.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                // Prefers the owner's default factory and falls back to this fragment's own
                // default factory when that is null; the null check that follows fails fast if
                // both are null.
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = ownerWithDefaults != null ? ownerWithDefaults.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = OcrTopFragment.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, OcrTopBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so registering in the constructor keeps both launchers usable later.
        ActivityResultLauncher<Intent> takePicture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 29));
        // The launcher registered with CallbackAdapter is stored as takePictureLauncher, and the
        // one registered with CallbackDispatcher as pickImageLauncher; each callback object is
        // built around this fragment.
        Intrinsics.checkNotNullExpressionValue(takePicture, "registerForActivityResul…)\n            }\n        }");
        this.takePictureLauncher = takePicture;
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 18));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…)\n            }\n        }");
        this.pickImageLauncher = launcher;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh start, and the view model keeps its own value. Otherwise the
        // saved path is copied back, and a missing key yields null. Reading getViewModel here also
        // creates the view model early.
        if (bundle != null) {
            getViewModel().cachedImagePath = bundle.getString("bundle.key.current.photo.path");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The path is written under the same key that onCreate reads, and the two strings must
        // stay identical or the path is lost after recreation; a null path is stored as null.
        bundle.putString("bundle.key.current.photo.path", getViewModel().cachedImagePath);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((OcrTopBinding) this.binding.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // Events are passed, with this fragment, to observeInViewLifecycle and handled by an
        // OcrTopEventHandler built on this fragment; the view model is attached to the layout only
        // after its lifecycle owner has been set.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new OcrTopEventHandler(this));
        ((OcrTopBinding) this.binding.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, callback);
    }

    @Override
    public final Object getDirections() {
        return this.navigationCompanion;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, callback);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Every reader in this class, including onCreate and onSaveInstanceState, goes through here,
     * so whichever runs first creates the view model.
     */
    public final OcrTopViewModel getViewModel() {
        return (OcrTopViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Has no members; the static Companion field holds its only instance.
     */
    public static final class Companion {
    }
}
