/*
 * Shows an alert dialog whose content is a data-bound layout driven by
 * SysazoCommonDialogViewModel, and reports the user's choice to a requesting fragment. The
 * constructor wires lazy holders for the binding, navigation arguments and view model.
 * onCreateDialog builds an empty Material alert dialog. onViewCreated then attaches the binding's
 * root to it, gives the binding the view model and observes dialogResult for the view's lifetime.
 * Cancelling sends ON_CANCEL tagged with the hash code carried in the arguments. The view model is
 * built from the arguments' parameter, so the argument Bundle must exist before the view model is
 * first read.
 */
package com.sysazo.local.sysazo.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import app.binding2.SysazoCommonDialogBinding;
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogResult;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.commondialog.DialogResultCallback;
import app.commondialog.HiltBaseDialogFragment;
import app.commondialog.SysazoCommonDialogFragmentArgs;
import app.commondialog.SysazoCommonDialogViewModel;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class SysazoCommonDialogFragment extends HiltBaseDialogFragment implements FragmentKeyedSender {

    /**
     * Must be set before the view model is first read; ViewModelCreator throws an
     * uninitialized-property exception while it is null.
     */
    public SysazoCommonDialogViewModel.Factory viewModelFactory;

    /**
     * The Bundle is parsed only on the first getArgs call; ArgumentsProvider throws there if the
     * fragment has no arguments.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(SysazoCommonDialogFragmentArgs.class),
            new ArgumentsProvider(this));

    public final ViewModelLazy viewModel;

    public final ViewBindingProperty binding;

    /**
     * Holds the property reference the binding delegate takes as its second getValue argument;
     * index 0 is binding.
     */
    public static final KProperty<Object>[] propertyRefs;

    @Override
    public final void sendResult(Fragment sender, Object data, Integer requestCode, boolean allowedOnlyVisible, String allowedTag) {
        // The data is cast to SysazoCommonDialogResult, so any other payload type fails here with
        // ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(sender, (SysazoCommonDialogResult)data, requestCode, allowedOnlyVisible, allowedTag);
    }

    @Override
    public final void sendResultWithKey(Fragment sender, Object data, Integer requestCode, String allowedTag) {
        // Passes this dialog as well as the sender to the helper; the same cast to
        // SysazoCommonDialogResult applies.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, sender, (SysazoCommonDialogResult)data, requestCode, allowedTag);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // super.onCancel runs first, then ON_CANCEL is sent tagged with the dialog result hash
        // code read from the navigation arguments.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, SysazoCommonDialogResult.ON_CANCEL, null, false, this.getArgs().input.getDialogResultHashCode(), 6, null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created with no content; onViewCreated later sets the bound layout as its
        // view.
        AlertDialog dialog = (new MaterialAlertDialogBuilder(this.requireContext(), R.style.Widget_Sysazo_AlertDialog)).create();
        // Cancelability comes from the navigation parameter, which makes the arguments load here.
        this.setCancelable(this.getArgs().input.getParameter().getCancelable());
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // getDialog may hold a non-AlertDialog; the instanceof check turns that into null so
            // setView is skipped instead of a cast failing.
            Object candidate = dialog;
            if (!(candidate instanceof AlertDialog)) {
                candidate = null;
            }

            AlertDialog alertDialog = (AlertDialog) candidate;
            if (alertDialog != null) {
                // Moves the fragment's own inflated layout into the dialog as its content view.
                alertDialog.setView(((SysazoCommonDialogBinding)this.binding.getValue(this, propertyRefs[0])).getRoot());
            }
        }

        // This first read of viewModel creates it through ViewModelCreator; each result emitted on
        // dialogResult goes to DialogResultCallback, observed for the view's lifecycle.
        FlowExtKt.observeInViewLifecycle(((SysazoCommonDialogViewModel)this.viewModel.getValue()).dialogResult, this, new DialogResultCallback(this));
        ((SysazoCommonDialogBinding)this.binding.getValue(this, propertyRefs[0])).setViewModel((SysazoCommonDialogViewModel)this.viewModel.getValue());
    }

    public final SysazoCommonDialogFragmentArgs getArgs() {
        return (SysazoCommonDialogFragmentArgs)argsLazy.getValue();
    }

    public SysazoCommonDialogFragment() {
        super(R.layout.app_fragment_sysazo_common_dialog);
        // The binding is bound from the fragment's view by reflection on the binding class, with
        // no callback on release.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SysazoCommonDialogBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // Supplies the factory lazily, so viewModelFactory and the arguments are read only when
        // the view model is first requested.
        ViewModelCreator creator = new ViewModelCreator(SysazoCommonDialogViewModel.Companion, this);
        Function0 ownerProducer = new OwnerFragmentProvider(this);
        // the view model store owner is resolved on first use
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new ViewModelStoreOwnerProvider(ownerProducer)));


        final KClass<SysazoCommonDialogViewModel> modelClass = Reflection.getOrCreateKotlinClass(SysazoCommonDialogViewModel.class);
        // Store and extras both read the same owner Lazy; LazyThreadSafetyMode.NONE does no
        // locking, so the first read is expected on a single thread.
        final Function0<ViewModelStore> storeProducer = new ViewModelStoreProvider(owner);
        final Function0<CreationExtras> extrasProducer = new CreationExtrasProvider(owner);
        final Function0<ViewModelProvider.Factory> factoryProducer = creator;
        // createViewModelLazy defers lookup until getValue, then reuses an instance already in the
        // store and calls the factory only when none exists.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, modelClass, storeProducer, extrasProducer, factoryProducer);
    }

    static {
        // Built once per class, so every instance shares this property reference.
        propertyRefs = (new KProperty[] {(KProperty)Reflection.property1(new PropertyReference1Impl(SysazoCommonDialogFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentSysazoCommonDialogBinding;", 0))});
    }
}
