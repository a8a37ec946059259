package com.sysazo.local.sysazo.route.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.c1_2;

import app.common.c_2;

import bindingdelegate.ViewBindingDelegates;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;

import databinding.RouteFragmentRouteDetailSaveImageSheetBinding;

import app.combine.FlowExtKt;

import h20.f;

import java.util.Objects;

import navigation.g_2;

import app.route.detail.RouteDetailSaveImageBaseSheet;
import app.route.detail.SaveImageEventHandler;
import app.route.detail.SaveImageSheetArgs;
import routedetail.SaveImageViewModel;

import s20.a_2;

import t20.s_2;
import t20.z_2;

import viewmodel.ViewModelFactoryProvider;

import z20.j_2;

/**
 * Bottom sheet for saving the route detail as an image. Its view model is built from the nav-args
 * input and the injected factory, so both must be in place before getViewModel() is first called.
 */
public final class RouteDetailSaveImageSheetFragment extends RouteDetailSaveImageBaseSheet {
    public static final j_2<Object>[] bindingProperties;
    public static final Companion Companion;
    public final g_2 navArgsLazy = new g_2<>(z_2.a(SaveImageSheetArgs.class), new a_2() {
        @Override
        public final Object invoke() {
            Bundle arguments = RouteDetailSaveImageSheetFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // A bundle is required. A fragment added without arguments fails here with
            // IllegalStateException rather than later with a null input.
            throw new IllegalStateException("Fragment " + RouteDetailSaveImageSheetFragment.this + " has null arguments");
        }
    });
    /**
     * Must be assigned before the view model is first requested. The factory producer reads this
     * field at that moment, not in the constructor.
     */
    public SaveImageViewModel.SaveImageViewModelFactory viewModelFactory;
    public final ViewBindingDelegates.ViewBindingProperty bindingDelegate = (ViewBindingDelegates.ViewBindingProperty) ViewBindingDelegates.viewBinding(this);
    public final c1_2 viewModel;

    // The view model is created lazily and scoped to this fragment.
    public RouteDetailSaveImageSheetFragment() {
        final ViewModelFactoryProvider factoryProvider = SaveImageViewModel.Companion;
        a_2 factoryProducer = new a_2() {
            @Override
            public final Object invoke() {
                // This is read when the producer runs, so the value assigned after construction is
                // the one passed on.
                SaveImageViewModel.SaveImageViewModelFactory factory = viewModelFactory;
                RouteDetailSaveImageSheetInputArg input = ((SaveImageSheetArgs) navArgsLazy.getValue()).input;
                return factoryProvider.provideFactory(factory, input);
            }
        };
        final a_2 ownerProducer = new a_2() {
            @Override
            public final Object invoke() {
                return RouteDetailSaveImageSheetFragment.this;
            }
        };
        final f owner = c_2.j(3, new a_2() {
            @Override
            public final Object invoke() {
                return ownerProducer.invoke();
            }
        });
        viewModel = (c1_2) o0_2.e(this, z_2.a(SaveImageViewModel.class), new a_2() {
            @Override
            public final Object invoke() {
                return v0_2.t(owner, "owner.viewModelStore");
            }
        }, new a_2() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner storeOwner = o0_2.c(owner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                i1.a_2 extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                // If the owner offers no default extras, or returns null, the fallback extras are
                // used so creation can still go ahead.
                return extras == null ? i1.a_2.a_3.b : extras;
            }
        }, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the parent is null, the container is ignored and the root's layout_* attributes
        // are not applied against it.
        return inflater.inflate(R.layout.route_fragment_route_detail_save_image_sheet, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Events are observed before the binding receives its view model. The handler is given
        // this fragment to act on.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new SaveImageEventHandler(this));
        ((RouteFragmentRouteDetailSaveImageSheetBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setDetail(getViewModel());
    }

    public final SaveImageViewModel getViewModel() {
        return (SaveImageViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }

    static {
        j_2[] delegatedProperties = new j_2[1];
        s_2 bindingProperty = new s_2(RouteDetailSaveImageSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailSaveImageSheetBinding;");
        Objects.requireNonNull(z_2.a);
        // getValue in onViewCreated reads slot 0, so this index and that lookup must stay in step.
        delegatedProperties[0] = bindingProperty;
        bindingProperties = delegatedProperties;
        Companion companion = new Companion();
        Companion = companion;
    }
}
