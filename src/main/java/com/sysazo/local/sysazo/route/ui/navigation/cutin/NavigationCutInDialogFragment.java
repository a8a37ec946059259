/*
 * Shows a cut-in image dialog driven by NavigationCutInDialogViewModel. The constructor wires a
 * lazy view model scoped to this fragment. FragmentOwner supplies the fragment, StoreOwnerProvider
 * casts it, and one lazy owner feeds both the store and the creation extras. CutInViewModelFactory
 * builds the model from the injected viewModelFactory and the cutInType nav arg. In onViewCreated
 * the bound view is attached when the dialog is an AlertDialog, and the view model is first read
 * there, so viewModelFactory must be assigned before then; its events go to a CutInEventHandler.
 */
package com.sysazo.local.sysazo.route.ui.navigation.cutin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.navigation.NavArgsLazy;

import app.route.cutin.BaseNavigationCutInDialogFragment;
import app.route.cutin.CutInEventHandler;
import app.route.cutin.NavigationCutInDialogFragmentArgs;
import app.route.cutin.NavigationCutInDialogViewModel;

import app.databinding.ImageOnlyBinding;

import app.combine.FlowExtKt;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


public final class NavigationCutInDialogFragment extends BaseNavigationCutInDialogFragment {

    /**
     * Property keys passed to bindingDelegate.getValue; slot 0 is the binding reference built in
     * the static block.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public NavigationCutInDialogViewModel.CutInAssistedFactory viewModelFactory;
    /**
     * CreateMethod.BIND binds to the view already inflated from the constructor's layout rather
     * than inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ImageOnlyBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationCutInDialogFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        // Serves only as the key handed to the binding delegate; the shown code never reads a
        // property through it directly.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(NavigationCutInDialogFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentNavigationCutInDialogBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public NavigationCutInDialogFragment() {
        super(R.layout.route_fragment_navigation_cut_in_dialog);
        NavigationCutInDialogViewModel.Companion companion = NavigationCutInDialogViewModel.Companion;
        CutInViewModelFactory cutInViewModelFactory = new CutInViewModelFactory(companion, this);
        final FragmentOwner fragmentOwner = new FragmentOwner(this);
        // One shared lazy store owner backs both the store and the creation extras.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentOwner));
        // Nothing is created here; the view model is built on the first getValue, using the store
        // and extras of ownerLazy and the factory lambda.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationCutInDialogViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), cutInViewModelFactory);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), R.style.RouteNavigationCutInDialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        AlertDialog appCompatDialog = null;
        // The binding root is attached with setView only when the dialog is an AlertDialog; any
        // other dialog type skips this step.
        if (dialog instanceof AlertDialog) {
            appCompatDialog = (AlertDialog) dialog;
        }
        if (appCompatDialog != null) {
            appCompatDialog.setView(((ImageOnlyBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).getRoot());
        }
        // This is where the view model is first read; the fragment is passed so the helper can tie
        // collection of its events to this fragment.
        FlowExtKt.observeInViewLifecycle(((NavigationCutInDialogViewModel) this.viewModel.getValue()).getEvents(), this, new CutInEventHandler(this));
    }
}
