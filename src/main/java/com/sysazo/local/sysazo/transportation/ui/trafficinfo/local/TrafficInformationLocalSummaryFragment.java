/*
 * Shows the local-road traffic summary of one area, in a layout with a toolbar and a list. The
 * area comes from the navigation arguments. When the view model is first created, the summary's
 * code is passed to an injected assisted factory. viewModelFactory must therefore be assigned and
 * the arguments bundle present before getViewModel is first called; otherwise the factory lambda
 * or the arguments reader throws. The binding is made by DataBindingUtil over the inflated view.
 * onViewCreated only gives it the view lifecycle owner and the view model and adds no observers of
 * its own.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.local;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;

import java.util.List;

import app.databinding2.RecyclerToolbarBinding;
import app.fragment.result.FragmentValueSender;
import app.traffic.info.TrafficInformationDirections;
import app.traffic.info.TrafficSummaryFragmentArgs;
import app.traffic.info.TrafficInformationLocalSummaryViewModel;
import app.traffic.info.TrafficSummaryFragmentBase;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Local-road traffic summary of one prefecture. The view model is built from the injected factory
 * with the area code of the summary in the navigation arguments.
 */
public final class TrafficInformationLocalSummaryFragment extends TrafficSummaryFragmentBase implements FragmentValueSender<TrafficInformationDirections.Companion> {
    /**
     * Property reference used by getBinding; index 0 describes the binding getter.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(TrafficInformationLocalSummaryFragment.class, "binding", "getBinding()Lapp/databinding2/RecyclerToolbarBinding;", 0)};
    /**
     * The arguments are parsed on the first getValue. A fragment started without arguments fails
     * here with IllegalStateException naming the fragment, rather than later with a null.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TrafficSummaryFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TrafficInformationLocalSummaryFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + TrafficInformationLocalSummaryFragment.this + " has null arguments");
        }
    });
    /**
     * Expected to be assigned from outside before the view model is first read. If it is still
     * unset then, the factory lambda throws UninitializedPropertyAccessException.
     */
    public TrafficInformationLocalSummaryViewModel.Factory viewModelFactory;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public TrafficInformationLocalSummaryFragment() {
        super(R.layout.transportation_fragment_traffic_information_local_summary);
        // Scoped to this fragment; the factory is read when the view model is first created.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationLocalSummaryViewModel.class), new Function0<androidx.lifecycle.ViewModelStore>() {
            @Override
            public final androidx.lifecycle.ViewModelStore invoke() {
                return TrafficInformationLocalSummaryFragment.this.getViewModelStore();
            }
        }, new Function0<androidx.lifecycle.viewmodel.CreationExtras>() {
            @Override
            public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
                return TrafficInformationLocalSummaryFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // The field is read when the provider first needs a factory, not in the
                // constructor, where it is still null.
                final TrafficInformationLocalSummaryViewModel.Factory factory = TrafficInformationLocalSummaryFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The area code is read once, at first creation. For example, a summary whose
                // getCode() returns C yields factory.create(C), and later calls reuse that cached
                // view model.
                final String areaCode = ((TrafficSummaryFragmentArgs) TrafficInformationLocalSummaryFragment.this.argsDelegate.getValue()).summary.getCode();
                // Ignores modelClass and returns the factory's product cast to the requested type.
                // Here it is only asked for TrafficInformationLocalSummaryViewModel.
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                        return (T) factory.create(areaCode);
                    }
                };
            }
        });
        this.binding = FragmentViewBindings.viewBindingFragment(this, new Function1<Fragment, RecyclerToolbarBinding>() {
            @Override
            public final RecyclerToolbarBinding invoke(Fragment fragment) {
                // Binds the existing root view. requireView throws if the view does not exist yet,
                // so the binding is read only from onViewCreated onward.
                return (RecyclerToolbarBinding) DataBindingUtil.bind(fragment.requireView());
            }
        });
    }

    public final RecyclerToolbarBinding getBinding() {
        // Resolves through the delegate with the reference at index 0.
        return (RecyclerToolbarBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public final TrafficInformationLocalSummaryViewModel getViewModel() {
        // Reading this triggers the factory lambda on first use, which needs viewModelFactory and
        // the arguments.
        return (TrafficInformationLocalSummaryViewModel) this.viewModel.getValue();
    }

    @Override
    public final TrafficInformationDirections.Companion getDirections() {
        // The traffic information directions companion is the navigation target used by the
        // FragmentValueSender interface.
        return TrafficInformationDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerToolbarBinding binding = getBinding();
        // Uses the view lifecycle owner, so bound LiveData stops updating when the view is
        // destroyed. The view model is then set on the binding.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
    }
}
